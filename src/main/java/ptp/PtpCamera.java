/*
 * A camera reached over PTP. Work goes into queue as Tasks, and one worker thread runs them in
 * order over the camera's transport: first the device info and the session opening, then whatever
 * callers add (captures, storage and object queries, live view, property reads and writes). Events
 * for the listener are posted to the main thread's handler. Subclasses say how their kind of
 * camera opens and closes its session.
 */
package ptp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import camera.SessionNotifier;
import camera.Task;
import camera.Transport;

import commands.DeviceInfoCommand;
import commands.DevicePropDescCommand;
import commands.DevicePropertyCommand;
import commands.OperationCommand;

import model.DeviceInfo;
import model.LiveViewFrame;
import model.PropertyInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class PtpCamera {
    private static final String TAG = "PtpCamera";
    /** Key of the shooting mode in supportedValues and values, and in valueName. */
    public static final int SHOOTING_MODE = 5;
    /** The shooting mode that setVideoMode selects. */
    public static final int VIDEO_MODE = 0x1C;
    /** Names of the standard exposure program modes, by value. */
    private static final String[] MODE_NAMES = {null, "Manual", "Automatic", "Aperture priority",
            "Shutter priority", "Program creative", "Program action", "Portrait"};

    public final LinkedBlockingQueue<Task> queue = new LinkedBlockingQueue<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Transport transport;
    public ConnectionListener listener;
    public DeviceInfo deviceInfo;
    /** 0 closed, 1 opening, 2 open. */
    public int sessionState;
    public boolean liveViewSupported;
    public boolean liveViewActive;
    /** 0 downloads whole objects, 1 their thumbnails. */
    public int downloadOption;
    public HashSet<Integer> supportedOperations = new HashSet<>();
    /** The values a tracked property may take, by key. */
    public final HashMap<Integer, int[]> supportedValues = new HashMap<>();
    /** The current value of a tracked property, by key. */
    public final HashMap<Integer, Integer> values = new HashMap<>();
    /** Key of each tracked property, by PTP property code. */
    public final HashMap<Integer, Integer> trackedProperties = new HashMap<>();
    /** Further property codes whose changes are read. */
    public final HashSet<Integer> extraProperties = new HashSet<>();
    public final HashMap<Integer, PropertyInfo> propertyInfos = new HashMap<>();
    private volatile boolean stopping;

    protected PtpCamera(Transport transport) {
        this.transport = transport;
        trackedProperties.put(0x500E, SHOOTING_MODE);
    }

    /** The step that opens this kind of camera's session. */
    protected abstract Task openStep();

    /** The step that closes this kind of camera's session. */
    protected abstract Task closeStep();

    /** Work to do when the queue has been empty for a while, or null. */
    protected Task idleTask() {
        return null;
    }

    /** Reads the device info, opens the session and starts the worker thread. */
    public void start() {
        sessionState = 1;
        queue.add(new DeviceInfoCommand(this));
        queue.add(openStep());
        new Thread(this::work, TAG).start();
    }

    private void work() {
        while (!stopping || !queue.isEmpty()) {
            Task task;
            try {
                task = queue.poll(200, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                break;
            }
            if (task == null && !stopping) {
                task = idleTask();
            }
            if (task != null) {
                task.execute(transport);
            }
        }
        if (sessionState != 0) {
            onClosed();
            handler.post(new SessionNotifier(this, 2));
        }
    }

    /** Closes the session; the worker thread ends once the queue is done. */
    public void shutdown() {
        queue.add(closeStep());
        stopping = true;
    }

    /** Runs the step again after a short wait, as when the camera answered busy. */
    public void requeue(Task task, boolean wait) {
        if (wait) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        task.reset();
        queue.add(task);
    }

    public void onOpened() {
        sessionState = 2;
        liveViewSupported = supportedOperations.contains(0x9203);
        HashSet<Integer> codes = new HashSet<>(trackedProperties.keySet());
        codes.addAll(extraProperties);
        for (int code : codes) {
            if (deviceInfo != null && deviceInfo.supportsProperty(code)) {
                queue.add(new DevicePropDescCommand(this, code));
            }
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onCameraStarted(this);
            }
        });
    }

    public void onClosed() {
        sessionState = 0;
        liveViewActive = false;
    }

    public void onError(String message) {
        Log.e(TAG, message);
        handler.post(() -> {
            if (listener != null) {
                listener.onError(message);
            }
        });
    }

    /** Hands a live view frame, or null when none could be read, to the listener. */
    public void onLiveViewFrame(LiveViewFrame frame) {
        handler.post(() -> {
            if (listener != null) {
                listener.onLiveViewData(frame);
            }
        });
    }

    public void onPropertyInfo(PropertyInfo info) {
        propertyInfos.put(info.code, info);
        Integer key = trackedProperties.get(info.code);
        if (key != null) {
            supportedValues.put(key, info.values);
        }
        onPropertyValue(info.code, info.currentValue);
    }

    public void onPropertyValue(int code, int value) {
        Integer key = trackedProperties.get(code);
        if (key != null) {
            values.put(key, value);
        }
    }

    public void triggerCapture() {
        queue.add(new OperationCommand(this, 0x100E));
    }

    public void setVideoMode() {
        queue.add(new DevicePropertyCommand(this, 0x500E, VIDEO_MODE, 4));
    }

    public int getShootingMode() {
        Integer mode = values.get(SHOOTING_MODE);
        return mode == null ? 0 : mode;
    }

    /** The name of a tracked property's value, or its hex form. */
    public String valueName(int key, int value) {
        if (key == SHOOTING_MODE && value > 0 && value < MODE_NAMES.length) {
            return MODE_NAMES[value];
        }
        return String.format("0x%04x", value);
    }

    public void setLiveView(boolean active) {
        Log.w(TAG, "Live view is not supported");
    }

    public void fetchLiveView(LiveViewFrame frame) {
        Log.w(TAG, "Live view is not supported");
    }
}
