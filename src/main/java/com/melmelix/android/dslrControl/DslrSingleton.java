/*
 * Holds DSLR state for the whole process in one lazily created instance: the PtpCamera, the PTP
 * service client, a Handler for delayed work, and recording flags read by DSLRControlModule.
 * getInstance2 creates the instance under double-checked locking on a volatile field. The helper
 * methods queue PTP commands on camera.queue, pairing each with a callback that holds this
 * instance, and return silently when no camera is set.
 */
package com.melmelix.android.dslrControl;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import ptp.ConnectionListener;
import ptp.HandlesReceiver;
import ptp.PtpCamera;

import commands.GetObjectCommand;
import commands.GetObjectHandlesCommand;

import handlers.EventRelay;
import handlers.ImageDownloadCallback;

import service.PtpServiceHolder;

import java.util.Arrays;
import java.util.HashSet;

import model.DeviceInfo;

import usb.PtpUsbService;

public final class DslrSingleton {
	public PtpCamera camera;
	/**
	 * volatile is what makes the unlocked first check in getInstance2 see a fully built instance.
	 */
	public static volatile DslrSingleton instance;
	public PtpUsbService ptpService;

	/**
	 * Created with the no-argument constructor in getInstance2, so it is bound to the Looper of
	 * whichever thread first calls getInstance2; that thread must have a Looper or the constructor
	 * throws.
	 */
	public Handler handler;
	public Context context;
	public boolean recording;

	/**
	 * Separate from camera.sessionState, which is the value isSessionOpen and startRecording
	 * actually test.
	 */
	public int sessionState;

	public String videoFilename;

	// Shooting modes that count as video modes
	public static final HashSet videoModes = new HashSet<>(Arrays.asList(
		4,
		28
	));

	/**
	 * The first null check skips the lock once an instance exists; the second, taken under the
	 * class lock, stops two racing threads from each creating one.
	 */
	public static DslrSingleton getInstance2()
	{
		if (instance == null)
		{
			synchronized (DslrSingleton.class)
			{
				if (instance == null)
				{
					DslrSingleton created = new DslrSingleton();
					created.handler = new Handler();
					created.recording = false;
					created.sessionState = 0;
					created.videoFilename = null;

					if (instance != null)
					{
						throw new RuntimeException("Use getInstance() method to get the single instance");
					}
					// The instance is published only after all of its fields are set, and the
					// volatile write lets other threads see those values.
					instance = created;
				}
			}
		}

		return instance;
	}


	public final String getDeviceName()
	{
		// Check if the camera instance is available
		if (camera != null)
		{
			// Retrieve the device name from the camera
			DeviceInfo info = camera.deviceInfo;
			// "" means the camera is connected but has no DeviceInfo, which callers can tell apart
			// from the null returned when there is no camera.
			if(info != null) {
				return info.name; // Get the device name
			} else {
				return "";
			}
			
		}
		else
		{
			// Return null if the camera is not connected
			return null;
		}
	}


	/**
	 * Example: a shooting mode of 28 (logged as 0x1c) is in videoModes, so this returns true and
	 * startRecording skips the mode switch; a mode of 1 returns false. The int is autoboxed to
	 * Integer, which matches the boxed entries in the raw set.
	 */
	public final boolean isVideoMode()
	{
		// Check if the camera instance is available
		if (camera == null)
		{
			Log.w("DSLRSingleton", "Cannot check video mode: No camera connected");
			return false;
		}

		// Get the current shooting mode
		int currentMode = camera.getShootingMode();
		Log.d("DSLRSingleton", "Current shooting mode: " + currentMode + " (0x" + Integer.toHexString(currentMode) + ")");

		// Check if the current mode is in the set of video modes
		boolean isVideo = videoModes.contains(currentMode);

		Log.d("DSLRSingleton", "Is in video mode: " + isVideo);
		return isVideo;
	}

	
	/**
	 * Queues a GetObjectCommand for the handle using the camera's current downloadOption, with an
	 * ImageDownloadCallback that receives this instance, 12 and the save path.
	 */
	public final void downloadImage(int objectHandle, String saveTo){
		if(camera == null) return;
		Log.d("DSLRSingleton", "Retrieving image");

		camera.queue.add(new GetObjectCommand(
			camera,
			new ImageDownloadCallback(this, 12, saveTo),
			objectHandle,
			camera.downloadOption
		));
	}


	public final void retrieveImageHandles(int storageHandle, String saveTo){
		if(camera == null) return;
		Log.d("DSLRSingleton", "Retrieving image handles for storage handle: " + storageHandle);
		// The storage handle goes both to the command and to the HandlesReceiver, so the receiver
		// knows which storage the returned handles belong to; 14337 is passed through unchanged.
		camera.queue.add(new GetObjectHandlesCommand(camera, new HandlesReceiver(this, saveTo, storageHandle), storageHandle, 14337));
	}
	


	/**
	 * Another way to attach ptpService besides DSLRControlModule.connect: it reuses the same
	 * shared PtpUsbService and routes service and camera events through an EventRelay that wraps the
	 * given listener.
	 */
	public final void setupConnection(Context context, ConnectionListener eventHandler)
	{
		Log.d("DSLRSingleton", "Setting up DSLR connection");
		this.context = context.getApplicationContext();
		if (PtpServiceHolder.service == null) { PtpServiceHolder.service = new PtpUsbService(context); }
		PtpUsbService client = PtpServiceHolder.service;
		ptpService = client;
		EventRelay responseHandler = new EventRelay(this, 10, eventHandler);
		client.listener = responseHandler;
		PtpCamera camera = (PtpCamera) client.camera;
        // The relay is set on the camera too when one exists, so camera events reach the relay as
        // well; getLiveView later replaces both listeners.
        if (camera != null) camera.listener = responseHandler;
		boolean ptpStatus = client != null;
		String logMessage = "PTP Status: " + (ptpStatus ? "true" : "false");
		Log.d("DSLRSingleton", logMessage);
	}
}
