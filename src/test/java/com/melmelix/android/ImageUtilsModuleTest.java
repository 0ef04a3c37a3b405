/*
 * Tests the ImageUtils module: whether a PNG is fully transparent, and printing an image, with the
 * PageLoadingWebView and RecordingPrintManager shadows in place. Every module answer goes through
 * one callback that appends its argument list to calls, so each test compares the whole ordered
 * record against lists built by call. Printing needs the main looper idled after the call, since
 * the page-finished step runs from a posted message. The job then lands in the print manager
 * shadow, which printService reads back.
 */
package com.melmelix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.melmelix.android.ImageUtils.ImageUtilsModule;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.print.ImagePrintClient;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PageLoadingWebView.class, RecordingPrintManager.class})
public class ImageUtilsModuleTest {
    // Its current activity provides the print service for both the module and printService, so
    // jobs the module starts are visible to the assertions.
    private final ReactApplicationContext context = HostExample.reactContext();
    private final ImageUtilsModule module = (ImageUtilsModule) HostExample.module(context, "ImageUtils");
    // One entry per callback invocation, in arrival order; a test that expects one answer per call
    // can check its size.
    private final List<List<Object>> calls = new ArrayList<>();
    private final Callback callback = args -> calls.add(Arrays.asList(args));

    // Copies the classpath resource /images/name into a temp file whose suffix is the name, so the
    // extension survives, and returns that path for the module to read.
    private String image(String name) throws Exception {
        File file = File.createTempFile("image", name);
        try (InputStream in = getClass().getResourceAsStream("/images/" + name); FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file.getPath();
    }

    // The expected arguments of one callback invocation, e.g. call("success", "Print dialog
    // opened").
    private List<Object> call(Object... args) {
        return Arrays.asList(args);
    }

    // Shadow.extract returns the RecordingPrintManager behind the activity's PrintManager, which
    // holds the last job's name, document and attributes.
    private RecordingPrintManager printService() {
        return Shadow.extract(context.getCurrentActivity().getSystemService(Context.PRINT_SERVICE));
    }

    // A null options string passes a null map, which the module treats as default A4. Idling the
    // main looper runs the posted page-finished call and the printing that follows it before the
    // test asserts.
    private void print(String path, String options) throws Exception {
        module.printImage(path, options == null ? null : HostExample.readableMap(new JSONObject(options)), callback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Transparent gives true and one opaque pixel gives false; an unreadable path also answers
    // false rather than reporting an error.
    @Test
    public void isEmptyTransparentPNGTellsWhetherEveryPixelIsClear() throws Exception {
        module.isEmptyTransparentPNG(image("transparent.png"), callback);
        module.isEmptyTransparentPNG(image("one-opaque-pixel.png"), callback);
        module.isEmptyTransparentPNG("/no/such/image.png", callback);
        assertEquals(Arrays.asList(call(true), call(false), call(false)), calls);
    }

    @Test
    public void printImagePrintsThePageOnA4OrTheGivenSize() throws Exception {
        print("file://" + image("transparent.png"), null);
        assertEquals(Arrays.asList(call("success", "Print dialog opened")), calls);
        assertNotNull(printService().document);
        assertEquals(PrintAttributes.MediaSize.ISO_A4, printService().attributes.getMediaSize());

        print(image("one-opaque-pixel.png"), "{\"id\":\"photo\",\"width\":4000,\"height\":6000}");
        PrintAttributes.MediaSize size = printService().attributes.getMediaSize();
        assertEquals(Arrays.asList("photo", 4000, 6000), Arrays.asList(size.getId(), size.getWidthMils(), size.getHeightMils()));
        // Two entries mean the second print answered once, like the first.
        assertEquals(2, calls.size());
    }

    @Test
    public void printImageReportsWhatStopsIt() throws Exception {
        print("file:///no/such/image.png", null);
        // A bare ReactApplicationContext has no current activity.
        ReactApplicationContext noActivity = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ((ImageUtilsModule) HostExample.module(noActivity, "ImageUtils")).printImage(image("transparent.png"), null, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(call("error", "File not found: /no/such/image.png"), call("error", "Activity not available")), calls);
        assertNull(printService().jobName);
    }

    // Drives ImagePrintClient directly, with no page load: an error code of -2 with its
    // description becomes "Failed to load image: " plus that description.
    @Test
    public void pageLoadErrorIsReportedWithoutPrinting() {
        PrintManager printManager = (PrintManager) context.getCurrentActivity().getSystemService(Context.PRINT_SERVICE);
        WebView webView = new WebView(context.getCurrentActivity());
        ImagePrintClient client = new ImagePrintClient(webView, null, printManager, callback);
        client.onReceivedError(webView, -2, "net::ERR_FAILED", "about:blank");
        // The failed page still finishes loading; the callback has had its one answer.
        client.onPageFinished(webView, "about:blank");
        assertEquals(Arrays.asList(call("error", "Failed to load image: net::ERR_FAILED")), calls);
        assertNull(printService().jobName);
    }
}
