/*
 * Tests a handler whose constructor int selects its role: building multipart-upload completion
 * requests as XML, parsing AssumeRole replies and their errors, and helper rules for option
 * parsing, URI shortening, component wrapping and native-library unpack retries. complete() fills
 * a builder with a bucket name, the key and the upload id, and pairs it with the part list.
 * reply() places the body both in the HTTP response and in the separate argument to
 * parseAssumeRoleResponse.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.headers.Headers;
import app.http.HttpMethod;
import app.http.HttpStatus;
import app.httpcall.HttpCall;
import app.httpresponse.HttpResponse;

import camera.VideoStabilization;

import com.facebook.soloader.ApkSoSource;
import com.facebook.soloader.SoSource;
import com.facebook.soloader.UnpackingSoSource;

import components.ComponentInfo;

import delegates.ComponentDelegate;

import errors.ServiceException;

import execution.RequestContext;

import http.EmptyBody;

import model.MultipartBody;
import model.Part;
import model.RequestPayload;

import options.InvalidOptionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import requests.Request;

import results.AssumeRoleResponse;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AssumeRoleHandlerTest {
    private final AssumeRoleHandler handler = new AssumeRoleHandler(0);

    private static RequestPayload complete(String key, MultipartBody parts) {
        h4.o_2 builder = new h4.o_2();
        builder.setA("bucket");
        builder.setB(key);
        builder.setD("u/1");
        return new RequestPayload(builder, parts);
    }

    @Test
    public void completingAnUploadPostsItsPartsAsXmlToTheKeysPath() {
        // Key segments are percent-encoded, the upload id's slash becomes %2F in the query, and
        // the XML body escapes & as &amp; while keeping the ETag's quotes as written.
        Request request = handler.buildXmlRequest(new RequestContext(), complete("dir/a b.mp4",
                new MultipartBody(List.of(new Part("\"e1\"", 1), new Part("e&2", 2)))));
        assertEquals(HttpMethod.POST, request.method);
        assertEquals(List.of("dir", "a%20b.mp4"), request.url.path.segments);
        assertEquals(Map.of("uploadId", List.of("u%2F1")), request.url.parameters.values.values);
        assertEquals("<CompleteMultipartUpload xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"><Part><ETag>\"e1\"</ETag>"
                + "<PartNumber>1</PartNumber></Part><Part><ETag>e&amp;2</ETag><PartNumber>2</PartNumber></Part></CompleteMultipartUpload>",
                new String(((app.body.ByteArrayBody) request.body).bytes, StandardCharsets.UTF_8));
        assertEquals("application/xml", request.headers.get("Content-Type"));
        // With no parts the body is the shared EmptyBody and no Content-Type is set.
        Request bare = handler.buildXmlRequest(new RequestContext(), complete("k", null));
        assertSame(EmptyBody.INSTANCE, bare.body);
        assertEquals(null, bare.headers.get("Content-Type"));
        // A null key fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> handler.buildXmlRequest(new RequestContext(), complete(null, null)));
    }

    private Object reply(int status, String xml) {
        byte[] body = xml == null ? null : xml.getBytes(StandardCharsets.UTF_8);
        return handler.parseAssumeRoleResponse(new RequestContext(), new HttpCall(new HttpResponse(new HttpStatus(status), new Headers(), body)), body);
    }

    @Test
    public void assumeRoleRepliesAreReadAndItsErrorsNamed() {
        // PackedPolicySize is parsed to an integer, SourceIdentity is read as text although it
        // follows Credentials, and the credentials become a map.
        AssumeRoleResponse response = (AssumeRoleResponse) reply(200, "<AssumeRoleResponse><AssumeRoleResult><PackedPolicySize>6</PackedPolicySize>"
                + "<Credentials><AccessKeyId>AK</AccessKeyId></Credentials><SourceIdentity>me</SourceIdentity></AssumeRoleResult></AssumeRoleResponse>");
        assertEquals(6, (int) response.packedPolicySize);
        assertEquals("me", response.sourceIdentity);
        assertEquals(Map.of("AccessKeyId", "AK"), response.credentials);
        // A non-numeric size raises IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> reply(200, "<AssumeRoleResponse><AssumeRoleResult><PackedPolicySize>six</PackedPolicySize></AssumeRoleResult></AssumeRoleResponse>"));
        ServiceException expired = assertThrows(ServiceException.class, () -> reply(400,
                "<ErrorResponse><Error><Code>ExpiredTokenException</Code><Message>too old</Message></Error><RequestId>r1</RequestId></ErrorResponse>"));
        // For ExpiredTokenException the message joins code and text with ": ", and the request id
        // and status are kept on the exception.
        assertEquals("ExpiredTokenException: too old", expired.getMessage());
        assertEquals("r1 400", expired.requestId + " " + expired.statusCode);
        // For AccessDenied the message is the error text alone, without the code.
        assertEquals("denied", assertThrows(ServiceException.class, () -> reply(403,
                "<ErrorResponse><Error><Code>AccessDenied</Code><Message>denied</Message></Error></ErrorResponse>")).getMessage());
        // A null body on a 500 yields the awsQuery parse-failure message.
        assertEquals("Failed to parse response as 'awsQuery' error", assertThrows(ServiceException.class, () -> reply(500, null)).getMessage());
    }

    @Test
    public void optionsComponentsAndNativeRetriesFollowTheirRules() throws Exception {
        // "auto" maps to OFF, hyphenated names map to the matching constants, and unknown names
        // throw InvalidOptionException.
        assertEquals(VideoStabilization.OFF, AssumeRoleHandler.parseVideoStabilizationMode("auto"));
        assertEquals(VideoStabilization.CINEMATIC_EXTENDED, AssumeRoleHandler.parseVideoStabilizationMode("cinematic-extended"));
        assertThrows(InvalidOptionException.class, () -> AssumeRoleHandler.parseVideoStabilizationMode("shaky"));
        // In this example the result keeps scheme, host and the first path segment and ends with
        // /...
        assertEquals("https://host/a-very-long-path/...", AssumeRoleHandler.abbreviate(Uri.parse("https://host/a-very-long-path/and-more")));
        assertEquals(1000, new AssumeRoleHandler(21).readFlagValue());

        ComponentInfo named = new ComponentInfo("fire-app", Set.of(), Set.of(), 0, 0, null, Set.of());
        ComponentInfo anonymous = new ComponentInfo(null, Set.of(), Set.of(), 0, 0, null, Set.of());
        // A named component gets its factory replaced by a delegate carrying its name, while an
        // unnamed one comes back as the same object.
        List<?> wrapped = handler.wrapComponents(() -> List.of(named, anonymous));
        assertEquals("fire-app", ((ComponentDelegate) ((ComponentInfo) wrapped.get(0)).factory).name);
        assertSame(anonymous, wrapped.get(1));

        UnpackingSoSource unpacking = new UnpackingSoSource("lib");
        ApkSoSource apk = new ApkSoSource("apk");
        SoSource[] sources = {unpacking, apk};
        // One exception type gives false and the other true; across both calls the unpacking
        // source is unpacked once and the APK source not at all.
        assertFalse(handler.retryUnpackSources(new com.facebook.soloader.x_2("a", "no"), sources));
        assertTrue(handler.retryUnpackSources(new com.facebook.soloader.y_2("a", "no"), sources));
        assertEquals(1, unpacking.unpacks);
        assertEquals(0, apk.unpacks);
    }
}
