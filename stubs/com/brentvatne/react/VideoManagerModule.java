/*
 * Stand-in for react-native-video's video manager module ("VideoManager"): the module that the app's package list creates
 * and registers, with the player-view steps that the app's callbacks call: g resolves the view's
 * position in seconds, a pauses or plays it; f and d give the tag and the value of a call's
 * arguments.
 */
package com.brentvatne.react;

import kotlin.Unit;
import T5.s_2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import video.ModuleArgs;

public class VideoManagerModule extends ReactContextBaseJavaModule {
    public VideoManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "VideoManager";
    }

    public static Object g(Promise promise, s_2 view) {
        if (view != null) {
            promise.resolve(view.position / 1000.0);
        }
        return Unit.INSTANCE;
    }

    public static Object f(ModuleArgs args) {
        return args.reactTag;
    }

    public static Object d(ModuleArgs args) {
        return args.value;
    }

    public static Object a(Boolean paused, s_2 view) {
        if (view != null) {
            view.paused = paused;
        }
        return Unit.INSTANCE;
    }
}
