/*
 * Stand-in for a shrunk runnable of the bundled libraries: kind 4, which DSLRControlModule.capture
 * posts after the shutter, waits for the new image's handle: it asks the singleton's camera for
 * its storages, whose images then download to the given path.
 */
package com.swmansion.reanimated;

import android.util.Log;

import com.melmelix.android.dslrControl.DslrSingleton;

import commands.QueuedAction;

import handlers.JsonNames;

import ptp.PtpCamera;

public final class c_2 implements Runnable {
    public final Object receiver;
    public final int kind;
    public final Object payload;

    public c_2(Object receiver, int kind, Object payload) {
        this.receiver = receiver;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        DslrSingleton singleton = (DslrSingleton) receiver;
        PtpCamera camera = singleton.camera;
        if (kind == 4 && camera != null) {
            Log.d("DSLRSingleton", "Waiting for new handle");
            JsonNames storageCallback = new JsonNames();
            storageCallback.singleton = singleton;
            storageCallback.saveTo = (String) payload;
            camera.queue.add(new QueuedAction(camera, storageCallback, 0));
        }
    }
}
