/*
 * Stand-in for react-native-ble-manager's notification buffer under a shrunk name: a holds the
 * bytes gathered for one characteristic.
 */
package it.innove;

import java.nio.ByteBuffer;

public final class p_2 {
    public ByteBuffer a;
}
