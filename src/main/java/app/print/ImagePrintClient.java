/*
 * Web view client that, when the loaded page first finishes, sends the web view's content to the
 * Android print manager and reports through a React Native callback. The page size comes from the
 * options map when it carries id, width and height keys, and is A4 otherwise. A load error sends
 * an error message to the same callback, and no print job follows it. Only the first of these
 * answers reaches the callback.
 */
package app.print;

import runtime.Intrinsics;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;

import text.StringFormat;

public final class ImagePrintClient extends WebViewClient {
    public final WebView webView;
    public final ReadableMap options;
    public final PrintManager printManager;
    public final Callback callback;
    // The callback may be invoked only once; a failed load also finishes, and a page may finish twice.
    private boolean answered;

    public ImagePrintClient(WebView webView, ReadableMap readableMap, PrintManager printManager, Callback callback) {
        this.webView = webView;
        this.options = readableMap;
        this.printManager = printManager;
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        if (answered) {
            return;
        }
        answered = true;
        PrintDocumentAdapter createPrintDocumentAdapter = this.webView.createPrintDocumentAdapter("Image Print");
        Intrinsics.checkNotNullExpressionValue(createPrintDocumentAdapter, "createPrintDocumentAdapter(...)");
        // A4 unless the options describe a custom page size
        PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;
        ReadableMap readableMap = this.options;
        // All three keys must be present. Width and height go to MediaSize unchanged, and
        // MediaSize takes mils (thousandths of an inch), so A4 would be about 8270 by 11690.
        if (readableMap != null && readableMap.hasKey("id") && readableMap.hasKey("width") && readableMap.hasKey("height")) {
            String string = readableMap.getString("id");
            if (string == null) {
                string = "custom";
            }
            // The id string is used both as the media id and as its label, and the two fallbacks
            // differ only in case.
            String string2 = readableMap.getString("id");
            if (string2 == null) {
                string2 = "Custom";
            }
            mediaSize = new PrintAttributes.MediaSize(string, string2, readableMap.getInt("width"), readableMap.getInt("height"));
        }
        // Resolution is fixed at 300 by 300 dpi with zero minimum margins, whatever page size was
        // chosen.
        PrintAttributes build = new PrintAttributes.Builder()
                .setMediaSize(mediaSize)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .setColorMode(2)
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        this.printManager.print("Brightframe Image", createPrintDocumentAdapter, build);
        // Success is reported as soon as the print dialog is requested, before anything is
        // printed. The callback receives a status string and a message.
        this.callback.invoke("success", "Print dialog opened");
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // The callback receives the status "error" and the description appended to a fixed prefix.
        if (answered) {
            return;
        }
        answered = true;
        this.callback.invoke("error", StringFormat.concat("Failed to load image: ", description));
    }
}
