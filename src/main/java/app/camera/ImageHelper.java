/*
 * Gathers small helpers: static checks for view hit-testing, rotation values, pointer-event
 * parsing, gesture-handler coordination and URL path joining, plus interface methods. get and
 * create branch on the kind fixed at construction; serialize builds a DELETE request from a keyed
 * input, and apply turns a captured YUV or JPEG frame into a rotated Bitmap.
 */
package app.camera;

import app.gesture.TouchHandler;
import app.gesture.interaction.InteractionRegistry;

import app.imaging.CapturedImage;
import app.imaging.ConvertedImage;
import app.imaging.ImageConversionException;
import app.imaging.RgbImageReader;

import app.bridge.adapters.CallbackDispatcher;

import app.delegate.ResponseHandler;

import app.http.RequestSerializer;
import app.http.builder.PathBuilder;
import app.http.context.OperationContext;
import app.http.encoding.PercentEncoder;
import app.http.method.HttpVerb;
import app.http.request.RequestBuilder;
import app.http.segments.SegmentList;
import app.http.url.PathFunctions;
import app.http.url.QuerySection;
import app.http.url.UrlParts;

import app.text.StringReplacing;
import app.text.StringSplitting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import androidx.camera.core.ImageProcessingUtil;

import com.facebook.react.uimanager.PointerEvents;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.s3;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.O5_2;

import app.memory.Releaser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import app.cache.SizeMeasurer;

import app.capture.CaptureOutput;

import app.flags.FlagSupplier;

import app.pipeline.ProcessingStep;

import app.services.ContextService;
import app.services.ServiceConfig;

import app.storage.KeyedInput;

import app.util.ComponentContainer;
import app.util.ComponentFactory;

import app.io.ByteFiller;

import app.collections.CollectionJoining;

import app.images.SizedImage;

import app.services.wrappers.ConfiguredService;

public final class ImageHelper
        implements RequestSerializer, Releaser, FlagSupplier, SizeMeasurer, ProcessingStep,

        ComponentFactory, ByteFiller {
    public final int kind;

    /**
     * Kind 7 matches no switch case, so get and create take their default branches.
     */
    public ImageHelper() {
        this.kind = 7;
        new ThreadLocal<>();
    }

    public ImageHelper(int id) {
        super();
       this.kind = id;
    }

    public static ImageHelper instance =null;

    /** The class's companion, which factories read before they make a fresh instance. */
    public static final Object companion = ImageHelper.class;

    /**
     * Creates the shared instance with kind 16 on the first call and returns that object
     * afterwards.
     */
    public static ImageHelper getInstance(){
        if (instance==null){
            instance = new ImageHelper(16);
        }
        return instance;
    }

    /**
     * Both bounds are inclusive and measured from the view's own origin: in a 100x50 view, (100,
     * 50) is inside and (100.5, 0) is not.
     */
    public static boolean isPointInView(View view, float x, float y) {
        return (0f <= x && x <= view.getWidth()) && (0f <= y && y <= view.getHeight());
    }

    /**
     * Only 1, 3 and 5 return true; every other value, 0 included, returns false.
     */
    public static boolean isSupportedRotation(int degree) {
        return (degree == 3 ||
                degree == 1 ||
                degree == 5);
    }

    /**
     * Null maps to AUTO; otherwise Locale.US upper-casing keeps the result independent of device
     * language and hyphens become underscores, so "box-none" yields BOX_NONE, while an unknown
     * name makes valueOf throw IllegalArgumentException.
     */
    public static PointerEvents parseMode(String value) {
        if (value == null) {
            return PointerEvents.AUTO;
        }
        String upperValue = value.toUpperCase(Locale.US);
        return PointerEvents.valueOf(StringReplacing.replace(upperValue, "-", "_"));
    }

    /**
     * connect() runs before returning, so connection failures surface here as IOException.
     */
    public static ResponseHandler openConnection2(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("GET");
        con.connect();
        return new ResponseHandler(con);
    }

    /**
     * Checks run in order: no shared pointers gives false; the same handler, or either side
     * declaring simultaneous recognition with the other, gives false; a handler awaiting or in
     * state 4 defers to shouldBeCancelledBy; anything else gives true.
     */
    public static boolean shouldRecognizeSimultaneously(TouchHandler handler, TouchHandler recognizing) {
        if (!handler.sharesPointersWith(recognizing)) {
            return false;
        }
        if (handler == recognizing
                || handler.recognizesSimultaneouslyWith(recognizing)
                || recognizing.recognizesSimultaneouslyWith(handler)
        ) {
            return false;
        }
        if (handler != recognizing && (handler.awaiting || handler.state == 4)) {
            return handler.shouldBeCancelledBy(recognizing);
        }
        return true;
    }

    /**
     * A handler never waits for itself; otherwise it waits when its tag's waitRelations entry
     * lists forHandler's tag, or when forHandler says it requires handler to fail first.
     */
    public static boolean shouldWaitForFailure(TouchHandler handler, TouchHandler forHandler) {
        if (handler == forHandler
        ) {
            return false;
        }

        if (handler == forHandler
        ) {
            return false;
        }

        // Tags of the handlers this handler is registered to wait for.
        InteractionRegistry controller = handler.interactionController;
        if (controller != null) {
            int[] waitFor = (int[]) controller.waitRelations.get(handler.tag);
            if (waitFor != null) {
                for (int tag : waitFor) {
                    if (tag == forHandler.tag) {
                        return true;
                    }
                }
            }
        }

        if (forHandler.requiresToWaitForFailureOf(handler)
        ) {
            return true;
        }
        return false;
    }


    /**
     * Joins segments with "/" after passing each through PathFunctions.SEGMENT; a non-empty list
     * gets a leading "/" and escapedAbsolute a trailing one, so ["a","b"] with true gives "/a/b/"
     * when the transform leaves them unchanged, and an empty list with true gives "/".
     */
    public static String joinPath(List<String> paths,boolean escapedAbsolute){

     return CollectionJoining.joinToString((Iterable<?>) paths,"/",paths.isEmpty()?"":"/",escapedAbsolute?"/":"",PathFunctions.SEGMENT,24);
    }
    /**
     * Builds a DELETE request from the input's key; a null key throws IllegalArgumentException
     * before any path or query is written.
     */
    @Override
    public RequestBuilder serialize(OperationContext request, Object input) {
        KeyedInput keyInput = (KeyedInput) input;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.method = HttpVerb.DELETE;
        String key = keyInput.key;
        if (key != null) {
            UrlParts urlParts = requestBuilder.url;
            PathBuilder urlBuilder = urlParts.path;

            QuerySection querySection = urlParts.query;

            // The key's "/"-separated parts become encoded path segments.
            Collection segments = (SegmentList) urlBuilder.segments;
            // Splitting before encoding keeps the "/" separators out of the encoder, so "dir/file"
            // becomes the segments "dir" and "file", each encoded separately.
            for (String segment : (List<String>) StringSplitting.split(key, new String[]{"/"}, 6)) {
                segments.add(PercentEncoder.DEFAULT.encode(segment));
            }

            querySection.parameters.append("AbortMultipartUpload", "x-id");
            querySection.applyEncoded(PercentEncoder.DEFAULT, new CallbackDispatcher(keyInput, 17));

            return requestBuilder;
        } else {
            throw new IllegalArgumentException("key is bound to the URI and must not be null");
        }
    }

    /**
     * obj must be a Bitmap; once recycled it must not be drawn or read.
     */
    @Override
    public void release(Object obj) {
        ((Bitmap) obj).recycle();
    }

    @Override
    public int getSizeInBytes(Object obj) {
        return ((SizedImage) obj).getSizeInBytes();
    }

    /**
     * Writes nothing into dst and returns the given offset unchanged.
     */
    @Override
    public int fill(byte[] dst, int dstCapacity, int offset) {
        return offset;
    }

    /**
     * Format 35 (YUV) goes through an RGB reader, format 256 (JPEG) is decoded and rotated with a
     * Matrix, and any other format throws IllegalArgumentException; the reader, when created, is
     * closed on success and in both catch blocks.
     */
    public Object apply(Object obj) throws Exception {
        Bitmap bitmap;
        CaptureOutput capture = (CaptureOutput) obj;
        RgbImageReader yuv = null;
        try {
            int i = capture.format;
            Object source = capture.image;
            int rotation = capture.rotationDegrees;
            if (i == 35) {

                // A 90 or 270 degree rotation swaps the sides: a 640x480 frame rotated 90 needs a
                // 480x640 reader, while 0 or 180 keeps 640x480.
                boolean doFlip = rotation % 180 != 0;
                int width = doFlip ? ((CapturedImage) source).getHeight() : ((CapturedImage) source).getWidth();
                int height = doFlip ? ((CapturedImage) source).getWidth() : ((CapturedImage) source).getHeight();
                yuv = new RgbImageReader(D_2.a(width, height, 1, 2));

                // The direct buffer holds 4 bytes per pixel, so 640x480 needs 640*480*4 =
                // 1,228,800 bytes whether or not the sides swap; the source is closed before the
                // result is checked.
                ConvertedImage rgbImage = ImageProcessingUtil.d(
                        ((CapturedImage) source),
                        yuv,
                        ByteBuffer.allocateDirect(((CapturedImage) source).getWidth() * ((CapturedImage) source).getHeight() * 4),
                        rotation,
                        false
                );
                ((CapturedImage) source).close();
                if (rgbImage == null) {
                    throw new ImageConversionException("Can't covert YUV to RGB", null);
                }
                bitmap = O5_2.a(rgbImage);
                rgbImage.close();
            } else if (i == 256) {
                CapturedImage image = (CapturedImage) source;
                Bitmap decoded = O5_2.a(image);
                image.close();
                // The source is already closed here, so only the decoded bitmap is rotated; filter
                // true smooths the resampled pixels.
                Matrix matrix = new Matrix();
                matrix.postRotate((float) rotation);
                Bitmap rotatedBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                bitmap = rotatedBitmap;
            } else {
                throw new IllegalArgumentException("Invalid postview image format : " + capture.format);
            }
            if (yuv != null) {
                yuv.close();
            }
            return bitmap;
        } catch (UnsupportedOperationException e) {
            if (yuv != null) {
                yuv.close();
            }
            // Any format other than 35 is labelled JPEG in the message.
            String format = capture.format == 35 ? "YUV" : "JPEG";
            throw new ImageConversionException("Can't convert " + format + " to bitmap", e);
        } catch (Throwable error) {
            if (yuv != null) {
                yuv.close();
            }
            throw error;
        }
    }

    @Override
    public Object get() {
        // kind picks the value: 19 returns a Long narrowed to int, dropping its high 32 bits, 20 a
        // Long, 21 a Double, and 22, 23, 24 and every other kind a Boolean.
        switch (this.kind) {
            case 19:
                O2_2.r.get();
                return (int) ((Long) Q2_2.n.a()).longValue();
            case 20:
                O2_2.r.get();
                return (Long) Q2_2.J.a();
            case 21:
                P3_2.r.get();
                return (Double) R3_2.c.a();
            case 22:
                s3.r.get();
                return (Boolean) u3_2.a.a();
            case 23:
                K3_2.r.get();
                return (Boolean) M3_2.a.a();
            case 24:
                D3_2.r.get();
                return (Boolean) F3.a.a();
            default:
                b4_2.r.get();
                return (Boolean) d4_2.a.a();
        }
    }

    @Override
    public Object create(ComponentContainer obj) {
        // Kind 26 builds a ContextService from the container's Context; every other kind builds a
        // ConfiguredService from its ServiceConfig.
        switch (this.kind) {
            case 26:
                return new ContextService((Context) obj.get(Context.class));

        }
        return new ConfiguredService((ServiceConfig) obj.get(ServiceConfig.class));
    }

}
