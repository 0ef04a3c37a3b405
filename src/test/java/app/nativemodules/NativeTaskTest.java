/*
 * Checks NativeTask reading a GATT descriptor through a Robolectric shadow GATT. One primary
 * service holds one readable characteristic carrying a read-permitted and a write-only descriptor.
 * Both tasks run against the same discovered service and report through one shared callback.
 * Answers are appended in call order, so the expected list fixes which task produced which string.
 */
package app.nativemodules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.facebook.react.bridge.Callback;

import it.innove.y_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class NativeTaskTest {
    @Test
    public void aDescriptorIsReadOnlyWhenItMayBeRead() {
        // Random UUIDs keep the four ids distinct; the write-only id also appears in the expected
        // message, so the same value must reach the second task.
        UUID serviceId = UUID.randomUUID(), characteristicId = UUID.randomUUID(), readable = UUID.randomUUID(), writeOnly = UUID.randomUUID();
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(characteristicId, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(readable, BluetoothGattDescriptor.PERMISSION_READ));
        characteristic.addDescriptor(new BluetoothGattDescriptor(writeOnly, BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattService service = new BluetoothGattService(serviceId, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        y_2 peripheral = new y_2();
        peripheral.e = true;
        peripheral.h = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        shadowOf(peripheral.h).setGattCallback(new BluetoothGattCallback() {});
        // The service is added as discoverable before discoverServices, so the characteristic and
        // its descriptors can be found when the tasks run.
        shadowOf(peripheral.h).addDiscoverableService(service);
        peripheral.h.discoverServices();

        List<Object> answers = new ArrayList<>();
        // Only the first callback argument is kept, so each callback call adds exactly one string.
        Callback callback = args -> answers.add(args[0]);
        // Both tasks get the same trailing 3 and differ only in the descriptor id.
        new NativeTask(peripheral, callback, serviceId, characteristicId, readable, 3).run();
        new NativeTask(peripheral, callback, serviceId, characteristicId, writeOnly, 3).run();
        // Robolectric's unconnected GATT turns the readable descriptor's read down; the other is never tried.
        assertEquals(List.of("Reading descriptor failed", "Read descriptor failed for " + writeOnly + ": Descriptor is missing read permission"), answers);
    }
}
