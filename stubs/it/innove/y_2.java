/*
 * Stand-in for react-native-ble-manager's peripheral under a shrunk name (Bluetooth LE, a device,
 * not rebuilt): b holds the notification buffers by service and characteristic, h the GATT
 * connection and e whether it is connected; l queues the descriptor-read callbacks, i the connect
 * callbacks, r the writes waiting; u says whether a write is under way, a is the peripheral's
 * address. b(...) makes a buffer's key, h(...) finds a characteristic of a service, l(...) turns
 * notifications on or off, e() goes on to the next queued command, d() drops the queued commands
 * j(...) sends an event about the peripheral, kept in events; j holds the callbacks waiting for its
 * services, a() describes it.
 */
package it.innove;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.facebook.react.bridge.Callback;

import java.util.ArrayDeque;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class y_2 {
    public final ConcurrentHashMap<String, p_2> b = new ConcurrentHashMap<>();
    public final ArrayDeque<Callback> l = new ArrayDeque<>();
    public final ArrayDeque<Runnable> commands = new ArrayDeque<>();
    public final ArrayDeque<Callback> i = new ArrayDeque<>();
    public final java.util.LinkedList<Callback> j = new java.util.LinkedList<>();
    public final ArrayDeque<Object> r = new ArrayDeque<>();
    public final java.util.List<String> events = new java.util.ArrayList<>();
    public BluetoothGatt h;
    public boolean e;
    public boolean u;
    public String a;

    /** The peripheral as JavaScript sees it: its id. */
    public com.facebook.react.bridge.WritableMap a() {
        com.facebook.react.bridge.WritableMap map = com.facebook.react.bridge.Arguments.createMap();
        map.putString("id", a);
        return map;
    }

    public void d() {
        commands.clear();
    }

    public void j(String address, String event, int status) {
        events.add(event + " " + address + " " + status);
    }

    public static String b(String serviceUuid, String characteristicUuid) {
        return serviceUuid + "-" + characteristicUuid;
    }

    public static BluetoothGattCharacteristic h(BluetoothGattService service, UUID characteristicUuid) {
        return service == null ? null : service.getCharacteristic(characteristicUuid);
    }

    public void l(UUID serviceUuid, UUID characteristicUuid, Boolean notify, Callback callback) {
        BluetoothGattCharacteristic characteristic = h == null ? null : h(h.getService(serviceUuid), characteristicUuid);
        if (characteristic == null || !h.setCharacteristicNotification(characteristic, notify)) {
            callback.invoke("Could not set notification for " + characteristicUuid);
        } else {
            callback.invoke();
        }
        e();
    }

    public void e() {
        Runnable next = commands.poll();
        if (next != null) {
            next.run();
        }
    }
}
