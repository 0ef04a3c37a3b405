/*
 * Stand-in for react-native-ble-manager's scan callback under a shrunk name: a its manager.
 */
package it.innove;

public class k {
    public final Object a;

    public k(Object a) {
        this.a = a;
    }
}
