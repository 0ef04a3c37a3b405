/*
 * Packs a receiver, a payload and a selector into one Runnable so that many unrelated small tasks
 * can be posted to executors and queues as the same type. run() switches on the selector, casts
 * both objects to that case's types and does one thing: forward to a module helper, queue camera
 * reconnect work, route encoder errors and format changes, update listener or observer
 * collections, describe a Bluetooth peripheral to waiting callbacks, or start a client by
 * reflection. Encoder format changes take two hops: selector 16 posts a new selector 17 instance
 * to the encoder's callback executor.
 */
package com.swmansion.reanimated;

import listeners.Listener;

import observers.StateObserver;

import app.ui.RunnableDispatcher;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Base64;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import messaging.work.CallbackEvent;

import ptp.PtpCamera;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.blob.BlobCollector;
import com.facebook.react.modules.blob.BlobModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.views.text.e_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.E_2;
import com.swmansion.reanimated.layoutReanimation.SharedTransitionManager;
import com.melmelix.android.awsUploader.AwsUploaderModule;
import com.melmelix.android.dslrControl.DslrSingleton;
import com.melmelix.android.sftp.SftpModule;

import commands.QueuedAction;

import callbacks.CallbackTask;
import callbacks.ResultCallback;

import codec.BufferHandle;
import codec.CodecCallback;
import codec.EncodedData;
import codec.Encoder;
import codec.EncoderCallback;
import codec.ListenerBinding;
import codec.ObserverRegistry;
import codec.SurfaceCallback;

import effects.EffectHost;
import effects.EffectInfo;
import effects.PendingOperation;

import hosts.ListenerHost;
import hosts.ListenerTracker;

import handlers.StorageHandlesReceiver;

import it.innove.y_2;

import uuids.UuidFormat;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.tasks.ResultFuture;

import states.StringFormat;

import helpers.StateHelper;

import pending.PendingRequest;

import values.StateValue;

import layout.LayoutTracker;

import layoutcallbacks.LayoutListener;

import serial.SerialQueue;

import futures.SettableResult;


import results.WorkOutcome;

import referrer.ReferrerClient;

import proxies.ReferrerInvocationHandler;

import sources.ValueSource;

import sinks.ValueSink;

import calls.PendingCall;

/**
 * Runnable that runs one of several small tasks on a receiver and a payload, chosen by the selector.
 */
public final class DispatchRunnable implements Runnable {
  /**
   * Second object handed to the chosen task; its type depends on the selector, and a null passes
   * every cast but may fail where the task dereferences it.
   */
  public final Object payload;
  public final Object receiver;
  /**
   * Picks the task in run(); 0 to 28 have their own cases and any other value falls to the
   * source-to-sink default.
   */
  public final int selector;

  /**
   * Stores the three values unchecked, so a receiver or payload of the wrong type for the selector
   * fails only later, inside run().
   */
  public DispatchRunnable(Object receiver, int selector, Object payload) {
    this.selector = selector;
    this.receiver = receiver;
    this.payload = payload;
  }

  @Override
  public final void run() {
    // Each case casts receiver and payload to the types that selector implies; a mismatch throws
    // ClassCastException at that cast.
    switch (selector) {
      case 0:
        // Selectors 0 to 3, 6, 7 and 26 only forward receiver and payload, in that order, to
        // static helpers of their modules.
        ReanimatedModule.d((ReanimatedModule) receiver, (UIManagerModule) payload);
        return;
      case 1:
        ReanimatedModule.b((ReanimatedModule) receiver, (ReactApplicationContext) payload);
        return;
      case 2:
        SharedTransitionManager.a((SharedTransitionManager) receiver, (ViewParent) payload);
        return;
      case 3:
        AwsUploaderModule.observeUploadInfo((LiveData) receiver, (Observer) payload);
        return;
      case 4:
        DslrSingleton dslrSingleton = (DslrSingleton) receiver;
        String host = (String) payload;
        // Reconnect work is queued only while a camera connection exists; with camera null the
        // host is dropped and nothing is logged.
        if (dslrSingleton.camera != null) {
          Log.d("DSLRSingleton", "Waiting for new handle");
          PtpCamera cameraConnection = dslrSingleton.camera;
          // Asks the camera for its storages, whose newest image then downloads to host, on the
          // camera's own queue instead of here.
          StorageHandlesReceiver reconnectTask = new StorageHandlesReceiver();
          reconnectTask.singleton = dslrSingleton;
          reconnectTask.saveTo = host;
          cameraConnection.queue.add(new QueuedAction(cameraConnection, reconnectTask, 0));
          return;
        }
        return;
      case 5:
        e_2 holder = (e_2) receiver;
        String host2 = (String) payload;
        // Same reconnect as case 4, but the singleton is reached through the holder: its r field
        // must hold a StorageHandlesReceiver whose singleton is a DslrSingleton, or the casts throw.
        DslrSingleton dslrSingleton2 = ((StorageHandlesReceiver) holder.r).singleton;
        if (dslrSingleton2.camera != null) {
          Log.d("DSLRSingleton", "Waiting for new handle");
          PtpCamera cameraConnection2 = dslrSingleton2.camera;
          StorageHandlesReceiver reconnectTask2 = new StorageHandlesReceiver();
          reconnectTask2.singleton = dslrSingleton2;
          reconnectTask2.saveTo = host2;
          cameraConnection2.queue.add(new QueuedAction(cameraConnection2, reconnectTask2, 0));
          return;
        }
        return;
      case 6:
        SftpModule.b((ReadableMap) receiver, (Promise) payload);
        return;
      case 7:
        BlobCollector.a((ReactApplicationContext) receiver, (BlobModule) payload);
        return;
      case 8:
        EffectHost effectHost = (EffectHost) receiver;
        ResultCallback resultCallback = (ResultCallback) payload;
        // The callback is not invoked here; it is wrapped with its host in a CallbackTask and
        // handed to the host's dispatcher.
        effectHost.dispatcher.enqueue(new CallbackTask(resultCallback, effectHost));
        return;
      case 9:
        Encoder encoder = (Encoder) receiver;
        BufferHandle bufferHandle = (BufferHandle) payload;
        // Selectors 9, 11 and 13 each drop one entry from a collection held by the receiver and do
        // nothing else.
        encoder.bufferHandles.remove(bufferHandle);
        return;
      case 10:
        Executor executor = (Executor) receiver;
        CodecCallback codecCallback = (CodecCallback) payload;
        // The callback is not run here; it is wrapped in a RunnableDispatcher with selector 24 and
        // handed to the supplied executor.
        Runnable task = new RunnableDispatcher(codecCallback, 24);
        executor.execute(task);
        return;
      case 11:
        Encoder encoder2 = (Encoder) receiver;
        PendingRequest request = (PendingRequest) payload;
        encoder2.pendingRequests.remove(request);
        return;
      case 12:
        // The observer is the entry's key, so the entry can come straight from iterating a map of
        // observers; the entry's value is not read.
        Map.Entry entry = (Map.Entry) receiver;
        StateValue value = (StateValue) payload;
        ((StateObserver) entry.getKey()).onUpdate(value);
        return;
      case 13:
        ObserverRegistry registry = (ObserverRegistry) receiver;
        StateObserver observer = (StateObserver) payload;
        registry.observers.remove(observer);
        return;
      case 14:
        StateObserver stateObserver = (StateObserver) receiver;
        StateValue value2 = (StateValue) payload;
        stateObserver.onUpdate(value2);
        return;
      case 15:
        CodecCallback codecCallback2 = (CodecCallback) receiver;
        MediaCodec.CodecException codecException = (MediaCodec.CodecException) payload;
        Encoder encoder3 = codecCallback2.encoder;
        // Errors are reported only for state indexes 1 to 6; for 0, 7 and 8 the exception is
        // dropped, and any other index throws, naming the state. For index 3, for example,
        // reportError receives code 1, the exception's message and the exception itself.
        switch (StringFormat.indexOf(encoder3.state)) {
          case 0:
          case 7:
          case 8:
            return;
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
            encoder3.reportError(1, codecException.getMessage(), codecException);
            return;
          default:
            throw new IllegalStateException("Unknown state: ".concat(StateHelper.nameOf(encoder3.state)));
        }
      case 16:
        CodecCallback codecCallback3 = (CodecCallback) receiver;
        MediaFormat mediaFormat = (MediaFormat) payload;
        // An output format arriving after the codec was reset is logged and ignored before the
        // state is even checked.
        if (codecCallback3.reset) {
          E_2.e(codecCallback3.encoder.tag, "Receives onOutputFormatChanged after codec is reset.");
          return;
        }
        switch (StringFormat.indexOf(codecCallback3.encoder.state)) {
          case 0:
          case 7:
          case 8:
            return;
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
            EncoderCallback encoderCallback;
            Executor callbackExecutor;
            // Callback and executor are read together under the encoder's lock so the pair
            // matches, while the post itself happens after the lock is released.
            synchronized (codecCallback3.encoder.lock) {
              Encoder encoder4 = codecCallback3.encoder;
              encoderCallback = encoder4.callback;
              callbackExecutor = encoder4.callbackExecutor;
            }
            try {
              // Posting a selector 17 instance makes the format reach the encoder callback on the
              // callback executor rather than on this thread.
              callbackExecutor.execute(new DispatchRunnable(encoderCallback, 17, mediaFormat));
              return;
            } catch (RejectedExecutionException e) {
              // A rejecting executor loses this format change; the error is logged and not
              // rethrown.
              E_2.c(codecCallback3.encoder.tag, "Unable to post to the supplied executor.", e);
              return;
            }
          default:
            throw new IllegalStateException("Unknown state: ".concat(StateHelper.nameOf(codecCallback3.encoder.state)));
        }
      case 17:
        EncoderCallback encoderCallback2 = (EncoderCallback) receiver;
        MediaFormat mediaFormat2 = (MediaFormat) payload;
        // Wraps the format in a CallbackEvent built with 3 and hands it to the encoder callback's
        // post.
        encoderCallback2.post(new CallbackEvent(mediaFormat2, 3));
        return;
      case 18:
        ((EncoderCallback) receiver).onEncodedData((EncodedData) payload);
        return;
      case 19:
        ((SurfaceCallback) receiver).onSurface((Surface) payload);
        return;
      case 20:
        ArrayList activityList = (ArrayList) receiver;
        PendingOperation operation = (PendingOperation) payload;
        // The contains check means a repeat run does nothing: if the operation was already
        // removed, no state is applied. Otherwise it is removed first and then its finalState is
        // applied to the target's view.
        if (activityList.contains(operation)) {
          activityList.remove(operation);
          View view = operation.target.view;
          int finalState = operation.finalState;
          StateHelper.applyState(finalState, view);
          return;
        }
        return;
      case 21:
        List unmodifiableList = (List) receiver;
        LayoutTracker tracker = (LayoutTracker) payload;
        Iterator it = unmodifiableList.iterator();
        // Each listener in list order gets the tracker's currentInfo, read afresh on every pass; a
        // listener that throws stops the rest.
        while (it.hasNext()) {
          ((LayoutListener) it.next()).onLayoutChanged(tracker.currentInfo);
        }
        return;
      case 22:
        ListenerBinding binding = (ListenerBinding) receiver;
        // The binding's host must be a ListenerHost; the listener is appended without a duplicate
        // check here.
        Listener listener = (Listener) payload;
        ((ListenerHost) binding.host).listeners.add(listener);
        return;
      case 23:
        ListenerTracker tracker2 = (ListenerTracker) receiver;
        Listener listener2 = (Listener) payload;
        Listener activeListener = tracker2.activeListener;
        // Active listener and target are cleared only when the given listener is the very same
        // object, compared by reference; the pending call below is cancelled whether or not it
        // matched.
        if (activeListener != null && activeListener == listener2) {
          tracker2.activeListener = null;
          tracker2.activeTarget = null;
        }
        PendingCall pendingCall = tracker2.pendingCall;
        if (pendingCall != null) {
          pendingCall.cancel();
          tracker2.pendingCall = null;
          return;
        }
        return;
      case 24:
        y_2 peripheral = (y_2) receiver;
        BluetoothGatt gatt = (BluetoothGatt) payload;
        // Each callback waiting in the peripheral's j list gets its own freshly built description,
        // so the services and characteristics arrays are rebuilt per callback.
        Iterator<Callback> callbackIterator = ((LinkedList<Callback>) peripheral.j).iterator();
        while (callbackIterator.hasNext()) {
          Callback callback = callbackIterator.next();
          WritableMap peripheralMap = peripheral.a();
          WritableArray services = Arguments.createArray();
          WritableArray characteristics = Arguments.createArray();
          // Services and characteristics are added only when the peripheral's e flag is set and a
          // gatt is given; otherwise the callback gets just the map from a().
          if (peripheral.e && gatt != null) {
            for (BluetoothGattService service : gatt.getServices()) {
              WritableMap serviceMap = Arguments.createMap();
              // A service entry holds only its UUID; characteristics go into one flat array across
              // all services, each tagged with its service's UUID.
              serviceMap.putString("uuid", UuidFormat.format(service.getUuid()));
              for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                WritableMap characteristicMap = Arguments.createMap();
                characteristicMap.putString("service", UuidFormat.format(service.getUuid()));
                characteristicMap.putString("characteristic", UuidFormat.format(characteristic.getUuid()));
                WritableMap propertiesMap = Arguments.createMap();
                int properties = characteristic.getProperties();
                // Each set property bit adds a key whose value repeats its name. For example,
                // properties 26 (READ, WRITE and NOTIFY) yields Read, Write and Notify.
                if ((properties & BluetoothGattCharacteristic.PROPERTY_BROADCAST) != 0) {
                  propertiesMap.putString("Broadcast", "Broadcast");
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
                  propertiesMap.putString("Read", "Read");
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                  propertiesMap.putString("WriteWithoutResponse", "WriteWithoutResponse");
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0) {
                  propertiesMap.putString("Write", "Write");
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                  propertiesMap.putString("Notify", "Notify");
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                  propertiesMap.putString("Indicate", "Indicate");
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE) != 0) {
                  propertiesMap.putString("AuthenticateSignedWrites", "AuthenticateSignedWrites");
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS) != 0) {
                  propertiesMap.putString("ExtendedProperties", "ExtendedProperties");
                }
                characteristicMap.putMap("properties", propertiesMap);
                // The permissions map is added only for a positive value, so with 0 the key is
                // absent rather than an empty map.
                if (characteristic.getPermissions() > 0) {
                  WritableMap permissionsMap = Arguments.createMap();
                  int permissions = characteristic.getPermissions();
                  // Read and write permissions are checked in pairs, out of numeric order. A value
                  // of 17 (PERMISSION_READ and PERMISSION_WRITE) gives Read and Write.
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_READ) != 0) {
                    permissionsMap.putString("Read", "Read");
                  }
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_WRITE) != 0) {
                    permissionsMap.putString("Write", "Write");
                  }
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED) != 0) {
                    permissionsMap.putString("ReadEncrypted", "ReadEncrypted");
                  }
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED) != 0) {
                    permissionsMap.putString("WriteEncrypted", "WriteEncrypted");
                  }
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_READ_ENCRYPTED_MITM) != 0) {
                    permissionsMap.putString("ReadEncryptedMITM", "ReadEncryptedMITM");
                  }
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_WRITE_ENCRYPTED_MITM) != 0) {
                    permissionsMap.putString("WriteEncryptedMITM", "WriteEncryptedMITM");
                  }
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_WRITE_SIGNED) != 0) {
                    permissionsMap.putString("WriteSigned", "WriteSigned");
                  }
                  if ((permissions & BluetoothGattCharacteristic.PERMISSION_WRITE_SIGNED_MITM) != 0) {
                    permissionsMap.putString("WriteSignedMITM", "WriteSignedMITM");
                  }
                  characteristicMap.putMap("permissions", permissionsMap);
                }
                WritableArray descriptors = Arguments.createArray();
                for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                  WritableMap descriptorMap = Arguments.createMap();
                  descriptorMap.putString("uuid", UuidFormat.format(descriptor.getUuid()));
                  if (descriptor.getValue() != null) {
                    // With NO_WRAP the encoded value has no line breaks; a null value is still
                    // written, as an explicit null.
                    descriptorMap.putString("value", Base64.encodeToString(descriptor.getValue(), Base64.NO_WRAP));
                  } else {
                    descriptorMap.putString("value", null);
                  }
                  if (descriptor.getPermissions() > 0) {
                    WritableMap descriptorPermissionsMap = Arguments.createMap();
                    int permissions2 = descriptor.getPermissions();
                    // Same bit layout as the characteristic permissions above.
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_READ) != 0) {
                      descriptorPermissionsMap.putString("Read", "Read");
                    }
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_WRITE) != 0) {
                      descriptorPermissionsMap.putString("Write", "Write");
                    }
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED) != 0) {
                      descriptorPermissionsMap.putString("ReadEncrypted", "ReadEncrypted");
                    }
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED) != 0) {
                      descriptorPermissionsMap.putString("WriteEncrypted", "WriteEncrypted");
                    }
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_READ_ENCRYPTED_MITM) != 0) {
                      descriptorPermissionsMap.putString("ReadEncryptedMITM", "ReadEncryptedMITM");
                    }
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_WRITE_ENCRYPTED_MITM) != 0) {
                      descriptorPermissionsMap.putString("WriteEncryptedMITM", "WriteEncryptedMITM");
                    }
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_WRITE_SIGNED) != 0) {
                      descriptorPermissionsMap.putString("WriteSigned", "WriteSigned");
                    }
                    if ((permissions2 & BluetoothGattDescriptor.PERMISSION_WRITE_SIGNED_MITM) != 0) {
                      descriptorPermissionsMap.putString("WriteSignedMITM", "WriteSignedMITM");
                    }
                    descriptorMap.putMap("permissions", descriptorPermissionsMap);
                  }
                  descriptors.pushMap(descriptorMap);
                }
                // Descriptors are attached only if at least one exists, so a characteristic
                // without descriptors has no such key.
                if (descriptors.size() > 0) {
                  characteristicMap.putArray("descriptors", descriptors);
                }
                characteristics.pushMap(characteristicMap);
              }
              services.pushMap(serviceMap);
            }
            peripheralMap.putArray("services", services);
            peripheralMap.putArray("characteristics", characteristics);
          }
          // Each callback is invoked with null first and the map second.
          callback.invoke(null, peripheralMap);
        }
        // The list is cleared only after every callback was invoked, then e() is called; a
        // callback that throws skips both.
        peripheral.j.clear();
        peripheral.e();
        return;
      case 25:
        SerialQueue serialQueue = (SerialQueue) receiver;
        Runnable task2 = (Runnable) payload;
        try {
          // The finally block schedules the next queued task even when this one throws, so the
          // serial queue keeps draining while the exception still propagates.
          task2.run();
          return;
        } finally {
          serialQueue.scheduleNext();
        }
      case 26:
        DevLoadingModule.a((DevLoadingModule) receiver, (String) payload);
        return;
      case 27:
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) receiver;
        ResultFuture resultFuture = (ResultFuture) payload;
        // Checking C and setting X happen under the lock on r, so other code locking r cannot
        // change C in between. When C is true, X gets a new WorkOutcome and resultFuture is
        // ignored; otherwise X takes its outcome from resultFuture.
        synchronized (constraintTrackingWorker.r) {
          if (constraintTrackingWorker.C) {
            SettableResult future = constraintTrackingWorker.X;
            future.set(new WorkOutcome());
          } else {
            constraintTrackingWorker.X.setFrom(resultFuture);
          }
        }
        return;
      case 28:
        Object[] startArgs = new Object[1];
        ReferrerClient referrerClient = (ReferrerClient) receiver;
        // Builds the client reflectively through a static newBuilder(Context) on clientClass and
        // build() on its result, storing it before the listener exists.
        Object[] builderArgs = {(Context) payload};
        try {
          Class clientClass = ReferrerClient.clientClass;
          Object builder = clientClass.getMethod("newBuilder", Context.class).invoke(null, builderArgs);
          referrerClient.client = builder.getClass().getMethod("build", new Class[0]).invoke(builder, new Object[0]);
          Class[] startParams = new Class[1];
          Class[] proxyInterfaces = new Class[1];
          Class listenerClass = ReferrerClient.listenerClass;
          proxyInterfaces[0] = listenerClass;
          ClassLoader classLoader = listenerClass.getClassLoader();
          startParams[0] = listenerClass;
          // The state listener is a dynamic proxy of listenerClass, created with that class's own
          // loader, whose calls go to a ReferrerInvocationHandler built with this client and 1.
          referrerClient.stateListener = Proxy.newProxyInstance(classLoader, proxyInterfaces, new ReferrerInvocationHandler(referrerClient, 1));
          Method startConnection = clientClass.getMethod("startConnection", startParams);
          Object client = referrerClient.client;
          startArgs[0] = referrerClient.stateListener;
          // startConnection is looked up with the listener class as its one parameter type and
          // called with the proxy.
          startConnection.invoke(client, startArgs);
          return;
        } catch (Exception e) {
          System.err.println("RNInstallReferrerClient exception. getInstallReferrer will be unavailable: " + e.getMessage());
          e.printStackTrace(System.err);
          return;
        }
      default:
        // Every selector outside 0 to 28 lands here: the sink accepts the source's current value.
        ValueSource source = (ValueSource) receiver;
        ((ValueSink) payload).accept(source.current());
        return;
    }
  }

  /**
   * Always builds a selector 20 task, so run() removes the operation from the list and applies its
   * final state.
   */
  public DispatchRunnable(ArrayList arrayList, PendingOperation operation, EffectInfo info) {
    this.selector = 20;
    this.receiver = arrayList;
    this.payload = operation;
  }
}
