/*
 * Exposes DSLR camera control over USB/PTP to JavaScript as a React Native native module. Every
 * method fetches the process-wide DslrSingleton and works on its camera, PTP service client and
 * handler. connect (or the singleton's setupConnection) must run first: it fills in ptpService,
 * which getLiveView and disconnect read, while disconnect shuts the camera down and clears the
 * singleton's per-connection fields. Photo and video capture both queue a CaptureCallback on the
 * camera before triggering the shutter. Results go back through promises as booleans or strings,
 * and live view errors go out as a "LiveViewError" device event.
 */
package com.melmelix.android.dslrControl;

import callbacks.CaptureCallback;

import app.ui.RunnableDispatcher;

import android.app.Activity;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

import ptp.PtpCamera;

import liveview.LiveViewHandler;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.swmansion.reanimated.DispatchRunnable;

import commands.QueuedAction;

import handlers.StorageHandlesReceiver;

import service.PtpServiceHolder;

import usb.PtpUsbService;

import model.DeviceInfo;
import model.LiveViewFrame;

import util.LogHelper;

public class DSLRControlModule extends ReactContextBaseJavaModule {
    private static final String TAG = "DSLRControlModule";
    private static final String ACTION_USB_PERMISSION = "com.melmelix.android.USB_PERMISSION";
    private final UsbManager usbManager;
    private UsbDevice targetDevice;
    /**
     * Application context rather than an Activity, so it outlives any one screen; connect stores
     * it on the singleton and hands it to the shared PtpUsbService.
     */
    Context context;
    private Promise capturePromise;


    /**
     * Only caches the USB system service and the application context; no camera traffic happens
     * until JavaScript calls connect.
     */
    public DSLRControlModule(ReactApplicationContext reactContext) {
        super(reactContext);
        usbManager = (UsbManager) reactContext.getSystemService(Context.USB_SERVICE);
        context = reactContext.getApplicationContext();
    }


    @Override
    public String getName() {
        // JavaScript finds these @ReactMethod entries under exactly this name, so renaming it
        // breaks every caller on the JS side.
        return "DSLRControlModule";
    }

    /**
     * Static so that any code holding a module reference can raise the error event without access
     * to the private sendEvent.
     */
    public static void sendLiveViewError(DSLRControlModule module, WritableNativeMap body) {
        module.sendEvent("LiveViewError", body);
    }

    // Send event to React Native
    private void sendEvent(String eventName, WritableMap params) {
        // Emits through the RCTDeviceEventEmitter, so only JavaScript listeners subscribed under
        // the same event name receive the payload.
        getReactApplicationContext()
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit(eventName, params);
    }


    /**
     * Resolves true once a capture has been triggered and false when the singleton has no camera;
     * the promise settles before the image exists, because the follow-up work posted on the
     * handler runs 500 ms later.
     */
    @ReactMethod
    public void capture(String imageNativeURL, Promise promise) {
        Log.d(TAG, "Capture Photo...");

        // Access the singleton instance of the DSLR
        DslrSingleton dslrSingleton = DslrSingleton.getInstance2();

        if (dslrSingleton != null) {
            boolean retVal = false;

            // Handles the capture of a photo
            if(dslrSingleton.camera != null) {
                Log.d("DSLRSingleton", "Capturing image");
                PtpCamera camera = dslrSingleton.camera;
                if (camera != null) {
                    // Queue a callback on the camera before triggering the capture
                    CaptureCallback captureCallback = new CaptureCallback(dslrSingleton, false, 13);
                    camera.queue.add(new QueuedAction(camera, captureCallback, 0));
                }
                dslrSingleton.camera.triggerCapture();
                // The URL is passed to delayed work on the singleton's Handler, so it runs on that
                // Handler's thread half a second after the trigger, not inside this call.
                dslrSingleton.handler.postDelayed(new DispatchRunnable(dslrSingleton, 4, imageNativeURL), 500L);
                retVal = true;
            } else {
                Log.w("DSLRSingleton", "Capture failed: No camera connected");
            }
            promise.resolve(retVal);
        } else {
            promise.reject("NO_DSLR", "DSLR instance is null");
        }
    }



    @ReactMethod
    public void connect(Promise promise) {

        DslrSingleton dslrSingleton = DslrSingleton.getInstance2();
        // Retrieve the current activity
        Activity activity = getCurrentActivity();

        // Initialize the DSLR singleton with the current context
        Log.d("DSLRSingleton", "Connecting to camera");
        dslrSingleton.context = context.getApplicationContext();
        // Creates the shared PtpUsbService lazily, so connect and DslrSingleton.setupConnection
        // reuse one client per process instead of each making its own.
        if (PtpServiceHolder.service == null) {
            PtpServiceHolder.service = new PtpUsbService(context);
        }
        dslrSingleton.ptpService = PtpServiceHolder.service;
        dslrSingleton.setupConnection(context, null);
        dslrSingleton.ptpService.connect(context, activity == null ? null : activity.getIntent());
        // Work built from the singleton and 21 is scheduled one second later on the singleton's
        // Handler, after the service connect call has been issued.
        dslrSingleton.handler.postDelayed(new RunnableDispatcher(dslrSingleton, 21), 1000L);
        
        Log.d(TAG, "Connect...");
        // Resolves true right away; the promise does not report whether a camera was actually
        // found.
        promise.resolve(true);
    }

    /**
     * Shuts down the camera owned by the service and clears both references to it, then resets
     * recording state; ptpService and the Handler are kept, so a later connect reuses the same
     * client.
     */
    @ReactMethod
    public void disconnect(Promise promise) {
        DslrSingleton dslrSingleton = DslrSingleton.getInstance2();
        Log.d("DSLRSingleton", "Shutting down");
        PtpUsbService ptpService = dslrSingleton.ptpService;
        if (ptpService != null) {
            Log.i("PtpUsbService", "shutdown");
            PtpCamera camera = (PtpCamera) ptpService.camera;
            if (camera != null) {
                camera.shutdown();
                // Clearing the service's reference as well means getLiveView and setupConnection
                // will not install listeners on a camera that has been shut down.
                ptpService.camera = null;
            }
        }
        dslrSingleton.camera = null;
        dslrSingleton.context = null;
        dslrSingleton.recording = false;
        dslrSingleton.videoFilename = null;
        
        Log.d(TAG, "Disconnecting");
        promise.resolve(true);
    }




    /**
     * With a singleton present, the promise always resolves to false.
     */
    @ReactMethod
    public void endRecording(String imageNativeURL, Promise promise) {
        Log.d(TAG, "End recording.");

        DslrSingleton dslr = DslrSingleton.getInstance2();
        if(dslr != null) {
            promise.resolve(false);
        } else {
            promise.reject("NO_DSLR", "DSLR instance is null");
        }
    }


    /**
     * Resolves null when no camera is connected, "" when the camera has no DeviceInfo, and
     * otherwise the device name, as returned by DslrSingleton.getDeviceName.
     */
    @ReactMethod
    public void getDeviceName(Promise promise) {
        // Access the singleton instance
        DslrSingleton dslrSingleton = DslrSingleton.getInstance2();
        String deviceName = dslrSingleton.getDeviceName();
        promise.resolve(deviceName);
    }


    /**
     * Resolves the whole DeviceInfo as a string, "unknown" when the camera has no DeviceInfo, or
     * null when no camera is connected.
     */
    @ReactMethod
    public void getInfo(Promise promise) {
        // Access the singleton instance
        DslrSingleton dslrSingleton = DslrSingleton.getInstance2();

        String deviceName = null;

        PtpCamera camera = dslrSingleton.camera;
        if(camera != null) {
            DeviceInfo info = camera.deviceInfo;
            deviceName = info != null ? info.toString() : "unknown";
        } else {
            deviceName = null;
        }
        
        promise.resolve(deviceName);
    }


    /**
     * Returns nothing to JavaScript; a failure is reported only through the LiveViewHandler's
     * onError, which is bound to this module.
     */
    @ReactMethod
    public void getLiveView() {
        
        // Access the singleton instance
        DslrSingleton dslr = DslrSingleton.getInstance2();

        // Setup a handler for live view data
        LiveViewHandler liveViewHandler = new LiveViewHandler(this);

        // Start live view
        PtpCamera camera = dslr.camera;
        // Both a connected camera and the camera's liveViewSupported flag are needed; otherwise
        // the method falls through to the error path.
        if (camera != null && camera.liveViewSupported) {
            Log.d("DSLRSingleton", "Starting live view data retrieval");
            // Live view is switched on before the first fetch, which fills a fresh LiveViewFrame.
            dslr.camera.setLiveView(true);
            LiveViewFrame frame = new LiveViewFrame();
            dslr.camera.fetchLiveView(frame);
            PtpUsbService ptpService = dslr.ptpService;
            // One LiveViewCallback becomes the listener on the service and, when present, on the
            // service's camera, replacing the EventRelay that setupConnection installed on both.
            LiveViewCallback liveViewCallback = new LiveViewCallback(liveViewHandler, 0);
            ptpService.listener = liveViewCallback;
            PtpCamera serviceCamera = (PtpCamera) ptpService.camera;
            if (serviceCamera != null) {
                serviceCamera.listener = liveViewCallback;
            }
            return;
        }
        Log.w("DSLRSingleton", "Cannot get live view: No camera connected or live view not supported");
        liveViewHandler.onError("Live view not supported or camera not connected");
        
    }


    /**
     * Counts only a camera sessionState of exactly 2 as open, the same test startRecording
     * applies, and reads the camera's field rather than the singleton's own sessionState.
     */
    @ReactMethod
    public void isSessionOpen(Promise promise) {
        // Access the singleton instance
        PtpCamera camera = DslrSingleton.getInstance2().camera;
        promise.resolve(camera != null && camera.sessionState == 2);
    }


    /**
     * Queues an action whose StorageHandlesReceiver payload carries the singleton and the given
     * handle as saveTo; true means only that the action was queued, false that there was no
     * camera.
     */
    @ReactMethod
    public void retrieveImage(String imageHandle, Promise promise) {
        Log.d(TAG, "retrieveImage...");
        
        // Access the singleton instance
        DslrSingleton dslr = DslrSingleton.getInstance2();

        if(dslr != null) {
            Log.d(TAG, "retrieveImage dslr != null");
            boolean retVal;
            if (dslr.camera == null) {
                retVal = false;
            } else {
                Log.d("DSLRSingleton", "Retrieving storage");
                PtpCamera camera = dslr.camera;
                StorageHandlesReceiver storageCallback = new StorageHandlesReceiver();
                storageCallback.singleton = dslr;
                storageCallback.saveTo = imageHandle;
                camera.queue.add(new QueuedAction(camera, storageCallback, 0));
                retVal = true;
            }
            promise.resolve(retVal);
        } else {
            Log.d(TAG, "retrieveImage dslr IS null");
            promise.reject("NO_DSLR", "DSLR instance is null");
        }
    }


    /**
     * No promise is involved: without a camera the request is only logged and dropped.
     */
    @ReactMethod
    public void setLiveView(boolean active) {
        
        // Access the singleton instance
        DslrSingleton dslr = DslrSingleton.getInstance2();

        if (dslr.camera == null) {
            Log.w("DSLRSingleton", "Cannot set liveview: No camera connected");
        } else {
            // Toggle live view
            dslr.camera.setLiveView(active);
        }
    }


    /**
     * Requires a connected camera with sessionState 2; any other case resolves false without
     * touching the singleton's recording fields.
     */
    @ReactMethod
    public void startRecording(String imageNativeURL, Promise promise) {
        Log.d(TAG, "Start recording...");

        DslrSingleton dslr = DslrSingleton.getInstance2();
        if(dslr != null) {
            PtpCamera camera = dslr.camera;
            boolean retVal = false;
            if (camera != null && camera.sessionState == 2) {
                LogHelper.logJoined("Starting video recording with filename: ", imageNativeURL, "DSLRSingleton");
                // The filename is stored before any camera call, so the catch block below has to
                // clear it again when starting fails.
                dslr.videoFilename = imageNativeURL;
                try {
                    // The mode switch is attempted only when isVideoMode reports false, and the
                    // 500 ms sleep blocks the calling thread while the camera changes mode; an
                    // interrupted sleep lands in the catch and resolves false.
                    if (!dslr.isVideoMode()) {
                        if (dslr.camera == null) {
                            Log.w("DSLRSingleton", "Cannot set video mode: No camera connected");
                        } else {
                            Log.d("DSLRSingleton", "Setting camera to video mode");
                            dslr.camera.setVideoMode();
                        }

                        // Give some time for the mode to change
                        Thread.sleep(500L);
                    }
                    // Start the recording
                    PtpCamera recordingCamera = dslr.camera;
                    if (recordingCamera != null) {
                        // true marks this as a recording capture, unlike the false used for photos
                        // in capture.
                        CaptureCallback captureCallback = new CaptureCallback(dslr, true, 13);
                        recordingCamera.queue.add(new QueuedAction(recordingCamera, captureCallback, 0));
                    }
                    dslr.camera.triggerCapture();
                    // The flag is set only after triggerCapture returns without throwing.
                    dslr.recording = true;
                    Log.d("DSLRSingleton", "Video recording started");
                    retVal = true;
                } catch (Exception e) {
                    // Any exception from the mode switch, the sleep or the trigger rolls back
                    // recording and videoFilename, and the promise still resolves false instead of
                    // rejecting.
                    Log.e("DSLRSingleton", "Error starting video recording: " + e.getMessage(), e);
                    dslr.recording = false;
                    dslr.videoFilename = null;
                }
            } else {
                Log.w("DSLRSingleton", "Start recording failed: No camera connected or session not open");
            }
            promise.resolve(retVal);
        } else {
            promise.reject("NO_DSLR", "DSLR instance is null");
        }
    }

}
