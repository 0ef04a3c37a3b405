/*
 * Robolectric's Network looks host names up with Android's per-network resolver, which the JVM
 * lacks; here a granted network resolves names as this machine does, so that a connection opened
 * through it reaches the camera stand-in on the loopback.
 */
package com.melmelix.android;

import android.net.Network;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

@Implements(Network.class)
public class LoopbackNetwork extends ShadowNetwork {
    @Implementation
    protected InetAddress[] getAllByName(String host) throws UnknownHostException {
        return InetAddress.getAllByName(host);
    }
}
