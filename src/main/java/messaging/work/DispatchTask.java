/*
 * Runs one of four unrelated jobs chosen by type, and each job gives target, payload and enabled
 * its own meaning. Type 0 sets or clears a context's notification delegate and completes a
 * Completer. Type 1 fails pending callbacks on a y_2 object, resets its fields, disconnects its h
 * field and invokes an optional callback. Type 2 switches a CameraToggleControl and attaches a new
 * session result listener. The CameraStateSwitch constructor fixes type 3, which, like any other
 * unmatched value, hands the promise and flag to CameraStateSwitch.apply.
 */
package messaging.work;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import camera.CameraInactiveException;

import com.facebook.react.bridge.Callback;

import futures.FutureCompleter;

import helpers.NotificationHelper;

import java.util.Iterator;

import support.CameraStateSwitch;
import support.CameraToggleControl;
import support.SessionResultListener;

public final class DispatchTask implements Runnable {
    public final int type;
    public final boolean enabled;
    public final Object target;
    public final Object payload;

    /**
     * Callers must pair type with target and payload of the types its branch in run() expects,
     * because each branch casts them without checks.
     */
    public DispatchTask(int type, Object target, Object payload, boolean enabled) {
        this.type = type;
        this.target = target;
        this.enabled = enabled;
        this.payload = payload;
    }

    public DispatchTask(CameraStateSwitch stateSwitch, FutureCompleter promise, boolean enabled) {
        this.type = 3;
        this.target = stateSwitch;
        this.payload = promise;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Callback callback;
        switch (this.type) {
            case 0:
                Context context = (Context) this.target;
                boolean delegateEnabled = this.enabled;
                tasks.Completer taskCompletionSource = (tasks.Completer) this.payload;
                try {
                    // Only a call from the app's own uid may change its notification delegate.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        // The flag is written before the delegate changes, and apply() saves it
                        // asynchronously.
                        SharedPreferences.Editor edit = NotificationHelper.getPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (delegateEnabled) {
                            notificationManager.setNotificationDelegate("com.google.android.gms");
                            return;
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                            return;
                        } else {
                            return;
                        }
                    }
                    Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    return;
                } finally {
                    // The finally block completes the task with null on every path, including a
                    // uid mismatch, so waiters are released even when nothing changed. An
                    // exception thrown above still propagates after this runs.
                    taskCompletionSource.trySetResult(null);
                }
            case 1:
                it.innove.y_2 bleManager = (it.innove.y_2) this.target;
                boolean closeGatt = this.enabled;
                callback = (Callback) this.payload;
                // Every pending callback in i gets the error string, and the list is then cleared
                // so none can be invoked a second time.
                Iterator<Callback> iterator = bleManager.i.iterator();
                while (iterator.hasNext()) {
                    iterator.next().invoke("Disconnect called before connect callback invoked");
                }
                bleManager.i.clear();
                bleManager.e = false;
                bleManager.d();
                bleManager.r.clear();
                bleManager.u = false;
                if (bleManager.h != null) {
                    try {
                        bleManager.h.disconnect();
                        // With closeGatt false, h stays set and no event is sent on success. With
                        // closeGatt true, h is closed and nulled, and j is called with status 0.
                        if (closeGatt) {
                            bleManager.h.close();
                            bleManager.h = null;
                            bleManager.j(bleManager.a, "BleManagerDisconnectPeripheral", 0);
                        }
                        Log.d("RNBleManager", "Disconnect");
                    } catch (Exception e) {
                        // An exception from disconnect or close sends the same event name with 257
                        // instead of 0.
                        bleManager.j(bleManager.a, "BleManagerDisconnectPeripheral", 257);
                        Log.d("RNBleManager", "Error on disconnect", e);
                    }
                } else {
                    Log.d("RNBleManager", "GATT is null");
                }
                // The optional callback runs whether h was null, the disconnect failed or it
                // succeeded.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 2:
                CameraToggleControl camera2BarcodeView = (CameraToggleControl) this.target;
                boolean toggleOn = this.enabled;
                FutureCompleter promise2 = (FutureCompleter) this.payload;
                // The previous listener is removed first, so an inactive camera is left with no
                // listener at all.
                camera2BarcodeView.control.removeResultListener(camera2BarcodeView.resultListener);
                camera2BarcodeView.enabled = toggleOn;
                if (!camera2BarcodeView.active) {
                    // When this rejects, enabled already holds the new value.
                    promise2.setException(new CameraInactiveException("Camera is not active."));
                    return;
                }
                // The new listener is bound to the session id returned here. Storing the listener
                // in resultListener lets the next call remove it.
                long sessionId = camera2BarcodeView.control.updateSession();
                SessionResultListener listener = new SessionResultListener(camera2BarcodeView, sessionId, promise2);
                camera2BarcodeView.resultListener = listener;
                camera2BarcodeView.control.addResultListener(listener);
                return;
            default:
                ((CameraStateSwitch) this.target).apply((FutureCompleter) this.payload, this.enabled);
                return;
        }
    }
}
