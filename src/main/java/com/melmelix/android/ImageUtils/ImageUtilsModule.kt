/*
 * Exposes a React Native module named "ImageUtils" with two methods. One decodes an image file and
 * tells the callback whether every pixel is fully transparent. The other prints an image file. For
 * printing, the work moves to the UI thread, where runPrintImage reads the file and embeds it as a
 * base64 data URI in an HTML page. That page loads into an off-screen WebView whose
 * ImagePrintClient receives the print manager, the options and the callback. Failures before the
 * page load report through the callback as ("error", message).
 */
package com.melmelix.android.ImageUtils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.print.PrintManager
import android.util.Base64
import android.webkit.WebView

import app.print.ImagePrintClient

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil

import java.io.File

class ImageUtilsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    // The off-screen WebView of the latest print, held so that it lives until its page has loaded.
    internal var printWebView: WebView? = null

    override fun getName(): String {
        return "ImageUtils"
    }

    @ReactMethod
    fun isEmptyTransparentPNG(filePath: String, callback: Callback) {
        val bitmap = BitmapFactory.decodeFile(filePath)
        if (bitmap == null) {
            callback.invoke(false)
            return
        }

        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                val alpha = Color.alpha(bitmap.getPixel(x, y))
                if (alpha != 0) {
                    callback.invoke(false)
                    return
                }
            }
        }
        callback.invoke(true)
    }

    @ReactMethod
    fun printImage(filePath: String, options: ReadableMap?, callback: Callback) {
        // WebView must be created and used on the UI thread, so the whole print path is posted
        // there. The callback is therefore invoked later, on that thread.
        UiThreadUtil.runOnUiThread { runPrintImage(filePath, callback, this, options) }
    }

    companion object {
        /**
         * Every early exit invokes the callback exactly once with ("error", message) and returns.
         * On the success path the callback goes to ImagePrintClient, which is then responsible for
         * answering it.
         */
        internal fun runPrintImage(
            filePath: String, 
            callback: Callback, 
            module: ImageUtilsModule,
            options: ReadableMap?
        ) {
            try {
                // Normalize URI
                val cleanPath = filePath.removePrefix("file://")
                val imageFile = File(cleanPath)
                if (!imageFile.exists()) {
                    callback.invoke("error", "File not found: $cleanPath")
                    return
                }

                // The WebView and the print service are taken from the current activity, so
                // printing fails while no activity is attached.
                val activity = module.currentActivity ?: run {
                    callback.invoke("error", "Activity not available")
                    return
                }

                // Convert image to Base64 for embedding in HTML
                val imageBytes = imageFile.inputStream().use { it.readBytes() }
                // NO_WRAP keeps the encoded text on one line, which the data URI inside the img
                // tag needs.
                val base64Image = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                
                // Determine MIME type from file extension
                val extension = imageFile.name.substringAfterLast('.', "").lowercase()
                // The extension decides only the data URI label. For example, "photo.PNG" gives
                // "png" and image/png, while "scan.bmp" or a name without a dot falls back to
                // image/jpeg.
                val mimeType = when (extension) {
                    "png" -> "image/png"
                    "jpg", "jpeg" -> "image/jpeg"
                    "gif" -> "image/gif"
                    "webp" -> "image/webp"
                    else -> "image/jpeg"
                }

                val printManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                
                // Create an off-screen WebView for printing
                val webView = WebView(activity)
                module.printWebView = webView
                webView.settings.javaScriptEnabled = false
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.settings.allowFileAccess = true
                webView.settings.allowContentAccess = true

                // The client gets the print manager, the caller's options and the callback before
                // loading starts, so it is in place when the page finishes loading.
                webView.webViewClient = ImagePrintClient(webView, options, printManager, callback)

                // HTML page that fills the printed page with the image
                val html = """
                    <!DOCTYPE html>
                    <html>
                    <head>
                        <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <style>
                            @page {
                                margin: 0;
                                size: auto;
                            }
                            * {
                                margin: 0;
                                padding: 0;
                                box-sizing: border-box;
                            }
                            html, body {
                                width: 100%;
                                height: 100%;
                                margin: 0;
                                padding: 0;
                                overflow: hidden;
                            }
                            body {
                                display: flex;
                                justify-content: center;
                                align-items: center;
                            }
                            img {
                                display: block;
                                width: 100%;
                                height: 100%;
                                object-fit: cover;
                                object-position: center;
                            }
                        </style>
                    </head>
                    <body>
                        <img src="data:$mimeType;base64,$base64Image" alt="Print Image" />
                    </body>
                    </html>
                """.trimIndent()

                // A null base URL and inline image data mean the page needs no further file access
                // to render.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

            } catch (e: Exception) {
                // Only exceptions thrown up to and including the loadDataWithBaseURL call are
                // caught here. Anything that fails later in ImagePrintClient must report through
                // the callback on its own.
                callback.invoke("error", "Error printing image: ${e.message}")
            }
        }
    }
}
