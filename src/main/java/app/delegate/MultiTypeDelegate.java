package app.delegate;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StatFs;
import android.util.CloseGuard;
import android.util.Log;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.core.view.o_2;

import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.X_2;
import com.facebook.react.uimanager.f0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q5_2;
import com.melmelix.android.dslrControl.DslrSingleton;

import animation.CompositionLoader;
import animation.ParseResult;

import api.ApiCall;

import apicall.BaseClient;
import apicall.RequestPayload;

import apiclient.ClientImpl;
import apiclient.ClientState;
import apiclient.ConnectingState;
import apiclient.RemoteCall;

import apis.Api;
import apis.ApiClient;

import attributes.Attributes;

import app.auth.NoAuthOption;

import authservice.AuthClient;
import authservice.AuthService;

import builder.ContextBuilder;

import calls.RequestContext;

import client.ClientConfig;

import codec.InputQueue;

import connection.ConnectionOutcome;

import control.HandleListener;

import crypto.CryptoData;

import defaults.Defaults;

import dirs.ContextDirs;

import encoder.EncoderSession;

import endpoints.binders.EndpointBindings;

import entries.RootEntry;

import errors.ErrorSink;

import events.EventFilter;
import events.PointerEvent;
import events.PointerTracker;

import fetch.Fetcher;

import files.FileProvider;

import futures.ResultCallback;

import gate.LoadGate;

import keys.Keys;

import layout.SpacingEdge;

import loader.ErrorAction;
import loader.LoadCallback;
import loader.Loadable;
import loader.Loader;

import loading.LoadResult;
import loading.LoadTask;

import log.Logger;

import media.MediaSource;

import parcel.ParcelHelper;

import player.PlayerHost;

import props.PropertyBag;

import quirks.ServiceContainer;

import recording.FileOutput;

import registry.OptionRegistry;

import request.CallContext;
import request.Option;
import request.Request;
import request.RequestHandler;

import service.ServiceConfig;

import session.CaptureSession;

import storage.FileLayout;

import tasks.Completer;

import text.Charsets;

import util.Ints;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/** Delegate whose behaviour depends on {@link #kind}; {@link #target} holds the object it works on. */
public final class MultiTypeDelegate implements RequestHandler, InputQueue, FileProvider, EventFilter, ClientState,
        LoadCallback, RemoteCall, ResultCallback, f0_2, HandleListener {

    public final int kind;
    public Object target;

    public MultiTypeDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeDelegate(ClientConfig config) {
        this.kind = 3;
        this.target = config;
    }

    public MultiTypeDelegate(ServiceConfig config) {
        this.kind = 21;
        this.target = config;
    }

    public MultiTypeDelegate(AnimationCache cache, Fetcher fetcher) {
        this.kind = 0;
        this.target = cache;
    }

    public MultiTypeDelegate(FileOutput outputOptions) {
        this.kind = 19;
        this.target = outputOptions;
    }

    public MultiTypeDelegate(ServiceContainer container) {
        this.kind = 1;
        this.target = (TorchFlashRequiredFor3aUpdateQuirk) container.get(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    public MultiTypeDelegate(View view) {
        this.kind = 20;
        o_2 controller = new o_2(view);
        controller.b = view;
        this.target = controller;
    }

    public MultiTypeDelegate(Context context) {
        this.kind = 22;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        this.target = sharedPreferences;
        File dir = ContextDirs.getNoBackupFilesDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // A missing marker file means the preferences were restored from a backup.
        if (!marker.exists()) {
            try {
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public MultiTypeDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.target = new Float[SpacingEdge.values().length];
                return;
            case 16:
                this.target = "\"[OBJECT]\"".getBytes(Charsets.DEFAULT);
                return;
            case 23:
                this.target = new StringBuilder();
                return;
            case 27:
                this.target = Defaults.INITIAL;
                return;
            case 29:
                return;
            default:
                this.target = new CloseGuard();
                return;
        }
    }

    public static String buildKey(String str, String str2) {
        return str + "|T|" + str2 + "|*";
    }

    @Override
    public void onEncodingFailed(Throwable th2) {
        E_2.f("VideoEncoderSession", "VideoEncoder configuration failed.", th2);
        ((EncoderSession) target).terminate();
    }

    @Override
    public File getSourceFile() {
        return ((FileLayout) target).sourceFile;
    }

    public void appendField(Object value, String name) {
        ((StringBuilder) target).append(name + "=" + value)
                .append("\n");
    }

    @Override
    public File getCacheFile() {
        return ((FileLayout) target).cacheFile;
    }

    @Override
    public File getRootFile() {
        return (File) ((FileLayout) target).root.file;
    }

    @Override
    public File getBackupFile() {
        return ((FileLayout) target).backupFile;
    }

    @Override
    public File getTempFile() {
        return ((FileLayout) target).tempFile;
    }

    @Override
    public File getOutputFile() {
        return ((FileLayout) target).outputFile;
    }

    public boolean shouldUseTorch() {
        TorchFlashRequiredFor3aUpdateQuirk quirk = (TorchFlashRequiredFor3aUpdateQuirk) this.target;
        boolean useTorch = false;
        if (quirk != null && Ints.select(quirk.a, 5) != 5) {
            useTorch = true;
        }
        E_2.a("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + useTorch);
        return useTorch;
    }

    public ParseResult parseAnimation(Context context,
            String data,
            InputStream dataStream,
            String mimeType,
            String cacheKey) throws IOException {

        // 1. Получаем сам кэш
        AnimationCache cacheInstance = (AnimationCache) this.target;
        if (mimeType == null) {
            mimeType = "application/json";
        }

        // 2. Логика определения типа и формата (ZIP, GZIP или JSON)
        FileFormat fileType;
        ParseResult comp;

        if (mimeType.contains("application/zip")
                || mimeType.contains("application/x-zip")
                || mimeType.contains("application/x-zip-compressed")
                || data.split("\\?")[0].endsWith(".lottie")) {

            Logger.trace();
            fileType = FileFormat.ZIP;

            if (cacheKey != null) {
                // Сохраняем в кэш
                File cachedFile = cacheInstance.writeTempFile(data, dataStream, fileType);
                comp = CompositionLoader.fromZipStream(context, new ZipInputStream(new FileInputStream(cachedFile)), data);
            } else {
                comp = CompositionLoader.fromZipStream(context, new ZipInputStream(dataStream), null);
            }

        } else if (mimeType.contains("application/gzip") || mimeType.contains("application/x-gzip") || data.split("\\?")[0].endsWith(".tgs")) {

            Logger.trace();
            fileType = FileFormat.GZIP;

            if (cacheKey != null) {
                File cachedFile = cacheInstance.writeTempFile(data, dataStream, fileType);
                comp = CompositionLoader.fromJsonStream(new GZIPInputStream(new FileInputStream(cachedFile)), data);
            } else {
                comp = CompositionLoader.fromJsonStream(new GZIPInputStream(dataStream), null);
            }

        } else {
            Logger.trace();
            fileType = FileFormat.JSON;

            if (cacheKey != null) {
                File cachedFile = cacheInstance.writeTempFile(data, dataStream, fileType);
                String path = cachedFile.getAbsolutePath();
                FileInputStream fileStream = new FileInputStream(path);
                comp = CompositionLoader.fromJsonStream(fileStream, data);
            } else {
                comp = CompositionLoader.fromJsonStream(dataStream, null);
            }
        }

        // 3. Логика работы с временными файлами (.temp -> основной файл)
        if (cacheKey != null && comp.value != null) {
            String cacheName = AnimationCache.fileNameFor(data, fileType, true);
            File cacheFile = new File(cacheInstance.getCacheDir(), cacheName);
            String newName = cacheFile.getAbsolutePath().replace(".temp", "");

            File newCacheFile = new File(newName);
            boolean renameSuccess = cacheFile.renameTo(newCacheFile);

            newCacheFile.toString();
            Logger.trace();

            if (!renameSuccess) {
                Logger.warning("Unable to rename cache file " + cacheFile.getAbsolutePath() + " to " + newCacheFile.getAbsolutePath() + ".");
            }
        }

        return comp;
    }

    public long getAvailableBytes() {
        FileOutput outputOptions = (FileOutput) this.target;
        if (!(outputOptions instanceof FileOutput)) {
            throw new AssertionError("Unknown OutputOptions: " + outputOptions);
        }
        String path = outputOptions.options.file.getPath();
        return new StatFs(path).getAvailableBytes();
    }

    public void releaseSession() {
        PlayerHost w = (PlayerHost) target;
        w.session.release();
    }

    public RectF resolvePadding(Context context, int i) {
        Float[] spacing = (Float[]) this.target;
        // Each edge takes the first value set among its specific, shared and overall entries.
        Float value;
        float left;
        float right;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalArgumentException("Expected resolved layout direction");
            }
            boolean flip = context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
                    .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true);
            value = spacing[6];
            if (value == null) {
                value = flip ? spacing[2] : spacing[1];
            }
            if (value == null) {
                value = spacing[7];
            }
            if (value == null) {
                value = spacing[0];
            }
            left = value != null ? value : 0.0f;

            value = spacing[5];
            if (value == null) {
                value = flip ? spacing[1] : spacing[2];
            }
            if (value == null) {
                value = spacing[7];
            }
            if (value == null) {
                value = spacing[0];
            }
            right = value != null ? value : 0.0f;
        } else {
            value = spacing[5];
            if (value == null) {
                value = spacing[1];
            }
            if (value == null) {
                value = spacing[7];
            }
            if (value == null) {
                value = spacing[0];
            }
            left = value != null ? value : 0.0f;

            value = spacing[6];
            if (value == null) {
                value = spacing[2];
            }
            if (value == null) {
                value = spacing[7];
            }
            if (value == null) {
                value = spacing[0];
            }
            right = value != null ? value : 0.0f;
        }

        value = spacing[9];
        if (value == null) {
            value = spacing[3];
        }
        if (value == null) {
            value = spacing[11];
        }
        if (value == null) {
            value = spacing[8];
        }
        if (value == null) {
            value = spacing[0];
        }
        float top = value != null ? value : 0.0f;

        value = spacing[10];
        if (value == null) {
            value = spacing[4];
        }
        if (value == null) {
            value = spacing[11];
        }
        if (value == null) {
            value = spacing[8];
        }
        if (value == null) {
            value = spacing[0];
        }
        float bottom = value != null ? value : 0.0f;

        return new RectF(left, top, right, bottom);
    }

    @Override
    public void applyParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    @Override
    public void accept(Object task, Object obj) {
        try {
            BaseClient client = (AuthClient) task;
            Completer completer = (Completer) obj;
            com.google.android.gms.internal.auth.a_2 service = (AuthService) client.getService();
            RequestPayload payload = (RequestPayload) target;
            Parcel parcel = service.Q();
            ParcelHelper.write(parcel, payload);
            try {
                service.asBinder().transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completer.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void queueSecureInput(int i, CryptoData cryptoData, long time, int i2) {
        ((MediaCodec) target).queueSecureInputBuffer(i, 0, (MediaCodec.CryptoInfo) cryptoData.cryptoInfo, time, i2);
    }

    @Override
    public void queueInput(int i, int i2, long time, int i3) {
        ((MediaCodec) target).queueInputBuffer(i, 0, i2, time, i3);
    }

    @Override
    public ApiCall onConnectionFailed(ApiCall call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public void flush() {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onLoadStarted(Loadable loadable, long time, long duration) {
        LoadTask task = (LoadTask) target;
        boolean ready;
        synchronized (LoadGate.lock) {
            ready = LoadGate.open;
        }
        if (!ready) {
            IOException error = new IOException(new ConcurrentModificationException());
            ErrorSink sink = (ErrorSink) task.listener;
            sink.onError(error);
        } else {
            task.proceed();
        }
    }

    @Override
    public MediaSource getMediaSource() {
        RootEntry root = ((FileLayout) target).root;
        if (root != null) {
            return (MediaSource) root.source;
        }
        return null;
    }

    @Override
    public void rebuildPipeline() {
        ClientImpl w = (ClientImpl) target;
        w.lock.lock();
        try {
            w.state = new ConnectingState(w, w.settings, w.options, w.services, w.builder, w.lock, w.environment);
            w.state.clearEntries();
            w.condition.signalAll();
        } finally {
            w.lock.unlock();
        }
    }

    @Override
    public void onTrimMemory(int i) {
    }

    @Override
    public void start() {
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long time, long duration, boolean z) {
    }

    @Override
    public boolean shouldDispatchEvent(int i, String str) {
        PointerEvent event = (PointerEvent) target;
        if (!str.equals(event.eventName)) {
            return false;
        }

        switch (str) {
            case "topPointerDown":
            case "topPointerMove":
            case "topPointerOver":
            case "topPointerUp":
            case "topPointerCancel":
            case "topPointerOut":
                PointerTracker tracker = event.tracker;
                Iterator it = ((List) ((HashMap) tracker.targets).get(tracker.currentKey)).iterator();
                while (it.hasNext()) {
                    if (((X_2) it.next()).a == i) {
                        return true;
                    }
                }
                return false;
            default:
                return event.getViewTag() == i;
        }
    }

    @Override
    public ErrorAction handleLoadError(Loadable loadable, long time, long duration, IOException iOException, int i) {

        LoadTask task = (LoadTask) target;
        ErrorSink sink = (ErrorSink) task.listener;
        sink.onError(iOException);
        return Loader.NO_RETRY;

    }

    @Override
    public void clearEntries() {
        ClientImpl w = (ClientImpl) target;
        for (ApiClient apiClient : (Collection<ApiClient>) w.clients.values()) {
            apiClient.disconnect();
        }
        w.owner.requiredScopes = Collections.EMPTY_SET;
    }

    @Override
    public String o(String str) {
        return ((UIManagerModule) target).resolveCustomDirectEventName(str);
    }

    @Override
    public void onFrame(ConnectionOutcome outcome, Api api, boolean z) {

    }

    @Override
    public void onReset() {
    }

    @Override
    public void updateHandleCount(int[] handles) {
        CaptureSession session = (CaptureSession) target;
        DslrSingleton singleton = (DslrSingleton) session.controller;
        singleton.sessionState = handles != null ? handles.length : 0;
        Log.d("DSLRSingleton", "Pre-" + (session.recording ? "recording" : "capture") + " handle count: " + singleton.sessionState);
    }

    @Override
    public void onSuccess(Object value) {
        LoadResult result = (LoadResult) value;
    }

    @Override
    public Object fetchResponse(Request request, CallContext callContext) {
        switch (kind) {
            case 3:
                {
                    String name = (String) Attributes.get(request.attributes, Keys.NAME);
                    OptionRegistry registry = ((ClientConfig) this.target).optionRegistry;
                    Object entry = registry.byKey.get(name);
                    List list = (List) (entry == null ? registry.fallback : entry);
                    List preferred = registry.preferred;
                    return preferred != null ? H_2.a(preferred, list) : list;
                }
            default:
                {
                    ContextBuilder builder = new ContextBuilder('\u0000', 10);
                    builder.operationName = (String) Attributes.get(request.attributes, Keys.NAME);
                    Option option = new Option(request.attributes, q5_2.d((PropertyBag) request.properties),
                            NoAuthOption.INSTANCE);
                    ServiceConfig config = (ServiceConfig) this.target;
                    builder.binding = EndpointBindings.bind(config, option);
                    RequestContext requestContext = new RequestContext(builder);
                    OptionRegistry registry = config.authRegistry;
                    return registry.resolve(requestContext, callContext);
                }
        }
    }

    @Override
    public void onStatus(int i, String str) {
    }

    @Override
    public String toString() {
        switch (kind) {
            case 23:
                return ((StringBuilder) target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public boolean isReady() {
        return true;
    }

}
