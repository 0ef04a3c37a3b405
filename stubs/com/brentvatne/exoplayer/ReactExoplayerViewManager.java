/*
 * Stand-in for react-native-video's ExoPlayer view manager ("RCTVideo"): it puts a plain FrameLayout on screen.
 */
package com.brentvatne.exoplayer;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import video.PlayerConfig;

public class ReactExoplayerViewManager extends ViewManager<FrameLayout> {
    public final PlayerConfig config;

    public ReactExoplayerViewManager(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public String getName() {
        return "RCTVideo";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new FrameLayout(reactContext);
    }
}
