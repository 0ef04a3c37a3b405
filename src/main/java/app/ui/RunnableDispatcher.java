/*
 * Wraps one target object and an integer kind as a Runnable, and on each run() casts the target to
 * the type that kind selects and performs one action on it. Most kinds hand the target to a single
 * method; a few carry their own logic: loading emoji font metadata and reporting it to a callback
 * under a lock, sending lifecycle pause and stop events, stopping or resuming audio input, saving
 * a preference-backed queue, logging DSLR shooting modes, and running a pending runnable once. The
 * target's runtime type must match what its kind's case casts to, or run() throws
 * ClassCastException. Kind 6 does nothing, and any kind other than 0 to 28 falls to the default
 * case.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.ImageReader;
import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.I_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.work.CoroutineWorker;

import app.queue.PreferenceQueue;

import com.bugsnag.android.AnrPlugin;
import com.bugsnag.android.u0_2;
import com.facebook.react.bridge.Promise;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.modules.appearance.AppearanceModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2;
import com.google.android.material.textfield.TextInputLayout;
import com.mrousavy.camera.frameprocessors.VisionCameraScheduler;
import com.onesignal.notifications.activities.a_2$b;
import com.reactlibrary.rnwifi.RNWifiModule;
import com.melmelix.android.dslrControl.DslrSingleton;

import ptp.PtpCamera;

import emojiload.LoadCallback;
import emojiload.MetadataParser;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

import strings.StringBuilders;

import messaging.work.IntentWork;

import format.StringFormat;

public final class RunnableDispatcher implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * The object the selected case acts on; it is stored as Object, so its type is checked only by
     * the cast inside run().
     */
    public final Object target;

    /**
     * Nothing ties obj to kind here, so a mismatched pair fails only later, when run() casts.
     */
    public RunnableDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Fixes kind at 6, whose case returns at once; the flag is ignored and the notifier is only
     * held.
     */
    public RunnableDispatcher(notify.Notifier notifier, boolean flag) {
        this.kind = 6;
        this.target = notifier;
    }

    /**
     * Writes every item followed by the separator, so items "a" and "b" with separator "," are
     * stored as "a,b," with a trailing separator, and an empty queue stores an empty string. The
     * deque's monitor is held while iterating, so other code that locks the same deque cannot
     * change it during the write.
     */
    private void saveQueue() {
        PreferenceQueue queue = (PreferenceQueue) this.target;
        synchronized ((ArrayDeque) queue.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
            String key = (String) queue.key;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) queue.items) {
                builder.append(item);
                builder.append((String) queue.separator);
            }
            // commit() writes synchronously, so the thread blocks on storage while still holding
            // the deque lock.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextInputLayout) this.target).A0.requestLayout();
                return;
            case 1:
                emoji.FontMetadataLoader loader = (emoji.FontMetadataLoader) this.target;
                Object lock = loader.lock;
                // With no callback registered, nothing would receive the result, so the font is
                // never fetched and cleanUp() is not reached on this path.
                synchronized (lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    emoji.FontResult fontResult = loader.fetchFont();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        // Waits for any current holder of the lock.
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero code, including 2 after the wait above, throws, e.g. code 1
                    // gives "fetchFonts result is not OK. (1)", and the catch below turns that
                    // into onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    emojidata.EmojiMetadataStore metadata;
                    try {
                        // Two nested trace sections are opened; each finally closes one, so they
                        // stay balanced even when building the typeface or parsing throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typeface = typefaces.TypefaceFactory.create(context, new emoji.FontResult[]{fontResult}, 0);
                        MappedByteBuffer buffer = fileio.FontFiles.map(loader.context, fontResult.uri);
                        // A missing buffer or typeface is treated as a failure and reaches
                        // onFailed through the catch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new emojidata.EmojiMetadataStore(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // during the fetch; only a callback still present receives the metadata.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable failure) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(failure);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 2:
                CoroutineWorker worker = (CoroutineWorker) this.target;
                if (worker.getFuture$work_runtime_release().isCancelled()) {
                    worker.getJob$work_runtime_release().cancel(null);
                }
                return;
            case 3:
                ((ImageReader) this.target).close();
                return;
            case 4:
                // ON_PAUSE goes out only when r is 0, and that sets C; ON_STOP needs b to be 0 as
                // well as C set, so with both counters at 0 the two events go out in order, pause
                // then stop.
                I_2 processOwner = (I_2) this.target;
                LifecycleRegistry lifecycleRegistry = processOwner.Z;
                if (processOwner.r == 0) {
                    processOwner.C = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.b == 0 && processOwner.C) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.X = true;
                }
                return;
            case 5:
                audio.AudioInput audioInput = (audio.AudioInput) this.target;
                // Ordinal 1 switches the state and stops reading; ordinal 2 only logs that stop is
                // a no-op; any other state returns silently.
                int ordinal = StringFormat.ordinal(audioInput.state);
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        E_2.e("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    }
                    return;
                } else {
                    audioInput.setState(1);
                    audioInput.stopReading();
                    return;
                }
            case 6:
                return;
            case 7:
                holders.SourceHolder holder = (holders.SourceHolder) this.target;
                audio.AudioInput heldInput = (audio.AudioInput) holder.source;
                // The request flag is set in every state, but resume() is called only when the
                // state equals 2.
                heldInput.resumeRequested = true;
                if (heldInput.state == 2) {
                    heldInput.resume();
                    return;
                }
                return;
            case 8:
                AppearanceModule.a((String) this.target);
                return;
            case 9:
                saveQueue();
                return;
            case 10:
                IntentWork intentWork = (IntentWork) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentWork.intent.getAction() + " finishing.");
                intentWork.completion.trySetResult(null);
                return;
            case 11:
                AnrPlugin.a((AnrPlugin) this.target);
                return;
            case 12:
                ((u0_2) this.target).a();
                return;
            case 13:
                SurfaceMountingManager.a((SurfaceMountingManager) this.target);
                return;
            case 14:
                // The size is read once before the loop, so elements added while invalidating are
                // not visited.
                ArrayList viewManagers = (ArrayList) this.target;
                int size = viewManagers.size();
                int index = 0;
                while (index < size) {
                    Object viewManager = viewManagers.get(index);
                    index++;
                    ((ViewManager) viewManager).invalidate();
                }
                return;
            case 15:
                ((com.google.android.material.timepicker.e_2) this.target).e();
                return;
            case 16:
                VisionCameraScheduler.a((VisionCameraScheduler) this.target);
                return;
            case 17:
                com.onesignal.core.internal.application.impl.a_2.b((com.onesignal.common.threading.c_2) this.target);
                return;
            case 18:
                com.onesignal.core.internal.purchases.impl.a_2.a((com.onesignal.core.internal.purchases.impl.a_2) this.target);
                return;
            case 19:
                a_2$b.a((com.onesignal.notifications.activities.a_2) this.target);
                return;
            case 20:
                RNWifiModule.e((Promise) this.target);
                return;
            case 21:
                DslrSingleton dslrSingleton = (DslrSingleton) this.target;
                // Key 5 selects the shooting-mode entries; the same 5 is passed to valueName to
                // name each mode.
                Integer shootingModeKey = 5;
                PtpCamera camera = dslrSingleton.camera;
                // Without a connected camera, nothing but a warning is logged.
                if (camera == null) {
                    Log.w("DSLRSingleton", "Cannot log shooting mode names: No camera connected");
                    return;
                } else {
                    HashMap supportedValues = camera.supportedValues;
                    int[] modes;
                    // A missing key gives an empty array, so no supported modes are logged, but
                    // the current mode below still is.
                    if (supportedValues.containsKey(shootingModeKey)) {
                        modes = (int[]) supportedValues.get(shootingModeKey);
                    } else {
                        modes = new int[0];
                    }
                    for (int mode : modes) {
                        String modeName = dslrSingleton.camera.valueName(5, mode);
                        // Each line pairs the mode's decimal value, its hex form after "0x", and
                        // its name.
                        Log.d("DSLRSingleton",
                                StringBuilders.start(mode, "Shooting Mode ", " (0x").append(Integer.toHexString(mode)).append("): ")
                                .append(modeName).toString());
                    }
                    int currentMode = dslrSingleton.camera.getShootingMode();
                    String currentName = dslrSingleton.camera.valueName(5, currentMode);
                    Log.d("DSLRSingleton",
                            StringBuilders.start(currentMode, "Current Shooting Mode: ", " (0x").append(Integer.toHexString(currentMode))
                            .append("): ").append(currentName).toString());
                    return;
                }
            case 22:
                activity.RunnableSlot slot = (activity.RunnableSlot) this.target;
                Runnable runnable = slot.pending;
                if (runnable != null) {
                    // The slot is cleared only after the runnable returns, so if it throws,
                    // pending stays set.
                    runnable.run();
                    slot.pending = null;
                    return;
                }
                return;
            case 23:
                activity.ActivityTask.execute((activity.ActivityTask) this.target);
                return;
            case 24:
                ((work.WorkStep) this.target).perform();
                return;
            case 25:
                savedstate.StateOwner stateOwner = (savedstate.StateOwner) this.target;
                // The bundle is handed over and then cleared, so this path delivers it only once.
                stateOwner.registry.handler.q(stateOwner.savedBundle);
                stateOwner.savedBundle = null;
                return;
            case 26:
                DeviceEventManagerModule.a((events.EventEmitterHost) this.target);
                return;
            case 27:
                ((tasks.PendingTask) this.target).complete();
                return;
            case 28:
                ((jobs.JobStep) this.target).finish();
                return;
            default:
                DevMenuModule.a((DevMenuModule) this.target);
                return;
        }
    }
}
