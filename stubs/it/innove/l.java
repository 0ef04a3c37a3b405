/*
 * Stand-in for react-native-ble-manager's scan handling under a shrunk name: f records a scanned
 * device for its manager.
 */
package it.innove;

public final class l {
    public static final java.util.List<android.bluetooth.le.ScanResult> scanned = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void f(Object manager, android.bluetooth.le.ScanResult result) {
        scanned.add(result);
    }
}
