/*
 * Uploads one local file to S3 as a foreground WorkManager job, taking bucket, key, path, region,
 * optional endpoint, optional MIME type, ak and sk from the input data. doWork first promotes the
 * worker to a foreground service, then uses S3Uploader for a single PUT or a multipart upload
 * depending on file size. Progress under "progress" runs from 0 to 100, or is -1 after a caught
 * failure, which also returns an "error" string.
 */
package com.melmelix.android.awsUploader

import android.content.Context
import android.content.pm.ServiceInfo
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File

class UploadWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    /**
     * The notification is ongoing and uses the data-sync foreground service type, under the fixed
     * notification id 1001.
     */
    private fun createForegroundInfo(contentText: String): ForegroundInfo {
        val notif = NotificationCompat.Builder(applicationContext, "BackgroundUploadChannel")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle("Uploading")
            .setContentText(contentText)
            .setOngoing(true)
            .build()

        return ForegroundInfo(1001, notif, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    override suspend fun doWork(): Result {
        // Keys read with !! throw here if absent, before the try below, so they never reach its
        // error output; endpoint and mime may be null.
        val region  = inputData.getString("region")!!
        val endpoint = inputData.getString("endpoint")
        val bucket  = inputData.getString("bucket")!!
        val key     = inputData.getString("key")!!
        val path    = inputData.getString("path")!!
        val ak      = inputData.getString("ak")!!
        val sk      = inputData.getString("sk")!!
        val mime    = inputData.getString("mime")

        // show foreground notification
        setForeground(createForegroundInfo("Uploading…"))

        try {
            val file = File(path)
            if (!file.exists()) {
                val err = "File not found at path: $path"
                Log.e("AWS_UPLOAD", err)
                return Result.failure(workDataOf("error" to err))
            }

            val totalBytes = file.length()
            setProgress(workDataOf("progress" to 0))

            val uploader = S3Uploader(region, endpoint, ak, sk)
            // A 12 MB file meets the 8 MB threshold and goes multipart in 5 MB parts, while a 7 MB
            // file takes the single PUT.
            val PART_SIZE = 5L * 1024L * 1024L   // 5 MB
            val SINGLE_PUT_THRESHOLD = 8L * 1024L * 1024L

            // The multipart callback clamps done to total, so a percent never exceeds 100; 2.5 MB
            // done of 10 MB reports 25.
            if (totalBytes >= SINGLE_PUT_THRESHOLD) {
                // Multipart flow
                uploader.putFileMultipart(
                    bucket = bucket,
                    key = key,
                    file = file,
                    contentType = mime,
                    partSize = PART_SIZE,
                    onProgress = { done, total ->
                        val percent = (done.coerceAtMost(total) * 100 / total).toInt()
                        // WorkManager: update progress
                        setProgress(workDataOf("progress" to percent))
                    }
                )
            } else {
                // Regular single PUT
                uploader.putFile(bucket, key, file, mime)
            }

            // Final progress
            setProgress(workDataOf("progress" to 100))
            return Result.success()
        } catch (t: Throwable) {
            val err = "${t.javaClass.simpleName}: ${t.message}"
            // The error text joins the exception's simple class name and message, and -1 lets
            // progress observers tell failure apart.
            setProgress(workDataOf("progress" to -1))
            return Result.failure(workDataOf("error" to err))
        }
    }
}
