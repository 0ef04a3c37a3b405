/*
 * Runs one of several deferred jobs, chosen by kind, using five untyped slots whose meaning
 * depends on kind. Kind 0 forwards a request to RnHashModule.a. Kind 1 rebuilds and applies a
 * component's state. Kind 2 sets up a notification buffer and enables notifications on a BLE
 * characteristic. Kind 3 reads a GATT descriptor and reports every failure through a callback. Any
 * other kind releases an AudioTrack and updates shared release bookkeeping. Callers must fill the
 * slots in the order each case casts them, or run() throws ClassCastException.
 */
package app.nativemodules;

import framework.OptionSource;
import framework.UpdateListener;

import builders.StateFactory;

import components.Component;
import components.StateApplier;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Log;

import com.drazail.RNHash.RnHashModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.views.text.e_2;

import it.innove.p_2;
import it.innove.y_2;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import callbacks.DeferredCall;

import signals.CompletionSignal;

import audio.AudioOutput;
import audio.OutputConfig;

public final class NativeTask implements Runnable {
    /**
     * Values 0 to 3 select their own case; every other value, negative ones included, takes the
     * audio release path.
     */
    public final int kind;
    public final Object target;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public NativeTask(Object o, Object o1, Object o2, Object o3, Object o4, int i) {
        this.kind = i;
        this.target = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
        this.fifth = o4;
    }

    /**
     * Builds a kind 0 task. Slot order differs from parameter order: s1 goes to third and map and
     * promise to fourth and fifth, matching the argument order case 0 passes to RnHashModule.a.
     */
    public NativeTask(String r, String s, ReadableMap map, Promise promise, String s1) {
        this.kind = 0;
        this.target = r;
        this.second = s;
        this.fourth = map;
        this.fifth = promise;
        this.third = s1;
    }

    @Override
    public final void run() {
        Object requestHandler;
        switch (this.kind) {
            case 0:
                RnHashModule.a((String)this.target, (String)this.second, (ReadableMap)this.fourth, (Promise)this.fifth, (String)this.third);
                return;
            case 1:
                Component responseHandler = (Component)this.target;
                StateFactory i = (StateFactory)this.second;
                framework.Host description = (framework.Host)this.third;
                OptionSource handlers = (options.ResponseHandler)this.fourth;
                UpdateListener listener = (UpdateListener)this.fifth;
                // This is a reference comparison: if the component has since moved to another
                // host, no state is created or applied and the task does nothing.
                if (description == responseHandler.getHost()) {
                    responseHandler.state = i.createState(description, true);
                    requestHandler = handlers.retrieveOption(options.ResponseHandler.STATE_APPLIER);
                    // If the option is absent this throws NullPointerException after state was
                    // already replaced above, leaving the new state unapplied and no change
                    // notification sent.
                    Objects.requireNonNull(requestHandler);
                    StateApplier requestWrapper = (StateApplier)requestHandler;
                    requestWrapper.applyState(responseHandler.state, listener);
                    // Listeners are notified only after the applier has received the new state.
                    responseHandler.notifyStateChanged();
                }
                return;
            case 2: {
                y_2 bleService = (y_2)this.target;
                Integer mtuSize = (Integer)this.second;
                UUID serviceId = (UUID)this.third;
                requestHandler = this.fourth;
                UUID charUuid = (UUID)requestHandler;
                Callback callback = (Callback)this.fifth;
                Log.d("RNBleManager", "registerNotify");
                // Unboxing throws NullPointerException if the Integer slot is null.
                int chunkPayload = (Integer)mtuSize;
                // A buffer is registered only for sizes above 1; for example, 20 stores a 20-byte
                // ByteBuffer under the key, while 1 or less stores nothing but still enables
                // notifications below.
                if (chunkPayload > 1) {
                    Log.d("RNBleManager", "registerNotify using buffer");
                    UUID serviceUuid = serviceId;
                    UUID characteristicUuid = charUuid;
                    // The key is built from the service and characteristic UUID strings, so a
                    // second registration for the same pair replaces the earlier buffer in the
                    // map.
                    String key = y_2.b(serviceUuid.toString(), characteristicUuid.toString());
                    ConcurrentHashMap bluetoothManager = bleService.b;
                    int mtu = chunkPayload;
                    p_2 result = new p_2();
                    result.a = ByteBuffer.allocate(mtu);
                    bluetoothManager.put(key, result);
                }

                // Runs whether or not a buffer was registered, with TRUE as the flag argument.
                bleService.l(serviceId, charUuid, Boolean.TRUE, callback);
                return;
            }
            case 3: {
                y_2 rnBleManager = (y_2)this.target;
                Callback onReadDescriptor = (Callback)this.second;
                UUID serviceId = (UUID)this.third;
                UUID characteristicId = (UUID)this.fourth;
                UUID descriptorUuid = (UUID)this.fifth;
                BluetoothGatt gatt = rnBleManager.h;
                // Both the e flag and a non-null gatt are required; otherwise the callback gets
                // "Device is not connected". Each error branch in this case reports through the
                // callback with a null second argument and then calls e().
                if (rnBleManager.e && gatt != null) {
                    BluetoothGattService service = gatt.getService(serviceId);
                    BluetoothGattCharacteristic characteristic = y_2.h(service, characteristicId);
                    if (characteristic == null) {
                        onReadDescriptor.invoke("Characteristic " + characteristicId + " not found.", null);
                        rnBleManager.e();
                        return;
                    }

                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUuid);
                    if (descriptor == null) {
                        onReadDescriptor.invoke("Read descriptor failed for " + descriptorUuid, null);
                        rnBleManager.e();
                        return;
                    }

                    // The read is queued only when one of the read permission bits 1, 2 and 4 is
                    // set; with all of them clear it goes to the error branch below.
                    if ((descriptor.getPermissions() & 7) != 0) {
                        // The callback joins the queue before the read starts. If readDescriptor
                        // returns false, every queued callback, including ones left by earlier
                        // requests, is failed and the queue is emptied.
                        rnBleManager.l.addLast(onReadDescriptor);
                        Iterator descriptorReadFailed;
                        if (!rnBleManager.h.readDescriptor(descriptor)) {
                            descriptorReadFailed = rnBleManager.l.iterator();
                            while (descriptorReadFailed.hasNext()) {
                                ((Callback)descriptorReadFailed.next()).invoke("Reading descriptor failed", null);
                            }
                            rnBleManager.l.clear();
                            rnBleManager.e();
                        }
                    } else {
                        onReadDescriptor.invoke("Read descriptor failed for " + descriptorUuid + ": Descriptor is missing read permission", null);
                        rnBleManager.e();
                    }
                } else {
                    onReadDescriptor.invoke("Device is not connected", null);
                    rnBleManager.e();
                }
                return;
            }
            default:
                AudioTrack audioTrack = (AudioTrack)this.target;
                e_2 handler = (e_2)this.second;
                Handler looper = (Handler)this.third;
                OutputConfig whenDoneListener = (OutputConfig)this.fourth;
                CompletionSignal releasable = (CompletionSignal)this.fifth;

                // Release the track, then notify on the original thread and stop the shared executor once nothing is pending.
                try {
                    // Flush comes before release, since a released track can no longer be flushed.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posting happens only when a handler exists and the target looper's thread is
                    // still alive, so no message is sent to a thread that has ended.
                    if (handler != null && looper.getLooper().getThread().isAlive()) {
                        looper.post(new DeferredCall(handler, 22, whenDoneListener));
                    }

                    // Because this sits in finally, waiters are signalled and the counter is
                    // decremented even when flush or release throws; the exception still leaves
                    // run() afterwards.
                    releasable.signal();
                    // The count and the executor field are changed only under releaseLock, so
                    // concurrent releases cannot both see zero or shut down the executor twice.
                    synchronized (AudioOutput.releaseLock) {
                        --AudioOutput.pendingReleaseCount;
                        if (AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown();
                            // Clearing the field after shutdown stops it from referring to a
                            // terminated executor.
                            AudioOutput.releaseExecutor = null;
                        }
                    }
                }

        }
    }
}
