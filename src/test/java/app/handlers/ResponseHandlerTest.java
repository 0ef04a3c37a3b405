/*
 * Tests one handler class whose constructor argument selects its job: turning token replies in
 * JSON and web-identity replies in XML into result objects or typed exceptions, serializing an
 * upload-start request, deleting text around a cursor, scheduling watchdog timeouts, and building
 * an engine and user-agent parts. The helpers build a fake HTTP call from a status and an optional
 * error-type header, and hand the body bytes to deserialize separately. The tests check the fields
 * of what comes back or of the exception thrown, and the watchdog test also checks the order in
 * which nodes fire.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.inputmethod.BaseInputConnection;

import app.headers.Headers;
import app.http.HttpMethod;
import app.http.HttpStatus;
import app.httpcall.HttpCall;
import app.httpresponse.HttpResponse;
import app.util.ComponentContainer;

import errors.AccessDeniedException;
import errors.AuthorizationPendingException;
import errors.CreateTokenResponse;
import errors.InvalidRequestException;
import errors.KmsAccessDenied;
import errors.KmsError;
import errors.SdkUnknown;
import errors.ServiceException;

import execution.RequestContext;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import metadata.ErrorAttributes;
import metadata.ErrorKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import requests.Request;

import spans.GlyphSpan;

import sts.AssumeRoleWithWebIdentityResponse;
import sts.InvalidIdentityTokenException;

import timeout.TimeoutNode;

import uploads.ObjectAcl;
import uploads.UploadRequest;

import useragent.VersionEntry;
import useragent.VersionPublisher;

@RunWith(RobolectricTestRunner.class)
public class ResponseHandlerTest {
    /**
     * The response itself carries no body, so deserialize sees only the bytes passed to it
     * separately; a non-null header argument is appended together with the literal
     * X-Amzn-ErrorType.
     */
    private static HttpCall call(int status, String header, String body) {
        Headers headers = new Headers();
        if (header != null) {
            headers.append(header, "X-Amzn-ErrorType");
        }
        return new HttpCall(new HttpResponse(new HttpStatus(status), headers, null));
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A null body string becomes null bytes rather than an empty array, which the awsQuery
     * parse-failure case in the XML test relies on.
     */
    private static Object deserialize(int kind, HttpCall call, String body) {
        return new ResponseHandler(kind).deserialize(new RequestContext(), call, body == null ? null : bytes(body));
    }

    @Test
    public void tokenRepliesAreReadFromJsonAndErrorsBecomeTheirExceptions() {
        // Unknown JSON keys such as extra, with its array value, are skipped, and keys absent from
        // the reply, idToken here, stay null.
        CreateTokenResponse tokens = (CreateTokenResponse) deserialize(2, call(200, null, null),
                "{\"accessToken\":\"at\",\"expiresIn\":3600,\"extra\":[1],\"tokenType\":\"Bearer\",\"refreshToken\":\"rt\"}");
        assertEquals("at", tokens.accessToken);
        assertEquals(3600, tokens.expiresIn);
        assertEquals("Bearer", tokens.tokenType);
        assertEquals("rt", tokens.refreshToken);
        assertNull(tokens.idToken);

        // The error-type header here carries a suffix after a colon, and the reply still maps to
        // AuthorizationPendingException, with the status and a Client error kind recorded on it.
        AuthorizationPendingException pending = assertThrows(AuthorizationPendingException.class, () -> deserialize(2,
                call(400, "AuthorizationPendingException:http://internal", null),
                "{\"error\":\"authorization_pending\",\"error_description\":\"wait\"}"));
        assertEquals("authorization_pending", pending.error);
        assertEquals("wait", pending.errorDescription);
        assertEquals(400, pending.statusCode);
        assertEquals(ErrorKind.Client, pending.errorMetadata.attributes.get(ErrorAttributes.ERROR_KIND));

        // With no header, the exception type must come from the body; a known reason string maps
        // to a shared singleton, hence assertSame, while an unlisted one is wrapped as SdkUnknown
        // and compared by equality.
        AccessDeniedException denied = assertThrows(AccessDeniedException.class, () -> deserialize(2, call(400, null, null),
                "{\"code\":\"com.amazonaws#AccessDeniedException\",\"reason\":\"KMS_AccessDeniedException\"}"));
        assertSame(KmsAccessDenied.INSTANCE, denied.reason);
        AccessDeniedException unlisted = assertThrows(AccessDeniedException.class, () -> deserialize(2,
                call(400, "AccessDeniedException", null), "{\"reason\":\"Foo\"}"));
        assertEquals(new SdkUnknown("Foo"), unlisted.reason);
        // The same reason mapping applies to InvalidRequestException and yields a different
        // singleton.
        InvalidRequestException disabled = assertThrows(InvalidRequestException.class, () -> deserialize(2,
                call(400, "InvalidRequestException", null), "{\"reason\":\"KMS_DisabledException\"}"));
        assertSame(KmsError.INSTANCE, disabled.reason);

        // An unrecognised error type falls back to the base ServiceException, checked by exact
        // class, which carries the body's message and the header value as its error code.
        ServiceException unknown = assertThrows(ServiceException.class, () -> deserialize(2, call(500, "Boom", null),
                "{\"message\":\"went wrong\"}"));
        assertEquals(ServiceException.class, unknown.getClass());
        assertEquals("went wrong", unknown.getMessage());
        assertEquals("Boom", unknown.errorCode);
        // A body that is not JSON yields a ServiceException whose message names the restJson1
        // protocol, not a raw parse exception.
        ServiceException unparsable = assertThrows(ServiceException.class, () -> deserialize(2, call(500, null, null), "<html>"));
        assertEquals("Failed to parse response as 'restJson1' error", unparsable.getMessage());
    }

    @Test
    public void webIdentityRepliesAreReadFromXmlAndErrorsBecomeTheirExceptions() {
        // Unknown elements such as Other are skipped, PackedPolicySize is parsed to an Integer,
        // and the children of Credentials become a map from element name to text.
        AssumeRoleWithWebIdentityResponse result = (AssumeRoleWithWebIdentityResponse) deserialize(8, call(200, null, null),
                "<AssumeRoleWithWebIdentityResponse><AssumeRoleWithWebIdentityResult>"
                        + "<SubjectFromWebIdentityToken>sub</SubjectFromWebIdentityToken><Audience>aud</Audience>"
                        + "<Provider>idp</Provider><PackedPolicySize>12</PackedPolicySize><Other>x</Other>"
                        + "<Credentials><AccessKeyId>AK</AccessKeyId></Credentials>"
                        + "</AssumeRoleWithWebIdentityResult></AssumeRoleWithWebIdentityResponse>");
        assertEquals("sub", result.subjectFromWebIdentityToken);
        assertEquals("aud", result.audience);
        assertEquals("idp", result.provider);
        assertEquals(Integer.valueOf(12), result.packedPolicySize);
        assertEquals(Map.of("AccessKeyId", "AK"), result.credentials);
        // The outer element here is R rather than the response name, and reading still reaches
        // PackedPolicySize; a non-numeric value surfaces as IllegalArgumentException wrapping
        // NumberFormatException.
        IllegalArgumentException notANumber = assertThrows(IllegalArgumentException.class, () -> deserialize(8,
                call(200, null, null), "<R><AssumeRoleWithWebIdentityResult><PackedPolicySize>big</PackedPolicySize>"
                        + "</AssumeRoleWithWebIdentityResult></R>"));
        assertTrue(notANumber.getCause() instanceof NumberFormatException);

        // The Code InvalidIdentityToken selects the typed exception; its message comes from a
        // lower-case message element and its request id from outside the Error element.
        InvalidIdentityTokenException invalid = assertThrows(InvalidIdentityTokenException.class, () -> deserialize(8,
                call(400, null, null), "<ErrorResponse><Error><Code>InvalidIdentityToken</Code>"
                        + "<message>bad token</message></Error><RequestId>r1</RequestId></ErrorResponse>"));
        assertEquals("bad token", invalid.getMessage());
        assertEquals("r1", invalid.requestId);
        assertEquals(ErrorKind.Client, invalid.errorMetadata.attributes.get(ErrorAttributes.ERROR_KIND));
        // A null body in an error reply yields the awsQuery parse-failure message.
        ServiceException empty = assertThrows(ServiceException.class, () -> deserialize(8, call(400, null, null), null));
        assertEquals("Failed to parse response as 'awsQuery' error", empty.getMessage());
    }

    @Test
    public void startingAnUploadPostsToTheKeysPathWithItsHeaders() {
        // The expected request is a POST to the key path split on '/', each segment
        // percent-encoded so the space becomes %20, with an uploads query parameter whose value is
        // empty and headers for the ACL and the content type.
        UploadRequest input = new UploadRequest();
        input.key = "dir/a b.mp4";
        input.acl = new ObjectAcl();
        input.contentType = "video/mp4";
        Request request = new ResponseHandler(8).serialize(new RequestContext(), input);
        assertEquals(HttpMethod.POST, request.method);
        assertEquals(List.of("dir", "a%20b.mp4"), request.url.path.segments);
        assertEquals(Map.of("uploads", List.of("")), request.url.parameters.values.values);
        // A default ObjectAcl is written as public-read.
        assertEquals(Map.of("x-amz-acl", "public-read", "Content-Type", "video/mp4"), request.headers.values);
        UploadRequest bare = new UploadRequest();
        bare.key = "k";
        // Leaving the optional fields unset adds no headers at all.
        assertTrue(new ResponseHandler(8).serialize(new RequestContext(), bare).headers.values.isEmpty());
        // A request with no key is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ResponseHandler(8).serialize(new RequestContext(), new UploadRequest()));
    }

    @Test
    public void deletingAroundTheCursorTakesGlyphSpansWhole() {
        BaseInputConnection connection = new BaseInputConnection(new android.view.View(RuntimeEnvironment.getApplication()), true);
        // The surrogate pair occupies indices 2 and 3 under a GlyphSpan; with the cursor at 4,
        // deleting one char before it removes the whole span, leaving abcd.
        Editable text = new SpannableStringBuilder("ab\uD83D\uDE00cd");
        text.setSpan(new GlyphSpan(), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 4);
        assertTrue(ResponseHandler.deleteSurrounding(connection, text, 1, 0, true));
        assertEquals("abcd", text.toString());

        Editable plain = new SpannableStringBuilder("abcdef");
        Selection.setSelection(plain, 5);
        // Asking for 10 chars before and 3 after cursor 5 in six chars returns false and changes
        // nothing, as the next step's abcd result shows.
        assertFalse(ResponseHandler.deleteSurrounding(connection, plain, 10, 3, false));
        plain.setSpan(new GlyphSpan(), 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Deleting one char before cursor 5 lands inside the span 4..6, so the whole span goes,
        // including the char after the cursor.
        assertTrue(ResponseHandler.deleteSurrounding(connection, plain, 1, 0, false));
        assertEquals("abcd", plain.toString());

        // A lone low surrogate sits under a span covering all three chars; both the cursor case
        // and the selection case return false, and the final assertion shows the text untouched.
        Editable broken = new SpannableStringBuilder("a\uDE00b");
        broken.setSpan(new GlyphSpan(), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(broken, 2);
        assertFalse(ResponseHandler.deleteSurrounding(connection, broken, 1, 0, true));
        Selection.setSelection(broken, 1, 2);
        assertFalse(ResponseHandler.deleteSurrounding(connection, broken, 1, 0, false));
        assertEquals("a\uDE00b", broken.toString());
    }

    /**
     * Records its name in the shared list and counts down the latch when timed out, so the test
     * can wait for every node and then check the firing order.
     */
    private static final class Node extends TimeoutNode {
        final String name;
        final List<String> order;
        final CountDownLatch done;

        Node(String name, List<String> order, CountDownLatch done) {
            this.name = name;
            this.order = order;
            this.done = done;
        }

        @Override
        protected void timedOut() {
            order.add(name);
            done.countDown();
        }
    }

    @Test
    public void theWatchdogTimesNodesOutInDeadlineOrder() throws Exception {
        List<String> order = java.util.Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(10);
        List<Node> nodes = new ArrayList<>();
        // Holding the shared timeout lock while scheduling keeps the watchdog from firing any node
        // until all of them are queued.
        TimeoutNode.lock.lock();
        try {
            // Scheduling a plain node with a zero timeout and the false flag fails an assertion.
            assertThrows(AssertionError.class, () -> ResponseHandler.scheduleTimeout(new TimeoutNode(), 0L, false));
            long now = System.nanoTime();
            // Nodes are added in reverse, n9 down to n0, with deadlines of 100 + 30i ms, so the
            // order must come from the deadlines rather than insertion; the expected n0..n9 order
            // also shows that the zero timeout given to odd nodes does not fire them early.
            for (int i = 9; i >= 0; i--) {
                Node node = new Node("n" + i, order, done);
                node.deadline = now + TimeUnit.MILLISECONDS.toNanos(100 + 30 * i);
                // the earlier of the timeout and the deadline counts
                ResponseHandler.scheduleTimeout(node, i % 2 == 0 ? TimeUnit.SECONDS.toNanos(30) : 0L, true);
                nodes.add(node);
            }
            Node late = new Node("late", order, done);
            // The latch counts only the ten nodes, so late, with a 30 s timeout, is taken out of
            // the queue again, which resets its index to 0.
            ResponseHandler.scheduleTimeout(late, TimeUnit.SECONDS.toNanos(30), false);
            TimeoutNode.queue.remove(late);
            assertEquals(0, late.index);
        } finally {
            TimeoutNode.lock.unlock();
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("n0", "n1", "n2", "n3", "n4", "n5", "n6", "n7", "n8", "n9"), order);
        for (Node node : nodes) {
            // State is read only after the latch has released, that is after every timedOut call.
            assertEquals(2, node.state);
        }
        assertEquals(0, TimeoutNode.queue.size);
    }

    @Test
    public void engineAndUserAgentAreBuiltFromTheirInputs() {
        // The string-built handler serves as engine factory, component factory and value supplier;
        // createEngine runs the configuration lambda once, and the config object it receives is
        // the one stored in the client.
        ResponseHandler handler = new ResponseHandler("tag");
        List<Object> configured = new ArrayList<>();
        engine.ConfiguredClient client = (engine.ConfiguredClient) handler.createEngine(config -> {
            configured.add(config);
            return kotlin.Unit.INSTANCE;
        });
        assertSame(configured.get(0), client.config.config);
        ComponentContainer container = new ComponentContainer();
        VersionEntry entry = new VersionEntry("fire-core", "21.0.0");
        // create reads the container's set registered under VersionEntry and builds a publisher
        // holding exactly those entries.
        container.sets.put(VersionEntry.class, Set.of(entry));
        assertEquals(Set.of(entry), ((VersionPublisher) handler.create(container)).entries);
        assertEquals(Boolean.FALSE, handler.get());
        assertEquals(5, new ResponseHandler(22).get());
    }
}
