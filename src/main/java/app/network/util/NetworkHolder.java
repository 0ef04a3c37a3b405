/*
 * Plain mutable slot for one Network; it stays null until assigned.
 */
package app.network.util;

import android.net.Network;

public final class NetworkHolder {
    public Network network;
}
