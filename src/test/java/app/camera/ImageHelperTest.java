/*
 * Tests ImageHelper across its roles: serializing an abort-upload request, turning captured JPEG
 * or YUV frames into rotated bitmaps, deciding gesture relations between touch handlers, parsing
 * pointer modes, joining paths and returning flag values. Native graphics mode is used so that
 * JPEG decoding and pixel reads give real results.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.capture.CaptureOutput;
import app.gesture.TouchHandler;
import app.gesture.interaction.InteractionRegistry;
import app.http.context.OperationContext;
import app.http.method.HttpVerb;
import app.http.request.RequestBuilder;
import app.imaging.CapturedImage;
import app.imaging.ImageConversionException;
import app.storage.KeyedInput;

import com.facebook.react.uimanager.PointerEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHelperTest {

    @Test
    public void abortRequestsDeleteTheEncodedKeyWithTheUploadIdAndNeedAKey() {
        h4.a_2 builder = new h4.a_2();
        builder.setB("dir/a b.mp4");
        builder.setC("up/1");
        // The space in the key becomes %20, but its slash stays a path separator, while the slash
        // in the upload id is escaped as %2F in the query.
        RequestBuilder request = new ImageHelper().serialize(new OperationContext("AbortMultipartUpload"), new KeyedInput(builder));
        assertEquals(HttpVerb.DELETE, request.method);
        assertEquals("/dir/a%20b.mp4", request.url.path.toString());
        assertEquals("x-id=AbortMultipartUpload&uploadId=up%2F1", request.url.query.toString());
        // A builder with no key is refused.
        assertThrows(IllegalArgumentException.class, () -> new ImageHelper().serialize(null, new KeyedInput(new h4.a_2())));
    }

    @Test
    public void postviewsBecomeTurnedBitmapsAndOtherFormatsFail() throws Exception {
        Bitmap source = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Format 256 is decoded as JPEG, and the 90-degree turn swaps 4x2 into 2x4.
        Bitmap turned = (Bitmap) new ImageHelper().apply(new CaptureOutput(new CapturedImage(4, 2, jpeg.toByteArray()), 256, 90));
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
        // A mid-grey I420 frame of 4x2, turned 90 degrees.
        byte[] yuv = new byte[12];
        // A 4x2 frame needs 8 luma bytes plus 2 for each chroma plane, 12 in all, and 128
        // everywhere decodes to mid grey.
        java.util.Arrays.fill(yuv, (byte) 128);
        Bitmap grey = (Bitmap) new ImageHelper().apply(new CaptureOutput(new CapturedImage(4, 2, yuv), 35, 90));
        assertEquals(2, grey.getWidth());
        // (1, 3) lies inside the turned 2x4 bitmap.
        assertEquals(Color.rgb(128, 128, 128), grey.getPixel(1, 3));
        // Three zero bytes are not a JPEG, so decoding fails with this message.
        assertEquals("Can't convert JPEG to bitmap", assertThrows(ImageConversionException.class,
                () -> new ImageHelper().apply(new CaptureOutput(new CapturedImage(4, 2, new byte[3]), 256, 0))).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new ImageHelper().apply(new CaptureOutput(null, 17, 0)));
    }

    @Test
    public void touchesPointerModesAndPathsFollowTheirRules() {
        TouchHandler pan = new TouchHandler(1);
        TouchHandler tap = new TouchHandler(2);
        pan.pointers.add(7);
        // Without a shared pointer the two can't run together, and once both track pointer 7 they
        // can.
        assertFalse(ImageHelper.shouldRecognizeSimultaneously(pan, tap));
        tap.pointers.add(7);
        assertTrue(ImageHelper.shouldRecognizeSimultaneously(pan, tap));
        // Attaching a controller to pan turns the answer to false, even with the shared pointer.
        pan.interactionController = new InteractionRegistry();
        pan.interactionController.simultaneousRelations.put(1, new int[] {2});
        assertFalse(ImageHelper.shouldRecognizeSimultaneously(pan, tap));
        assertFalse(ImageHelper.shouldWaitForFailure(pan, tap));
        // A wait relation from 1 to 2 makes pan wait for tap, but not for itself.
        pan.interactionController.waitRelations.put(1, new int[] {2});
        assertTrue(ImageHelper.shouldWaitForFailure(pan, tap));
        assertFalse(ImageHelper.shouldWaitForFailure(pan, pan));
        assertEquals(PointerEvents.BOX_NONE, ImageHelper.parseMode("box-none"));
        assertEquals(PointerEvents.AUTO, ImageHelper.parseMode(null));
        // Segments are percent-encoded and the trailing flag adds a final slash, while an empty
        // list gives just "/".
        assertEquals("/a%20b/c/", ImageHelper.joinPath(List.of("a b", "c"), true));
        assertEquals("/", ImageHelper.joinPath(List.of(), true));
        assertTrue(ImageHelper.isSupportedRotation(3));
        assertFalse(ImageHelper.isSupportedRotation(0));
    }

    @Test
    public void flagsGiveTheirKindsValue() {
        // Code 19 gives the int cast of a long, code 20 gives a long, and the no-argument form
        // gives TRUE.
        assertEquals((int) 123456789L, new ImageHelper(19).get());
        assertEquals(10000L, new ImageHelper(20).get());
        assertEquals(Boolean.TRUE, new ImageHelper().get());
    }
}
