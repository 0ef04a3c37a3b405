/*
 * Stand-in for Bugsnag's network-change callback under a shrunk name: told whether there is a
 * connection and the network's state.
 */
package com.bugsnag.android;

public interface r_2 {
    void invoke(boolean hasConnection, String networkState);
}
