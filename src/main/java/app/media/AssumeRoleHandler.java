/*
 * Gathers unrelated helpers behind one class that implements seven interfaces: camera option
 * parsing, a drawing path, velocity tracking in screen coordinates, flag reads, URI shortening,
 * Firebase component wrapping, SoLoader re-unpacking, and an XML request builder and response
 * parser for a service call. Instances hold no state except the immutable kind, which only
 * readFlagValue consults, so one instance can serve any caller. Static helpers need no instance.
 * The request builder and response parser share nothing: the request is built by appending path
 * segments and an optional XML body to a fresh Request, and the response is read into an
 * AssumeRoleResponseBuilder.
 */
package app.media;

import app.bridge.adapters.CallbackDispatcher;

import android.graphics.Path;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import builders.AssumeRoleResponseBuilder;

import app.httpcall.HttpCall;

import camera.VideoStabilization;

import collections.CollectionUtils;
import collections.NodeQueue;

import com.facebook.soloader.ApkSoSource;
import com.facebook.soloader.SoSource;
import com.facebook.soloader.UnpackingSoSource;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.s4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.t4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.x4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.y4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z4_2;
import com.google.firebase.components.ComponentRegistrar;

import components.ComponentContainer;
import components.ComponentDefaults;
import components.ComponentFactory;
import components.ComponentInfo;

import app.body.ByteArrayBody;

import delegates.ComponentDelegate;

import descriptors.StepCollection;

import deserializers.ResponseParser;

import encoding.EncodingSets;

import errors.ServiceException;

import execution.RequestContext;

import http.EmptyBody;
import app.http.HttpMethod;

import app.camera.ImageHelper;

import runtime.Intrinsics;

import lookup.ComponentLookup;

import measure.Measurable;

import app.s3errors.ErrorDetails;

import model.MultipartBody;
import model.Part;
import model.RequestPayload;

import nodes.NodeValue;

import operations.FlagReader;
import operations.RequestTransformer;

import options.InvalidOptionException;

import outcome.Failure;
import outcome.Outcomes;

import paths.PathBuilder;

import protocol.ErrorLogger;
import protocol.ErrorResponseParser;
import protocol.ResponseTools;
import protocol.ResultUtils;

import requests.Request;

import app.httpresponse.HttpResponse;

import results.AssumeRoleResponse;

import serde.HashAlgorithm;
import serde.Step;
import serde.StepFactory;
import serde.StepGraph;
import serde.StepMiddleware;

import serialization.StepPriority;

import sizing.SizeEstimator;

import soloading.UnpackRetrier;

import text.ByteEncoder;
import text.Splitter;

import urls.RequestConfig;

import validation.ValidationErrors;

import writers.Utf8Builder;

import app.xml.XmlTagReader;

import xmlserde.ChecksumBuilder;
import xmlserde.ChecksumPipeline;
import xmlserde.ChecksumStep;
import xmlserde.MultipartStep;
import xmlserde.NamedStep;

import xmlutil.AlgorithmResolver;
import xmlutil.ChecksumWriter;
import xmlutil.XmlValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AssumeRoleHandler implements FlagReader, RequestTransformer, SizeEstimator, ComponentFactory, ComponentDefaults, UnpackRetrier, ResponseParser {
    public static AssumeRoleHandler primaryInstance;
    public static AssumeRoleHandler secondaryInstance;
    /**
     * Chooses the branch in readFlagValue; any value other than 20 to 25 falls through to the
     * default branch.
     */
    public final int kind;

    public AssumeRoleHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Matching is exact and case-sensitive, so "Standard" or a padded " off" is rejected with an
     * InvalidOptionException naming the option and the bad value.
     */
    public static VideoStabilization parseVideoStabilizationMode(String str) throws InvalidOptionException {
        switch (str) {
            case "cinematic-extended":
                return VideoStabilization.CINEMATIC_EXTENDED;
            case "off":
                return VideoStabilization.OFF;
            case "auto":
                return VideoStabilization.OFF;
            case "standard":
                return VideoStabilization.STANDARD;
            case "cinematic":
                return VideoStabilization.CINEMATIC;
            default:
                throw new InvalidOptionException("videoStabilizationMode", str);
        }
    }

    /**
     * Builds a Path with one straight segment; for example (0,0) to (10,5) gives a single moveTo
     * and a single lineTo.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Ignores both arguments and always reports no scaling.
     */
    public float scaleFactor(float first, float second) {
        return 1.0f;
    }

    // Feeds the event to the tracker in screen coordinates, then restores its original offset.
    public static final void addRawMovement(VelocityTracker velocityTracker, MotionEvent motionEvent) {
        // Raw minus local coordinates is the view's offset on screen; with getX 10 and getRawX 110
        // the event is shifted by 100 to x = 110.
        float rawX = motionEvent.getRawX() - motionEvent.getX();
        float rawY = motionEvent.getRawY() - motionEvent.getY();
        motionEvent.offsetLocation(rawX, rawY);
        Intrinsics.checkNotNull(velocityTracker);
        velocityTracker.addMovement(motionEvent);
        // The event is shifted in place, so undoing the shift keeps later handlers of the same
        // event seeing view-local coordinates.
        motionEvent.offsetLocation(-rawX, -rawY);
    }

    @Override
    public Object readFlagValue() {
        // Every branch first calls get() on a static field and then reads a value with a(), so the
        // value read depends on kind, not on any argument.
        switch (this.kind) {
            case 20:
                {
                    O2_2.r.get();
                    return (String) Q2_2.j.a();
                }
            case 21:
                {
                    O2_2.r.get();
                    // The Long is narrowed with an int cast, so values outside the int range wrap
                    // around instead of failing.
                    return (int) ((Long) Q2_2.V.a()).longValue();
                }
            case 22:
                {
                    O2_2.r.get();
                    return (int) ((Long) Q2_2.o.a()).longValue();
                }
            case 23:
                {
                    O2_2.r.get();
                    Long value = (Long) Q2_2.h.a();
                    // getClass() throws NullPointerException if the read value is null, so a
                    // missing value fails here instead of being returned as null.
                    value.getClass();
                    return value;
                }
            case 24:
                {
                    i4_2.r.get();
                    Boolean flag = (Boolean) k4_2.a.a();
                    flag.getClass();
                    return flag;
                }
            case 25:
                {
                    J3_2.r.get();
                    Boolean flag = (Boolean) L3_2.a.a();
                    flag.getClass();
                    return flag;
                }
            default:
                {
                    O2_2.r.get();
                    return (int) ((Long) Q2_2.N.a()).longValue();
                }
        }
    }

    /**
     * Returns the URI text unchanged when it has at most 30 characters; longer text is cut to its
     * first 30 characters plus "...", so a 40-character URI becomes 33 characters.
     */
    public static final String abbreviate(Uri uri) {
        String uri2 = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        if (uri2.length() > 30) {
            String substring = uri2.substring(0, 30);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            uri2 = substring.concat("...");
        }
        return uri2;
    }

    @Override
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        // Keeps the registrar's order and count: each component is added once, either as it was or
        // as a rewrapped copy.
        for (ComponentInfo componentInfo : (List<ComponentInfo>) componentRegistrar.getComponents()) {
            String str = componentInfo.name;
            // Components without a name pass through unchanged; a named one is replaced by a copy
            // that keeps name, interfaces, dependencies, instantiation, kind and events but
            // carries a ComponentDelegate built from the name and the original info.
            if (str != null) {
                ComponentDelegate componentDelegate = new ComponentDelegate(str, 27, componentInfo);
                componentInfo = new ComponentInfo(str, componentInfo.interfaces, componentInfo.dependencies, componentInfo.instantiation, componentInfo.kind, componentDelegate, componentInfo.events);
            }
            arrayList.add(componentInfo);
        }
        return arrayList;
    }

    /**
     * Only Measurable objects are accepted; anything else fails with ClassCastException from the
     * cast.
     */
    @Override
    public int sizeOf(Object obj) {
        return ((Measurable) obj).size();
    }

    @Override
    public boolean retryUnpackSources(UnsatisfiedLinkError error, SoSource[] soSources) {
        // Only errors of type y_2 that are not also x_2 trigger a retry; returning false tells the
        // caller nothing was re-unpacked.
        if (!(error instanceof com.facebook.soloader.y_2) || error instanceof com.facebook.soloader.x_2) {
            return false;
        }
        // The library name may be null, in which case the log message leaves out the
        // specific-library suffix.
        String libraryName = ((com.facebook.soloader.y_2) error).b;
        Log.e("SoLoader", "Reunpacking NonApk UnpackingSoSources due to " + error + (libraryName == null ? "" : ", retrying for specific library ".concat(libraryName)));
        // APK-backed sources are skipped, so only the other unpacking sources get d(2) called on
        // them.
        for (SoSource soSource : soSources) {
            if (soSource instanceof UnpackingSoSource) {
                UnpackingSoSource unpackingSoSource = (UnpackingSoSource) soSource;
                if (!(unpackingSoSource instanceof ApkSoSource)) {
                    try {
                        Log.e("SoLoader", "Runpacking " + unpackingSoSource.b());
                        unpackingSoSource.d(2);
                    } catch (Exception e) {
                        Log.e("SoLoader", "Encountered an exception while reunpacking " + unpackingSoSource.b() + " for library " + libraryName + ": ", e);
                        // The first failing source stops the loop, so sources after it are not
                        // re-unpacked and the caller is told the retry failed.
                        return false;
                    }
                }
            }
        }
        // Reached only when every eligible source was re-unpacked without an exception, including
        // when there were none.
        return true;
    }

    @Override
    public Object buildDefaultComponent(ComponentContainer componentContainer) {
        Object companion = ImageHelper.companion;
        ComponentLookup componentLookup = (ComponentLookup) componentContainer.get(ComponentLookup.class);
        // Each call returns a fresh ImageHelper built with 0, so callers never share an instance.
        return new ImageHelper(0);
    }

    @Override
    public Request buildXmlRequest(RequestContext requestContext, Object obj) {
        RequestPayload requestPayload = (RequestPayload) obj;
        Intrinsics.checkNotNullParameter(requestContext, "context");
        Intrinsics.checkNotNullParameter(requestPayload, "input");
        Request request = new Request();
        request.method = HttpMethod.POST;
        String key = requestPayload.key;
        // The key becomes part of the URL path, so a request without it can't be addressed and is
        // rejected before any body is built.
        if (key == null) {
            throw new IllegalArgumentException("key is bound to the URI and must not be null");
        }
        RequestConfig requestConfig = request.url;
        Collection segments = (PathBuilder) requestConfig.path.segments;
        Intrinsics.checkNotNullParameter(segments, "$this$encodedSegments");
        // The key is split on "/" and each piece is encoded as its own path segment, so
        // "dir/file.txt" adds the segments "dir" and "file.txt" while the slashes stay as
        // separators.
        for (String str : (List<String>) Splitter.split(key, new String[]{"/"}, 6)) {
            segments.add(EncodingSets.pathSegment.encode(str));
        }
        requestConfig.parameters.configure(EncodingSets.pathSegment, new CallbackDispatcher(requestPayload, 18));
        // Without a multipart upload no body is assigned here, and the Content-Type check below
        // sees whatever body the Request started with.
        MultipartBody multipartBody = requestPayload.multipartUpload;
        if (multipartBody != null) {
            List parts = multipartBody.parts;
            ChecksumBuilder checksumBuilder = new ChecksumBuilder();
            HashAlgorithm algorithm = HashAlgorithm.LIST;
            // The list's step set holds a "Part" name and the ChecksumStep marker; the marker
            // decides below whether the list is written flattened.
            Set of = CollectionUtils.setOf(new Step[]{new NamedStep("Part"), ChecksumStep.INSTANCE});
            StepGraph stepGraph = new StepGraph(algorithm, of, 0);
            // The outer collection is named "CompleteMultipartUpload" and carries a MultipartStep,
            // then the list graph is added to it before writing starts.
            StepCollection stepCollection = new StepCollection(6);
            Set collectionSteps = (LinkedHashSet) stepCollection.steps;
            collectionSteps.add(new NamedStep("CompleteMultipartUpload"));
            collectionSteps.add(new MultipartStep());
            stepCollection.addGraph(stepGraph);
            // Writing starts with the outer element described by the step collection; its tags are
            // closed by end() and the drain loop below.
            checksumBuilder.begin(new StepFactory(stepCollection));
            Utf8Builder utf8Builder = checksumBuilder.writer;
            if (parts != null) {
                Set set = stepGraph.steps;
                boolean flattened = false;
                // Scans the list's steps for a ChecksumStep; finding one marks the list as
                // flattened, so its items are written without a wrapping list element.
                if (set == null || !set.isEmpty()) {
                    Iterator it = set.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((Step) it.next()) instanceof ChecksumStep) {
                            flattened = true;
                            break;
                        }
                    }
                }
                // Unflattened lists get their own wrapping start tag.
                if (!flattened) {
                    // Finds the first step whose class is exactly MultipartStep; if none is found,
                    // null is passed to the writer along with the resolved element name.
                    Iterator it2 = set.iterator();
                    Object next = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object candidate = it2.next();
                        if (((Step) candidate).getClass() == MultipartStep.class) {
                            next = candidate;
                            break;
                        }
                    }
                    Step step = (Step) next;
                    ChecksumWriter.write(utf8Builder, AlgorithmResolver.resolve(stepGraph).name, (MultipartStep) (step instanceof MultipartStep ? step : null));
                }
                // The pipeline writes through the same Utf8Builder as the checksum builder, so
                // part elements land inside the start tag written just above.
                ChecksumPipeline checksumPipeline = new ChecksumPipeline(stepGraph, utf8Builder, checksumBuilder);
                Iterator it3 = parts.iterator();
                while (it3.hasNext()) {
                    // Parts are written in list order, each wrapped in a StepMiddleware with the
                    // shared StepPriority instance.
                    checksumPipeline.writeElement(new StepMiddleware((Part) it3.next(), StepPriority.INSTANCE));
                }
                // Repeats the flattening test on the pipeline's graph so the end tag is written
                // only when a start tag was written, keeping the XML balanced.
                Set set2 = checksumPipeline.graph.steps;
                boolean listFlattened = false;
                if (set2 == null || !set2.isEmpty()) {
                    Iterator it4 = set2.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        } else if (((Step) it4.next()) instanceof ChecksumStep) {
                            listFlattened = true;
                            break;
                        }
                    }
                }
                if (!listFlattened) {
                    String name = AlgorithmResolver.resolve(checksumPipeline.graph).name;
                    Utf8Builder.endTag(checksumPipeline.writer, name);
                }
            }
            // Closes what the checksum builder opened; any tags still open after this are closed
            // by the loop below.
            checksumBuilder.end();
            // Close every tag that is still open.
            NodeQueue nodeQueue = (NodeQueue) utf8Builder.openTags;
            // Tags are taken from the end of the queue, so the innermost open tag is closed first
            // and nesting stays valid.
            for (NodeValue nodeValue = (NodeValue) nodeQueue.removeLastOrNull(); nodeValue != null; nodeValue = (NodeValue) nodeQueue.removeLastOrNull()) {
                utf8Builder.closeTag(nodeValue.tag);
            }
            // The finished XML text is turned into bytes and becomes the request body only after
            // every tag is closed.
            String xml = ((StringBuilder) utf8Builder.buffer).toString();
            Intrinsics.checkNotNullExpressionValue(xml, "toString(...)");
            byte[] bytes = ByteEncoder.encodeToBytes(xml);
            request.body = new ByteArrayBody(bytes);
        }
        // The XML content type is set for any non-empty body, so an unchanged empty body is sent
        // without it.
        if (!(request.body instanceof EmptyBody)) {
            request.headers.setContentType("application/xml");
        }
        return request;
    }

    /**
     * Two paths: an error status always ends in a thrown ServiceException, while a success status
     * builds an AssumeRoleResponse from whichever known elements the XML contains.
     */
    @Override
    public Object parseAssumeRoleResponse(RequestContext requestContext, HttpCall call, byte[] payload) {
        Intrinsics.checkNotNullParameter(requestContext, "context");
        Intrinsics.checkNotNullParameter(call, "call");
        HttpResponse response = call.response;
        // When the status test on this line is false the response is treated as an error and this
        // method never returns normally.
        if (!com.google.android.gms.internal.auth.h.b(response.status)) {
            // The error payload is attached to copies of the response and call, so exceptions
            // built below carry the bytes that were read.
            HttpResponse bufferedResponse = ResponseTools.withBody(response, payload);
            HttpCall bufferedCall = HttpCall.withResponse(call, bufferedResponse);
            ErrorDetails errorDetails;
            try {
                // A null payload is turned into an exception inside the try so it is reported the
                // same way as a parse failure.
                if (payload == null) {
                    throw new IllegalStateException("unable to parse error from empty response");
                }
                errorDetails = ErrorResponseParser.parse(payload);
            } catch (Exception e) {
                // Any parse failure, including the null payload, is rethrown as a ServiceException
                // with the bytes-carrying response attached but no error details.
                ServiceException parseException = new ServiceException("Failed to parse response as 'awsQuery' error", e);
                ErrorLogger.attach(parseException, bufferedCall.response, null);
                throw parseException;
            }
            String errorCode = errorDetails.code;
            ServiceException serviceException;
            // Four error codes get their own exception factories; a null or any other code falls
            // through to a generic ServiceException with the parsed message.
            if (errorCode != null) {
                switch (errorCode) {
                    case "PackedPolicyTooLarge":
                        serviceException = y4_2.a(requestContext, bufferedCall, payload);
                        ErrorLogger.attach(serviceException, bufferedResponse, errorDetails);
                        throw serviceException;
                    case "ExpiredTokenException":
                        serviceException = t4_2.a(requestContext, bufferedCall, payload);
                        ErrorLogger.attach(serviceException, bufferedResponse, errorDetails);
                        throw serviceException;
                    case "RegionDisabledException":
                        serviceException = z4_2.a(requestContext, bufferedCall, payload);
                        ErrorLogger.attach(serviceException, bufferedResponse, errorDetails);
                        throw serviceException;
                    case "MalformedPolicyDocument":
                        serviceException = x4_2.a(requestContext, bufferedCall, payload);
                        ErrorLogger.attach(serviceException, bufferedResponse, errorDetails);
                        throw serviceException;
                    default:
                        break;
                }
            }
            // Each thrown exception has the buffered response and parsed error details attached
            // before it leaves the method.
            serviceException = new ServiceException(errorDetails.message);
            ErrorLogger.attach(serviceException, bufferedResponse, errorDetails);
            throw serviceException;
        }
        // Fields not found in the XML stay at the builder's initial values; a null payload yields
        // a response built from an untouched builder.
        AssumeRoleResponseBuilder builder = new AssumeRoleResponseBuilder();
        if (payload != null) {
            // Children of the element returned for "AssumeRole" are read one at a time until
            // nextTag returns null.
            XmlTagReader assumeRole = r4_2.a(XmlValues.parse(payload), "AssumeRole");
            while (true) {
                XmlTagReader element = assumeRole.nextTag();
                if (element == null) {
                    break;
                }
                switch (element.tagName()) {
                    case "AssumedRoleUser":
                        builder.assumedRoleUser = q4_2.a(element);
                        break;
                    // Reading and integer parsing are each captured as a Failure value instead of
                    // thrown, so both kinds of error get the same validation message; "512" yields
                    // 512, while "abc" fails in parseInt and is rethrown wrapped.
                    case "PackedPolicySize":
                        {
                            Object value;
                            try {
                                value = XmlValues.readText(element);
                            } catch (Throwable e) {
                                value = ResultUtils.createFailure(e);
                            }
                            // Parsing is attempted only when reading the text succeeded, so a read
                            // failure is not replaced by a cast error.
                            if (!(value instanceof Failure)) {
                                try {
                                    value = Integer.parseInt((String) value);
                                } catch (Throwable e) {
                                    value = ResultUtils.createFailure(e);
                                }
                            }
                            Throwable failure = Outcomes.exceptionOrNull(value);
                            if (failure != null) {
                                value = ValidationErrors.wrap("expected (integer: `com.amazonaws.sts#nonNegativeIntegerType`)", failure);
                            }
                            // Rethrows a captured failure; only a successful value reaches the
                            // Integer cast and the assignment.
                            ResultUtils.throwOnFailure(value);
                            builder.packedPolicySize = (Integer) value;
                            break;
                        }
                    // Same capture-and-wrap pattern as the size field, without parsing, so the raw
                    // text is stored as the source identity.
                    case "SourceIdentity":
                        {
                            Object value;
                            try {
                                value = XmlValues.readText(element);
                            } catch (Throwable e) {
                                value = ResultUtils.createFailure(e);
                            }
                            Throwable failure = Outcomes.exceptionOrNull(value);
                            if (failure != null) {
                                value = ValidationErrors.wrap("expected (string: `com.amazonaws.sts#sourceIdentityType`)", failure);
                            }
                            ResultUtils.throwOnFailure(value);
                            builder.sourceIdentity = (String) value;
                            break;
                        }
                    // Credentials and AssumedRoleUser are handed to their own readers, which
                    // consume the nested content of the element.
                    case "Credentials":
                        builder.credentials = s4_2.a(element);
                        break;
                    default:
                        break;
                }
                // Skipping after each element moves past whatever the handler left unread, so
                // unknown tags are ignored and the next nextTag call starts at a sibling.
                element.drop();
            }
        }
        // Builds the result once, after the whole element has been read, so later elements can
        // overwrite earlier ones with the same tag.
        return new AssumeRoleResponse(builder);
    }
}
