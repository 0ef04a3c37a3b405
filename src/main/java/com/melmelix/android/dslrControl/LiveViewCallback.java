/*
 * The listener that getLiveView puts on the USB client and its camera: a frame that couldn't be
 * read and any error go to the LiveViewHandler; decoded frames are logged.
 */
package com.melmelix.android.dslrControl;

import android.util.Log;

import liveview.LiveViewHandler;

import model.LiveViewFrame;

import ptp.ConnectionListener;
import ptp.PtpCamera;

public final class LiveViewCallback implements ConnectionListener {
    public final LiveViewHandler handler;
    public final int kind;

    public LiveViewCallback(LiveViewHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onCameraStarted(PtpCamera camera) {
        Log.d("DSLRSingleton", "Camera started during live view");
    }

    @Override
    public void onCameraStopped(PtpCamera camera) {
        Log.d("DSLRSingleton", "Camera stopped during live view");
    }

    @Override
    public void onLiveViewStarted() {
        Log.d("DSLRSingleton", "Live view started");
    }

    @Override
    public void onLiveViewData(LiveViewFrame frame) {
        if (frame == null) {
            handler.onError("Live view frame could not be read");
        } else {
            Log.d("DSLRSingleton", "Live view frame " + frame.bitmap.getWidth() + "x" + frame.bitmap.getHeight());
        }
    }

    @Override
    public void onError(String message) {
        handler.onError(message);
    }
}
