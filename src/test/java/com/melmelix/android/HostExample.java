/*
 * Plays React Native's part: creates the application and a React context with an activity that
 * shows the registered views, asks the registered packages for their native modules, calls
 * modules' @ReactMethods by name with JSON arguments, one after another, lets the main looper run,
 * and prints what the callbacks and promises receive, then lets each call's later work run for a
 * second. A stand-in PTP camera is on USB.
 * Run with: mvn -B -q test -Dtest=HostExample -Dcall='Module method [json args]; Module method ...',
 * or -Dcall=modules for the names of all registered modules.
 */
package com.melmelix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PageLoadingWebView.class, LoopbackNetwork.class, HighSpeedCameraDevice.class, PtpUsbLink.class})
public class HostExample {

    /**
     * The React context that the host gives the modules, with an activity on screen that shows one
     * view of each registered view manager, tagged 1, 2, ... in their order, and drawn.
     */
    static ReactApplicationContext reactContext() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // WorkManager set going for tests, as its own docs say: work runs as soon as it is queued.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        context.onHostResume(activity);
        FrameLayout screen = new FrameLayout(activity);
        int tag = 0;
        for (ReactPackage reactPackage : ((MainApplication) RuntimeEnvironment.getApplication()).getPackages()) {
            for (ViewManager<?> manager : reactPackage.createViewManagers(context)) {
                View view = manager.createView(++tag, new ThemedReactContext(context, activity));
                if (view instanceof TextureView) {
                    // The texture that the screen's hardware drawing would give a texture view.
                    ((TextureView) view).setSurfaceTexture(new SurfaceTexture(false));
                }
                screen.addView(view, new FrameLayout.LayoutParams(640, 360));
            }
        }
        activity.setContentView(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return context;
    }

    /** The native modules by name, as the registered packages create them. */
    static Map<String, NativeModule> modules(ReactApplicationContext context) {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        Map<String, NativeModule> modules = new HashMap<>();
        for (ReactPackage reactPackage : application.getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
        }
        return modules;
    }

    /** The native module of that name, as the registered packages create it. */
    static NativeModule module(ReactApplicationContext context, String name) {
        NativeModule module = modules(context).get(name);
        if (module == null) {
            throw new IllegalArgumentException("No native module named " + name);
        }
        return module;
    }

    /** Android grants the Ethernet network that a module requested: its arrival reaches the callbacks. */
    static void ethernetArrives() {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        for (int capability : new NetworkRequest.Builder().build().getCapabilities()) {
            shadowOf(capabilities).addCapability(capability);
        }
        ShadowConnectivityManager connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        connectivity.setNetworkCallbacksEnabled(true);
        connectivity.setNetworkCapabilities(ShadowNetwork.newInstance(1), capabilities);
    }

    /** Lets the main looper's clock run with this machine's for the given time, running what falls due. */
    static void runFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static ReadableMap readableMap(JSONObject json) {
        Map<String, Object> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.isNull(key) ? null : json.opt(key);
            values.put(key, value instanceof JSONObject ? readableMap((JSONObject) value) : value);
        }
        return new JavaOnlyMap(values);
    }

    @Test
    public void run() throws Exception {
        HighSpeedCameraDevice.attach();
        PtpUsbLink.attach(0x04B0, 0x0421);
        ReactApplicationContext context = reactContext();
        Map<String, NativeModule> modules = modules(context);
        if (System.getProperty("call").trim().equals("modules")) {
            // Every registered native module's name.
            new TreeSet<>(modules.keySet()).forEach(System.out::println);
            return;
        }
        // Calls separated by ';' run in turn against the same modules.
        for (String call : System.getProperty("call").split(";")) {
            int sent = context.emittedEvents.size();
            call(modules, call.trim().split("\\s+", 3));
            for (String event : context.emittedEvents.subList(sent, context.emittedEvents.size())) {
                System.out.println("event: " + event);
            }
        }
    }

    static void call(Map<String, NativeModule> modules, String[] call) throws Exception {
        JSONArray json = new JSONArray(call.length > 2 ? call[2] : "[]");
        NativeModule module = modules.get(call[0]);
        if (module == null) {
            throw new IllegalArgumentException("No native module named " + call[0]);
        }
        AtomicBoolean settled = new AtomicBoolean();
        for (Method method : module.getClass().getMethods()) {
            if (!method.getName().equals(call[1]) || !method.isAnnotationPresent(ReactMethod.class)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            int next = 0;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == Callback.class) {
                    args[i] = (Callback) values -> {
                        System.out.println("callback: " + Arrays.toString(values));
                        settled.set(true);
                    };
                } else if (types[i] == Promise.class) {
                    args[i] = new Promise() {
                        @Override
                        public void resolve(Object value) {
                            System.out.println("promise resolved: " + value);
                            settled.set(true);
                        }

                        @Override
                        public void reject(String code, String message, Throwable throwable) {
                            System.out.println("promise rejected: " + code + ": " + message);
                            settled.set(true);
                        }
                    };
                } else if (json.isNull(next)) {
                    next++;
                } else if (types[i] == ReadableMap.class) {
                    args[i] = readableMap(json.getJSONObject(next++));
                } else if (types[i] == int.class) {
                    args[i] = json.getInt(next++);
                } else if (types[i] == double.class) {
                    args[i] = json.getDouble(next++);
                } else if (types[i] == boolean.class) {
                    args[i] = json.getBoolean(next++);
                } else {
                    args[i] = json.getString(next++);
                }
            }
            // A method with no promise or callback returns nothing to wait for.
            settled.set(!Arrays.asList(types).contains(Promise.class) && !Arrays.asList(types).contains(Callback.class));
            method.invoke(module, args);
            ethernetArrives();
            for (long end = System.currentTimeMillis() + 30_000; !settled.get() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // What the call posted for later, and its work in the background, go on for a second.
            runFor(1000);
            return;
        }
        throw new IllegalArgumentException("No @ReactMethod " + call[1] + " in " + call[0]);
    }
}
