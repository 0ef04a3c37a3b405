package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import app.errors.CodedException;
import app.headers.Headers;
import app.http.HttpStatus;
import app.httpcall.HttpCall;
import app.httpresponse.HttpResponse;
import app.net.Protocol;
import app.s3model.ChecksumSha256;
import app.s3model.CreateMultipartUploadResponse;
import app.s3model.S3ServiceException;
import app.s3model.ServerSideEncryption;
import app.sts.AssumeRoleInput;
import app.sync.ChangeType;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.reactnativecommunity.imageeditor.ImageEditorModule;

import display.ModulePackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File jpeg(int orientation) throws Exception {
        Bitmap image = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        for (int y = 0; y < 2; y++) {
            image.setPixel(2, y, Color.BLUE);
            image.setPixel(3, y, Color.BLUE);
        }
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute("Orientation", String.valueOf(orientation));
        exif.setAttribute("Make", "Stand-in");
        exif.saveAttributes();
        return file;
    }

    private static JavaOnlyMap map(Object... pairs) {
        Map<String, Object> values = new java.util.LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], pairs[i + 1]);
        }
        return new JavaOnlyMap(values);
    }

    @Test
    public void theImageEditorCropsTheRegionIntoANewFileWithTheSourcesExif() throws Exception {
        ReactApplicationContext react = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ImageEditorModule editor = null;
        for (NativeModule module : new ModulePackage(4).createNativeModules(react)) {
            editor = (ImageEditorModule) module;
        }
        File source = jpeg(1);
        CompletableFuture<Object> result = new CompletableFuture<>();
        editor.cropImage(Uri.fromFile(source).toString(), map("offset", map("x", 2, "y", 0), "size", map("width", 2, "height", 2)), new com.facebook.react.bridge.Promise() {
            public void resolve(Object value) {
                result.complete(value);
            }

            public void reject(String code, String message, Throwable throwable) {
                result.complete(code + ": " + message);
            }
        });
        JavaOnlyMap info = (JavaOnlyMap) result.get(10, TimeUnit.SECONDS);
        File cropped = new File(info.getString("path"));
        assertEquals(2, info.getInt("width"));
        assertEquals("image/jpeg", info.getString("type"));
        assertTrue(cropped.getName().endsWith(".jpg"));
        Bitmap decoded = BitmapFactory.decodeFile(cropped.getPath());
        // JPEG keeps the colour near, not exact: the cut holds the blue half.
        assertTrue(Color.blue(decoded.getPixel(0, 0)) > 200 && Color.red(decoded.getPixel(0, 0)) < 60);
        assertEquals("Stand-in", new ExifInterface(cropped.getPath()).getAttribute("Make"));

        CompletableFuture<Object> missing = new CompletableFuture<>();
        editor.cropImage("file:///no/such.jpg", map("offset", map("x", 0, "y", 0), "size", map("width", 1, "height", 1)), new com.facebook.react.bridge.Promise() {
            public void resolve(Object value) {
                missing.complete(value);
            }

            public void reject(String code, String message, Throwable throwable) {
                missing.complete(code);
            }
        });
        assertEquals("EUNSPECIFIED", missing.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void pathsRotationsAndFileTypesFollowTheUriAndMimeType() throws Exception {
        File photo = jpeg(6);
        assertEquals(photo.getPath(), MediaHelper.resolveFilePath(context, Uri.fromFile(photo)).getPath());
        assertNull(MediaHelper.resolveFilePath(context, Uri.parse("https://host/a.jpg")));
        assertEquals(90, MediaHelper.getExifRotation(context, Uri.fromFile(photo)));
        assertEquals(270, MediaHelper.getExifRotation(context, Uri.fromFile(jpeg(8))));
        assertEquals(0, MediaHelper.getExifRotation(context, Uri.parse("https://host/a.jpg")));
        assertTrue(MediaHelper.createCropFile(context, "image/webp").getName().endsWith(".webp"));
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        File png = MediaHelper.createCropFile(context, "image/png");
        MediaHelper.compressBitmapToFile(pixel, "image/png", png, 100);
        String base64 = ((JavaOnlyMap) MediaHelper.buildImageInfo(png, pixel, "image/png", true)).getString("base64");
        assertTrue(base64.startsWith("iVBORw0KGgo"));
    }

    @Test
    public void protocolsAndChangesHaveTheirWireNames() throws Exception {
        List<Protocol> protocols = List.of(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2);
        assertEquals(List.of("http/1.1", "h2"), MediaHelper.toProtocolNames(protocols));
        assertArrayEquals("\bhttp/1.1\u0002h2".getBytes(StandardCharsets.UTF_8), MediaHelper.encodeProtocols(protocols));
        assertEquals("update", MediaHelper.mapActionToString(ChangeType.UPDATE));
        assertEquals(21, assertThrows(CodedException.class, () -> MediaHelper.mapActionToString(ChangeType.REPLACE)).code);
        assertEquals(100, new MediaHelper(21).getConfigValue());
        assertEquals(Boolean.TRUE, new MediaHelper(0).getConfigValue());
    }

    @Test
    public void assumeRoleIsAFormPostAndMultipartRepliesAreReadFromHeadersAndXml() {
        AssumeRoleInput input = new AssumeRoleInput();
        input.durationSeconds = 900;
        input.roleArn = "arn:aws:iam::1:role/up";
        input.roleSessionName = "app";
        input.tags = List.of("a");
        app.httprequest.RequestBuilder request = new MediaHelper(0).buildAssumeRoleRequest(new app.exec.ExecutionContext(), input);
        assertEquals("Action=AssumeRole&Version=2011-06-15&DurationSeconds=900&RoleArn=arn%3Aaws%3Aiam%3A%3A1%3Arole%2Fup"
                + "&RoleSessionName=app&Tags.member.1=a", new String(request.body.bytes, StandardCharsets.UTF_8));
        assertEquals("application/x-www-form-urlencoded", request.headers.get("Content-Type"));

        Headers headers = new Headers();
        headers.values.put("x-amz-checksum-algorithm", "SHA256");
        headers.values.put("x-amz-server-side-encryption", "aws:kms");
        byte[] reply = "<InitiateMultipartUploadResult><Bucket>b</Bucket><Key>k</Key><UploadId>u1</UploadId></InitiateMultipartUploadResult>".getBytes();
        CreateMultipartUploadResponse upload = (CreateMultipartUploadResponse) new MediaHelper(0)
                .parseMultipartResponse(new app.exec.ExecutionContext(), new HttpCall(new HttpResponse(new HttpStatus(200), headers, reply)), reply);
        assertEquals("b k u1", upload.bucket + " " + upload.key + " " + upload.uploadId);
        assertEquals(ChecksumSha256.INSTANCE, upload.checksumAlgorithm);
        assertEquals(ServerSideEncryption.AWS_KMS, upload.serverSideEncryption);

        assertEquals("NotFound", assertThrows(S3ServiceException.class, () -> new MediaHelper(0)
                .parseMultipartResponse(new app.exec.ExecutionContext(), new HttpCall(new HttpResponse(HttpStatus.NOT_FOUND, new Headers(), null)), null)).getMessage());
        byte[] denied = "<Error><Code>AccessDenied</Code><RequestId>r9</RequestId></Error>".getBytes();
        S3ServiceException error = assertThrows(S3ServiceException.class, () -> new MediaHelper(0)
                .parseMultipartResponse(new app.exec.ExecutionContext(), new HttpCall(new HttpResponse(new HttpStatus(403), new Headers(), denied)), denied));
        assertEquals("AccessDenied r9 403", error.errorCode + " " + error.requestId + " " + error.statusCode);
        assertEquals("Failed to parse response as restXml error", assertThrows(S3ServiceException.class, () -> new MediaHelper(0)
                .parseMultipartResponse(new app.exec.ExecutionContext(), new HttpCall(new HttpResponse(new HttpStatus(500), new Headers(), "<".getBytes())), "<".getBytes())).getMessage());
    }
}
