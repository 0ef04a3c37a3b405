/*
 * A single adapter class stands in for many unrelated callback interfaces, each picking its
 * behaviour from the integer kind and the object in target. Four methods, complete, buildRequest,
 * tryCancel and onFrame, switch on kind. The rest ignore kind and cast target to the one type they
 * need. Because target is cast without checks, the kind and the target type passed to the
 * constructor must agree, or the first call throws ClassCastException. One kind creates another:
 * the camera shutdown branch builds a kind 9 adapter over the registry, so that branch can store
 * the deinit completer.
 */
package app.media.adapters;

import runnables.DispatchRunnable;

import drm.DrmHandle;
import drm.DrmProvider;
import drm.DrmSessionHandler;
import drm.DrmSessionSource;
import drm.StubDrmHandle;

import camera.CameraFrame;
import camera.CameraRuntime;
import camera.DispatchedRequest;
import camera.ImageCaptureQueue;
import camera.RequestHandler;

import screens.BackCallback;
import screens.BackDispatcher;
import screens.ScreenContainer;
import screens.ScreenHost;
import screens.ScreenShadowNode;
import screens.ScreenStack;

import cameraimpl.CameraHandle;
import cameraimpl.FrameListener;
import cameraimpl.FrameSource;
import cameraimpl.SessionConfigHolder;
import cameraimpl.TagStore;

import codecs.CodecInfo;
import codecs.CodecScorer;
import codecs.CodecSupport;

import futureutils.AsyncStep;
import futureutils.ImmediateFutures;

import runners.IndexedTask;

import selection.AudioTrackCandidate;
import selection.SelectionParameters;
import selection.TrackInfoFactory;

import coroutines.DeferredValue;
import coroutines.JobBase;

import video.StreamUpdateCallback;
import video.VideoOutputUser;

import android.content.Intent;
import android.media.Image;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import com.drpogodin.reactnativefs.ReactNativeFsModule;
import com.facebook.react.uimanager.J_2;
import com.facebook.react.uimanager.b0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.B6_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import collect.ImmutableSequence;
import collect.SequenceList;
import collect.SequenceListBuilder;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import concurrent.PendingResult;

import media.MediaEntry;
import media.TrackFormat;
import media.TrackSet;

import actions.CancelableAction;

import mediacore.CmcdSettings;
import mediacore.MediaUtil;

import futures.FutureCompleter;
import futures.FutureResolver;
import futures.ResolvedFuture;

import results.ResultCallback;

import listeners.TaskListener;

import cmcd.CmcdConfigFactory;

import sources.BasicDataReader;
import sources.DataReader;
import sources.DataSourceProvider;

import extractors.StreamMetadata;
import extractors.TimestampMapper;

import tasks.CompletionListener;
import tasks.PendingTask;

import repo.CameraRegistry;

import futurebridge.FutureBridge;

import bridges.CompletionBridge;

import fetch.FetchJob;

import processing.SettableOutput;
import processing.SurfaceOutputEntry;

import audio.AudioInput;

import config.CmcdSettingsSource;

import requests.RequestConfigProvider;

import settings.CmcdOptions;

import functions.FunctionAdapter;

import lifecycle.CancelToken;

import intents.IntentReporter;

/**
 * Shared callback implementation; {@code kind} selects which behaviour applies to {@code target}.
 */
public final class TaskAdapter implements
        FutureResolver,
        RequestHandler,
        FrameListener,
        ResultCallback,
        CancelableAction,
        b0_2,
        CodecScorer,
        TaskListener,
        TrackInfoFactory,
        CmcdConfigFactory,
        DrmProvider,
        DataSourceProvider,
        DrmSessionSource,
        AsyncStep,
        TimestampMapper,
        CompletionListener {
    /**
     * Branch selector for the switching methods. complete handles 0, 1, 4, 9, 10, 15, 16 and 26,
     * with every other value going to the audio release default. buildRequest handles 18,
     * tryCancel handles 6 and onFrame handles 3.
     */
    public final int kind;
    /**
     * Cast inside each method to the type its branch expects; nothing checks it when the adapter
     * is built.
     */
    public final Object target;

    /**
     * owner is never read; this constructor always picks kind 26, the stream-update branch of
     * complete.
     */
    public TaskAdapter(VideoOutputUser owner, SessionConfigHolder holder) {
        kind = 26;
        this.target = holder;
    }

    public TaskAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch captures or forwards completer so the future can be finished later, then returns
     * a label string describing that future.
     */
    @Override
    public Object complete(FutureCompleter completer) {
        switch (kind) {
            case 0:
                {
                    CompletionRequest request = (CompletionRequest) target;
                    // Storing the completer on the request lets the request complete the future
                    // itself; the label embeds the request's toString.
                    request.completer = completer;
                    return "RequestCompleteListener[" + request + "]";
                }
            case 1:
                {
                    CameraRuntime runtime = (CameraRuntime) target;
                    CameraRegistry registry = runtime.registry;
                    Object lock = registry.lock;
                    PendingResult deinitFuture;
                    // Every read and write of the camera map and the deinit fields happens under
                    // the registry lock, which is also taken by the kind 9 branch.
                    synchronized (lock) {
                        // With no cameras, any deinit future already stored is reused, otherwise
                        // an already completed future is used, so shutdown finishes at once.
                        if (((LinkedHashMap) registry.cameras).isEmpty()) {
                            deinitFuture = (ResolvedFuture) registry.deinitFuture;
                            if (deinitFuture == null) {
                                deinitFuture = ImmediateFutures.COMPLETED;
                            }
                        } else {
                            deinitFuture = (ResolvedFuture) registry.deinitFuture;
                            if (deinitFuture == null) {
                                // The kind 9 adapter stores this future's completer on the
                                // registry. Keeping the future in deinitFuture makes a repeated
                                // shutdown reuse it rather than build a second one.
                                deinitFuture = FutureBridge.getFuture(new TaskAdapter(registry, 9));
                                registry.deinitFuture = deinitFuture;
                            }
                            // Keep cameras tracked as releasing until their release futures finish.
                            ((HashSet) registry.releasingCameras).addAll(((LinkedHashMap) registry.cameras).values());
                            // Each camera's release future gets a listener carrying the registry
                            // and that handle, so it can act on that camera once its release
                            // finishes.
                            for (CameraHandle handle : (Collection<CameraHandle>) ((LinkedHashMap) registry.cameras).values()) {
                                handle.release().addListener(new DispatchRunnable(registry, 18, handle), G4_2.a());
                            }
                            ((LinkedHashMap) registry.cameras).clear();
                        }
                    }
                    // The listener is attached outside the lock, and the runtime's completer is
                    // handed over only once deinit completes, so shutdown cannot finish before
                    // deinit.
                    deinitFuture.addListener(new DispatchRunnable(runtime, 5, completer), runtime.executor);
                    return "CameraX shutdownInternal";
                }
            case 4:
                {
                    JobBase job = (DeferredValue) target;
                    // The deferred job's completion is bridged to completer.
                    job.invokeOnCompletion(new CompletionBridge(completer, 0, job));
                    return "Deferred.asListenableFuture";
                }
            case 9:
                {
                    CameraRegistry registry = (CameraRegistry) target;
                    // Taken under the same lock the shutdown branch uses when it reads and
                    // replaces deinitFuture.
                    synchronized (registry.lock) {
                        registry.deinitCompleter = completer;
                    }
                    return "CameraRepository-deinit";
                }
            case 10:
                {
                    FetchJob job = (FetchJob) target;
                    G4_2.d().execute(new DispatchRunnable(job, 22, completer));
                    // The label records uptime at call time, for example "job [fetch@12345]", not
                    // the time the work runs.
                    return job + " [fetch@" + SystemClock.uptimeMillis() + "]";
                }
            case 15:
                {
                    SettableOutput output = (SettableOutput) target;
                    output.completer = completer;
                    return "SettableFuture hashCode: " + output.hashCode();
                }
            case 16:
                ((SurfaceOutputEntry) target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            case 26:
                {
                    SessionConfigHolder holder = (SessionConfigHolder) target;
                    // The completer's hash is used both as the tag value and in the hex label, so
                    // for a hash of 255 the label ends in "[0xff]".
                    Integer hash = completer.hashCode();
                    ((TagStore) holder.builder.config).tags.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
                    // One flag is shared by the stream callback and the cancellation listener, so
                    // both see the same cancelled state.
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    StreamUpdateCallback callback = new StreamUpdateCallback(cancelled, completer, holder);
                    completer.addCancellationListener(new StreamUpdateCanceller(cancelled, holder, callback, 18), G4_2.a());
                    // The callback is added only after the cancellation listener is in place.
                    holder.builder.addCallback(callback);
                    return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                            Integer.valueOf(completer.hashCode()));
                }
            default:
                {
                    AudioInput input = (AudioInput) target;
                    // Release runs on the audio input's own executor rather than on the calling
                    // thread.
                    input.executor.execute(new IndexedTask(input, 24, completer));
                    return "AudioSource-release";
                }
        }
    }

    @Override
    public CmcdSettings buildRequest(MediaEntry request) {
        switch (kind) {
            case 18:
                {
                    CmcdSettingsSource source = (CmcdSettingsSource) target;
                    // Every call gets a fresh random session id, even for the same media entry.
                    String sessionId = UUID.randomUUID().toString();
                    String mediaId = request.mediaId;
                    RequestConfigProvider provider = new RequestConfigProvider(source, 20);
                    int mode = ((CmcdOptions) source.options).mode;
                    int transmissionMode = 0;
                    // Mode 0 and any unsupported mode both leave transmissionMode at 0. Only mode
                    // 1 gives 1. For example, mode 2 logs a warning and falls back to 0.
                    if (mode != 0) {
                        if (mode != 1) {
                            B6_2.b("CMCDConfig", "Unsupported mode: " + mode + ", fallback on MODE_REQUEST_HEADER");
                        } else {
                            transmissionMode = 1;
                        }
                    }
                    return new CmcdSettings(sessionId, mediaId, provider, transmissionMode);
                }
            default:
                // Every other kind delegates to target as another config factory.
                return ((CmcdConfigFactory) target).buildRequest(request);
        }
    }

    @Override
    public PendingResult apply(Object value) {
        // target's result is cast to PendingResult with no check.
        return (PendingResult) ((FunctionAdapter) target).invoke(value);
    }

    @Override
    public int matches(Object obj) {
        TrackFormat format = (TrackFormat) target;
        CodecInfo codecInfo = (CodecInfo) obj;
        String mimeType = codecInfo.mimeType;
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecSupport.getAlternativeMimeType(format))) {
            return 0;
        }
        if (codecInfo.isFormatSupported(format, false)) {
            return 1;
        }
        return 0;
    }

    @Override
    public DrmSessionHandler getSource(MediaEntry request) {
        // request is ignored; the same handler is returned each time.
        return (DrmSessionHandler) target;
    }

    @Override
    public void handleUri(Object uri) {
        ReactNativeFsModule.a((ReactNativeFsModule) target, (Uri) uri);
    }

    @Override
    public boolean tryCancel() {
        switch (kind) {
            case 6:
                {
                    ScreenHost host = (ScreenHost) target;
                    CancelableAction fallback = host.fallbackAction;
                    // The fallback action runs first, and its result is what gets returned,
                    // whatever happens to the back callback.
                    boolean handled = fallback != null ? fallback.tryCancel() : false;
                    BackCallback callback = host.backCallback;
                    // Every token is cancelled once, and then the callback is disabled, so a later
                    // call skips the loop.
                    if (callback.enabled) {
                        for (CancelToken token : (CopyOnWriteArrayList<CancelToken>) ((BackDispatcher) callback.dispatcher).cancellables) {
                            token.cancel();
                        }
                        callback.enabled = false;
                    }
                    return handled;
                }
            default:
                // This branch always reports false after handling back on the stack.
                ScreenStack.handleBack((ScreenStack) target);
                return false;
        }
    }

    @Override
    public void f(com.facebook.react.uimanager.r_2 resolver) {
        J_2 node = (ScreenShadowNode) this.target;
        if (resolver != null) {
            View view = resolver.resolveView(node.b);
            if (view instanceof ScreenContainer) {
                ((ScreenContainer) view).notifyUpdate();
            }
        }
    }

    @Override
    public long scaleTimestamp(long time) {
        StreamMetadata metadata = (StreamMetadata) target;
        // Treats time as microseconds and converts it to a sample index clamped to the range 0 to
        // totalSamples - 1. At 44100 Hz, 500000 becomes 22050, and any negative time becomes 0.
        return MediaUtil.clamp(time * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public DrmHandle getKeyFor(UUID id) {
        // id is ignored; every key lookup gets the same handle.
        return (StubDrmHandle) target;
    }

    @Override
    public ImmutableSequence buildChannels(
            int sampleRate,
            TrackSet decodeOp,
            int[] channelMap) {
        SelectionParameters parameters = (SelectionParameters) target;
        SequenceListBuilder builder = SequenceList.builder();
        // One candidate is built per track index, each paired with channelMap at that index.
        // channelMap needs at least decodeOp.length entries or indexing throws; a length of 2
        // reads channelMap[0] and channelMap[1].
        for (int index = 0; index < decodeOp.length; index++) {
            builder.add(new AudioTrackCandidate(sampleRate, decodeOp, index, parameters, channelMap[index]));
        }
        return builder.build();
    }

    @Override
    public DataReader getDelegate() {
        return (BasicDataReader) target;
    }

    @Override
    public void onFrame(FrameSource frame) {
        switch (kind) {
            case 3:
                {
                    ImageCaptureQueue queue = (ImageCaptureQueue) target;
                    synchronized (queue.lock) {
                        // The pending count goes up under the lock before handleFrame runs outside
                        // it.
                        queue.pendingCount++;
                    }
                    queue.handleFrame(frame);
                    return;
                }
            default:
                {
                    ImageForwarder forwarder = (ImageForwarder) target;
                    Object lock = forwarder.lock;
                    synchronized (lock) {
                        // Once the forwarder is closed, frames are dropped without acquiring an
                        // image.
                        if (!forwarder.closed) {
                            CameraFrame cameraFrame = frame.acquireLatest();
                            if (cameraFrame != null) {
                                Image image = cameraFrame.getImage();
                                if (image != null) {
                                    // -1 marks that no override timestamp has been set.
                                    if (forwarder.overrideTimestamp) {
                                        // An override is applied only when overriding is on and a
                                        // timestamp has been set; otherwise the image keeps its
                                        // own timestamp.
                                        long timestamp = forwarder.timestamp;
                                        if (timestamp != -1L) {
                                            image.setTimestamp(timestamp);
                                        }
                                    }
                                    // Queued while still holding the lock, so closing cannot
                                    // interleave with a write. A null frame or image queues
                                    // nothing.
                                    forwarder.writer.queueInputImage(image);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void dispatch(DispatchedRequest completer) {
        ((RequestHandler) target).dispatch(completer);
    }

    @Override
    public void onComplete(PendingTask it) {
        // The finished task is ignored; only the stored intent is reported.
        IntentReporter.report((Intent) target);
    }
}
