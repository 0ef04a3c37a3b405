/*
 * Uploads a local file to a bucket under a key, either in one request or in numbered parts, using
 * credentials and a region given at construction. Each upload builds its own client from those
 * fields and closes it when done. The multipart path first gets an upload id, then sends the parts
 * in order and collects each part's ETag with its number, then sends the full list with the id. If
 * any step after the id is obtained fails, it sends bucket, key and id in a further request and
 * rethrows the first error.
 */
package com.melmelix.android.awsUploader

import android.util.Log
import b4.a_2
import b4.c_2
import b4.f_2
import h4.H_2
import h4.J_2
import h4.Z_2
import h4.a0_2
import h4.s_2
import h4.t_2
import h4.u_2
import h4.v_2
import h4.w_2
import h4.x_2
import java.io.File
import o4.d_2
import p3.O_2
import app.queue.b_2

class S3Uploader(
    private val region: String,
    private val endpointUrl: String?,
    private val accessKey: String,
    private val secretKey: String
) {

    /**
     * Builds a new client each call; the endpoint is set only when endpointUrl is non-null,
     * otherwise it is left unset.
     */
    private fun createClient(): f_2 {
        val cfg = c_2().apply {
            d = this@S3Uploader.region
            endpointUrl?.let { i = S4.n_2.j(it) }
            h = O_2(l4.d_2.a(accessKey, secretKey, null, null, null, 60))
            j.add(0, d_2())
        }.build()

        return a_2(cfg)
    }
    /**
     * Reads the whole file into memory, so the file size bounds memory use; failures are logged
     * with the key and rethrown.
     */
    suspend fun putFile(
        bucket: String,
        key: String,
        file: File,
        contentType: String?
    ) {
        try {
            createClient().use { s3 ->
                s3.m(
                    J_2(
                        b_2(19, false).apply {
                            X = bucket
                            Z = key
                            C = A4.b_2(file.readBytes())
                            Y = contentType
                            r = H_2.b
                        }
                    )
                )
            }
        } catch (e: Throwable) {
            Log.e("AWS_UPLOAD", "putFile: ERROR for $key -> ${e::class.java.simpleName}: ${e.message}", e)
            throw e
        }
    }

    /**
     * Progress is reported after each part with the running byte count and the file length.
     */
    suspend fun putFileMultipart(
        bucket: String,
        key: String,
        file: File,
        contentType: String?,
        partSize: Long = 5 * 1024 * 1024L,
        onProgress: suspend (bytesUploaded: Long, totalBytes: Long) -> Unit = { _, _ -> }
    ) {
        // The length is read once before reading starts and is used only as the progress total.
        val total = file.length()

        // Minimum part size is 5 MiB
        require(partSize >= 5 * 1024 * 1024) { "partSize must be >= 5 MiB" }

        // The id must exist before any part is sent, because every part request and the final
        // request carry it.
        createClient().use { s3 ->
            val uploadId = s3.d(
                x_2(
                    w_2().apply {
                        b = bucket
                        d = key
                        c = contentType
                        a = H_2.b
                    }
                )
            ).n ?: throw IllegalStateException("No uploadId from CreateMultipartUpload")

            try {
                val parts = ArrayList<v_2>()
                var uploaded = 0L
                // Part numbers start at 1 and rise by one per chunk read.
                var partNumber = 1

                file.inputStream().use { input ->
                    val buffer = ByteArray(partSize.toInt())
                    while (true) {
                        val read = input.read(buffer) // reads up to partSize bytes
                        // A read of zero or less means end of file and ends the loop.
                        if (read <= 0) break

                        // last part can be smaller, so trim buffer if needed
                        val bytes = if (read == buffer.size) buffer else buffer.copyOf(read)

                        // With the default 5 MiB (5,242,880-byte) part size, a 12 MiB file is sent
                        // as parts 1 and 2 of 5 MiB and part 3 of 2 MiB, a trimmed copy. A full
                        // chunk is sent from the shared buffer, which is only refilled after this
                        // call returns.
                        val part = s3.u(
                            a0_2(
                                Z_2().apply {
                                    b = bucket
                                    c = key
                                    e = uploadId
                                    d = partNumber
                                    a = A4.b_2(bytes)
                                }
                            )
                        )
                        // A part without an ETag stops the upload and leads to the abort path.
                        val etag = part.g
                            ?: throw IllegalStateException("No ETag for part $partNumber")
                        parts.add(
                            v_2(
                                u_2().apply {
                                    a = etag
                                    b = partNumber
                                }
                            )
                        )

                        uploaded += read
                        onProgress(uploaded, total)
                        partNumber++
                    }
                }

                // Parts are listed in upload order.
                s3.c(
                    h4.p_2(
                        h4.o_2().apply {
                            a = bucket
                            b = key
                            d = uploadId
                            c = t_2(s_2().apply { a = parts })
                        }
                    )
                )
            } catch (e: Throwable) {
                Log.e("AWS_UPLOAD", "multipart: ERROR -> aborting uploadId=$uploadId: ${e.message}", e)
                // Abort the upload on failure; errors while aborting are ignored
                runCatching {
                    // Failures here are swallowed so that the error from the upload, not from the
                    // cleanup, is what gets thrown.
                    s3.a(
                        h4.b_2(
                            h4.a_2().apply {
                                a = bucket
                                b = key
                                c = uploadId
                            }
                        )
                    )
                }
                throw e
            }
        }
    }
}
