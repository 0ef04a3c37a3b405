/*
 * A single Runnable that carries one of many unrelated small jobs, chosen by kind, with two
 * untyped slots, target and value, whose types depend on that kind. run() switches on kind, casts
 * the slots and does the job; several jobs touch shared objects under their locks, and two of them
 * post this same instance again (kind 9 re-dispatches itself, kind 20 reposts to a worker). Kind
 * 21 is the longest path: initializeMeasurement builds the measurement components in a fixed
 * order, loads app identity and default consent, and then prepares uploading. Callers must pick
 * the constructor whose argument order matches the slots that kind expects.
 */
package app.tasks;

import rollouts.RemoteRollouts;

import executor.Dispatcher;

import checks.Checks;

import coroutines.ErrorReporter;

import android.app.Activity;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.reactnative.FFmpegKitReactNativeModule;
import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.c0_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import interceptor.EventInterceptor;

import it.innove.y_2;

import outcome.Failure;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import actions.ServiceCall;
import appset.AppSetException;
import app.appset.AppSetIdStore;
import appsetinfo.AppSetInfo;
import base.MeasurementComponent;
import callbacks.CompleteCallback;
import compat.ReceiverCompat;
import tasks.Completer;
import coroutinecontext.EmptyContext;
import dispatch.BoundedDispatcher;
import dispatch.DispatcherSupport;
import app.holder.CallbackEntry;
import app.holder.CallbackException;
import app.holder.CallbackList;
import app.holder.LoadJob;
import errors.StackTraces;
import events.Event;
import events.EventDispatcher;
import exceptions.IpcException;
import helpers.CallbackExecutors;
import failure.FailureAware;
import emoji.FontRequestHolder;
import health.HealthMonitor;
import instantapps.InstantApps;
import instantapps.PackageWrappers;
import ipc.IpcConnection;
import ipc.IpcRequest;
import loader.BackgroundLoader;
import loader.LoadTask;
import logging.WorkLog;
import receivers.TriggerReceiver;
import app.appset.LoadRequest;
import results.CancelledState;
import ffmpegsession.ExecutionSession;
import session.QueuedSession;
import strings.DescriptionBuilder;
import targets.PreloadingTarget;
import taskstate.TaskState;
import tcp.CloseListener;
import tcp.TcpServerEntry;
import app.handlers.ResponseHandler;
import typeface.TypefaceListener;
import urls.HeaderUrl;
import usb.UsbListener;
import usb.UsbSerialConnection;
import weak.WeakCallback;
import worker.WorkerRunner;

import measurement.ActivityTracker;
import measurement.AppMeasurementContext;
import measurement.AppMetadata;
import measurement.AppPrefs;
import measurement.BackgroundComponent;
import measurement.ClientTask;
import measurement.ComponentTask;
import measurement.ConfigFlag;
import measurement.ConsentConfig;
import measurement.ConsentResult;
import measurement.ConsentSettings;
import measurement.ConsentSettingsHolder;
import measurement.ConsentStatus;
import measurement.ConsentStorage;
import measurement.DelayedTask;
import measurement.EventProcessor;
import measurement.EventScheduler;
import measurement.ExecutorHost;
import measurement.IdentityManager;
import measurement.Logger;
import measurement.MeasurementLogger;
import measurement.RemoteService;
import measurement.ResourcePackage;
import measurement.ResultCallback;
import measurement.ScreenEvent;
import measurement.ScreenState;
import measurement.ServiceAction;
import measurement.SessionTask;
import measurement.SessionTracker;
import measurement.TcfListener;
import measurement.TcfPreferenceListener;
import measurement.TriggerUri;
import measurement.UtilsHelper;
import measurement.WorkerComponent;

/**
 * Twenty-nine numbered cases plus a default share this class, so one kind value fully decides how
 * target and value are cast in run(); a mismatched kind and slot pair fails with
 * ClassCastException at run time, not at construction.
 */
public final class TaskRunnable implements Runnable {
  // Selects which task run() performs.
  public final int kind;
  /**
   * Second slot; its type is fixed by kind, for example the BoundedDispatcher for kind 9 or the
   * AppMeasurementContext for kind 21.
   */
  public Object target;
  /**
   * First slot; kind 9 overwrites it during run() with each next queued task, so the field is
   * mutable state and not just an argument.
   */
  public Object value;

  /**
   * Fixes kind to 23, the identity-id update, and leaves both slots null; target must be set to
   * the id string and value to the EventProcessor before run(), or the casts in case 23
   * dereference null.
   */
  public TaskRunnable() {
    this.kind = 23;
  }

  /**
   * Stores the arguments in declaration order: i becomes kind, obj becomes target and obj2 becomes
   * value.
   */
  public TaskRunnable(int i, Object obj, Object obj2, boolean z) {
    this.kind = i;
    this.target = obj;
    this.value = obj2;
  }

  /**
   * Stores the arguments in reversed slot order compared with the four-argument constructor: the
   * first argument becomes value and the third becomes target, so swapping constructors silently
   * swaps the slots.
   */
  public TaskRunnable(Object obj, int i, Object obj2) {
    this.kind = i;
    this.value = obj;
    this.target = obj2;
  }

  /**
   * Kind 17: runs the wrapped task and then, in a finally block, drains the Dispatcher; the drain
   * runs even when the task throws, so queued work keeps moving, and the task's exception still
   * propagates after the drain.
   */
  private final void runAndScheduleNext() {
    try {
      ((Runnable) this.target).run();
    } finally {
      // drain() is called only while holding the dispatcher's lock object, the same monitor other
      // code must use when it touches that dispatcher's queue.
      synchronized (((Dispatcher) this.value).lock) {
        ((Dispatcher) this.value).drain();
      }
    }
  }

  /**
   * Kind 21: target is the AppMeasurementContext and value the SessionTask. Components are created
   * and started first, then utilsHelper, appPrefs and the identity manager are each initialized
   * once, each adding one to initializedComponents. Consent defaults, TCF, first-open time, upload
   * checks and trigger cleanup follow, and initComplete is set only if every step returns without
   * throwing.
   */
  private final void initializeMeasurement() {
    AppMeasurementContext appMeasurementContext = (AppMeasurementContext) this.target;
    AppMetadata appMetadata = appMeasurementContext.appMetadata;
    AppPrefs appPrefs = appMeasurementContext.appPrefs;
    SessionTask sessionTask = (SessionTask) this.value;
    ExecutorHost executorHost = appMeasurementContext.executorHost;
    AtomicInteger atomicInteger = appMeasurementContext.initializedComponents;
    MeasurementLogger measurementLogger = appMeasurementContext.measurementLogger;
    AppMeasurementContext.checkInit(executorHost);
    executorHost.initialize();
    // The background component is registered and stored before the identity manager is built, so
    // later components can reach it through the context.
    BackgroundComponent backgroundComponent = new BackgroundComponent(appMeasurementContext);
    backgroundComponent.register();
    appMeasurementContext.backgroundComponent = backgroundComponent;
    long createdAt = sessionTask.createdAt;
    IdentityManager identityManager = new IdentityManager(appMeasurementContext);
    // lastId starts as null, so the first id passed to kind 23 is only recorded and does not
    // trigger resetIdentity; initTime comes from the session task's creation time.
    identityManager.lastResetTime = 0L;
    identityManager.lastId = null;
    identityManager.initTime = createdAt;
    identityManager.start();
    appMeasurementContext.identityManager = identityManager;
    ActivityTracker activityTracker = new ActivityTracker(appMeasurementContext);
    activityTracker.start();
    appMeasurementContext.activityTracker = activityTracker;
    EventScheduler eventScheduler = new EventScheduler(appMeasurementContext);
    eventScheduler.start();
    // The EventScheduler is stored as remoteClient; the GMP app id change branch below disconnects
    // it and clears its cache through this field.
    appMeasurementContext.remoteClient = eventScheduler;
    UtilsHelper utilsHelper = appMeasurementContext.utilsHelper;
    // Each of the three initialized flags makes a second initialization throw
    // IllegalStateException, so this method can succeed only once per context.
    if (utilsHelper.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    utilsHelper.initialize();
    // Zero is treated as an unset seed, so one retry is made; if the second value is also 0 a
    // warning is logged and 0 is stored anyway. Example: first draw 0, second 42, so the seed
    // becomes 42.
    Random secureRandom = new SecureRandom();
    long nextLong = secureRandom.nextLong();
    if (nextLong == 0L) {
      nextLong = secureRandom.nextLong();
      if (nextLong == 0L) {
        utilsHelper.logger().monitoredWarning.log("Utils falling back to Random for random id");
      }
    }
    utilsHelper.randomSeed.set(nextLong);
    ((AppMeasurementContext) utilsHelper.app).initializedComponents.incrementAndGet();
    utilsHelper.initialized = true;
    if (appPrefs.initialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    // Mode 0 is private mode. hasBeenOpened holds the flag as read before the write below, so it
    // is false only on the first run after the preferences were created or cleared.
    appPrefs.sharedPreferences = ((AppMeasurementContext) appPrefs.app).context
        .getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    appPrefs.hasBeenOpened = appPrefs.sharedPreferences.getBoolean("has_been_opened", false);
    if (!appPrefs.hasBeenOpened) {
      SharedPreferences.Editor edit = appPrefs.sharedPreferences.edit();
      edit.putBoolean("has_been_opened", true);
      edit.apply();
    }
    // A configured period below zero is clamped to 0, and a period of 0 then fails the
    // checkArgument(max > 0) precondition, so the health monitor needs a positive period.
    long max = Math.max(0L, ((Long) ConsentConfig.HEALTH_MONITOR_PERIOD.get(null)).longValue());
    HealthMonitor healthMonitor = new HealthMonitor();
    healthMonitor.prefs = appPrefs;
    Checks.checkNotEmpty("health_monitor");
    Checks.checkArgument(max > 0L);
    // The three keys share the "health_monitor:" prefix inside the same preferences file that
    // appPrefs opened above.
    healthMonitor.startKey = "health_monitor:start";
    healthMonitor.countKey = "health_monitor:count";
    healthMonitor.valueKey = "health_monitor:value";
    healthMonitor.interval = max;
    appPrefs.healthMonitor = healthMonitor;
    ((AppMeasurementContext) appPrefs.app).initializedComponents.incrementAndGet();
    appPrefs.initialized = true;
    IdentityManager identity = appMeasurementContext.identityManager;
    boolean alreadyInitialized = identity.initialized;
    AppMeasurementContext owner = (AppMeasurementContext) identity.app;
    if (alreadyInitialized) {
      throw new IllegalStateException("Can't initialize twice");
    }
    Context ownerContext = owner.context;
    String resourcePackage = owner.resourcePackage;
    String customAppId = owner.customAppId;
    String packageName = ownerContext.getPackageName();
    Context context2 = owner.context;
    PackageManager packageManager = context2.getPackageManager();
    // These defaults survive when the PackageManager is null or a lookup fails: installer
    // "unknown", version name "Unknown" and version code Integer.MIN_VALUE.
    String str = "unknown";
    String str2 = "Unknown";
    int i2 = Integer.MIN_VALUE;
    if (packageManager == null) {
      identity.logger().error.logArg(MeasurementLogger.safeId(packageName),
          "PackageManager is null, app identity information might be inaccurate. appId");
    } else {
      try {
        // An IllegalArgumentException keeps "unknown". A null installer becomes "manual_install",
        // and "com.android.vending" becomes the empty string; any other installer name is kept as
        // returned.
        str = packageManager.getInstallerPackageName(packageName);
      } catch (IllegalArgumentException e) {
        identity.logger().error.logArg(MeasurementLogger.safeId(packageName), "Error retrieving app installer package name. appId");
      }
      if (str == null) {
        str = "manual_install";
      } else if ("com.android.vending".equals(str)) {
        str = "";
      }
      String str3 = "Unknown";
      try {
        // The application label is read only so the error log can name the app; it falls back to
        // "Unknown" when empty and is not stored on the identity.
        PackageInfo packageInfo = packageManager.getPackageInfo(context2.getPackageName(), 0);
        if (packageInfo != null) {
          CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
          str3 = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
          str2 = packageInfo.versionName;
          i2 = packageInfo.versionCode;
        }
      } catch (PackageManager.NameNotFoundException e2) {
        identity.logger().error.logArgs("Error retrieving package info. appId, appName", MeasurementLogger.safeId(packageName), str3);
      }
    }
    identity.packageName = packageName;
    identity.installerPackage = str;
    identity.versionName = str2;
    identity.versionCode = i2;
    identity.clientVersion = 0L;
    // i is 1 only when a custom app id is present and the origin is "am"; in that case admobAppId
    // starts as the custom id and may be replaced below by a resource value.
    int i = !TextUtils.isEmpty(customAppId) && "am".equals(owner.origin) ? 1 : 0;
    int collectionState = owner.collectionState();
    // State 0 means collection is enabled; states 1 to 8 only choose a log message, and any other
    // value also logs an internal error. The state feeds only collectionEnabled, which gates the
    // verbose log near the end of the id lookup.
    switch (collectionState) {
      case 0:
        identity.logger().verbose.log("App measurement collection enabled");
        break;
      case 1:
        identity.logger().info.log("App measurement deactivated via the manifest");
        break;
      case 2:
        identity.logger().verbose.log("App measurement deactivated via the init parameters");
        break;
      case 3:
        identity.logger().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
        break;
      case 4:
        identity.logger().info.log("App measurement disabled via the manifest");
        break;
      case 5:
        identity.logger().verbose.log("App measurement disabled via the init parameters");
        break;
      case 6:
        identity.logger().warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
        break;
      case 7:
        identity.logger().info.log("App measurement disabled via the global data collection setting");
        break;
      case 8:
        identity.logger().info.log("App measurement disabled due to denied storage consent");
        break;
      default:
        identity.logger().info.log("App measurement disabled");
        identity.logger().internalError.log("Invalid scion state in identity");
        break;
    }
    boolean collectionEnabled = collectionState == 0;
    identity.gmpAppId = "";
    identity.admobAppId = "";
    if (i != 0) {
      identity.admobAppId = customAppId;
    }
    try {
      Resources resources = context2.getResources();
      // Resources are looked up in resourcePackage when it is set, otherwise in the package from
      // ResourcePackage.resolve; an identifier of 0 means not found and yields a null string, as
      // does NotFoundException.
      int identifier = resources.getIdentifier("google_app_id", "string",
          !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourcePackage.resolve(context2));
      String string;
      if (identifier != 0) {
        try {
          string = resources.getString(identifier);
        } catch (Resources.NotFoundException e3) {
          string = null;
        }
      } else {
        string = null;
      }
      identity.gmpAppId = !TextUtils.isEmpty(string) ? string : "";
      // The admob id resource is read only when a google_app_id was found, and it then overwrites
      // admobAppId even with null, replacing any custom id set above.
      if (!TextUtils.isEmpty(string)) {
        Resources resources2 = context2.getResources();
        int identifier2 = resources2.getIdentifier("admob_app_id", "string",
            !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ResourcePackage.resolve(context2));
        String string2;
        if (identifier2 != 0) {
          try {
            string2 = resources2.getString(identifier2);
          } catch (Resources.NotFoundException e4) {
            string2 = null;
          }
        } else {
          string2 = null;
        }
        identity.admobAppId = string2;
      }
      // The enabled log prefers gmpAppId and shows admobAppId only when gmpAppId is empty.
      if (collectionEnabled) {
        identity.logger().verbose.logArgs("App measurement enabled for app package, google app id", identity.packageName,
            TextUtils.isEmpty(identity.gmpAppId) ? identity.admobAppId : identity.gmpAppId);
      }
    } catch (IllegalStateException e5) {
      // An IllegalStateException during the lookup is logged and leaves gmpAppId and admobAppId at
      // whatever they held when it was thrown.
      identity.logger().error.logArgs("Fetching Google App Id failed with exception. appId", MeasurementLogger.safeId(packageName), e5);
    }
    // safelistedEvents stays null unless the metadata names a string-array resource that loads, is
    // non-empty and holds only valid event names; one invalid name discards the whole list.
    identity.safelistedEvents = null;
    AppMetadata appMetadata2 = owner.appMetadata;
    appMetadata2.getClass();
    Checks.checkNotEmpty("analytics.safelisted_events");
    BaseBundle bundle = appMetadata2.metadata();
    Integer resourceId;
    if (bundle == null) {
      appMetadata2.logger().error.log("Failed to load metadata: Metadata bundle is null");
      resourceId = null;
    } else if (bundle.containsKey("analytics.safelisted_events")) {
      resourceId = bundle.getInt("analytics.safelisted_events");
    } else {
      resourceId = null;
    }
    List list;
    if (resourceId != null) {
      try {
        String[] stringArray = ((AppMeasurementContext) appMetadata2.app).context.getResources().getStringArray(resourceId);
        if (stringArray != null) {
          list = Arrays.asList(stringArray);
        } else {
          list = null;
        }
      } catch (Resources.NotFoundException e6) {
        appMetadata2.logger().error.logArg(e6, "Failed to load string array from metadata: resource not found");
        list = null;
      }
    } else {
      list = null;
    }
    boolean useList = true;
    if (list != null) {
      // An empty array only logs a warning and leaves safelistedEvents null, the same result as
      // having no metadata entry.
      if (list.isEmpty()) {
        identity.logger().warning.log("Safelisted event list is empty. Ignoring");
        useList = false;
      } else {
        Iterator it = list.iterator();
        while (it.hasNext()) {
          String eventName = (String) it.next();
          if (!identity.utils().isValidEventName("safelisted event", eventName)) {
            useList = false;
            break;
          }
        }
      }
    }
    if (useList) {
      identity.safelistedEvents = list;
    }
    // Instant-app detection runs only when a PackageManager exists; otherwise the identity records
    // 0.
    if (packageManager != null) {
      identity.instantApp = InstantApps.isInstantApp(context2) ? 1 : 0;
    } else {
      identity.instantApp = 0;
    }
    // The third counter increment; with utilsHelper and appPrefs this gives three increments from
    // this method.
    owner.initializedComponents.incrementAndGet();
    identity.initialized = true;
    AppMeasurementContext.checkInit(measurementLogger);
    Logger logger = measurementLogger.info;
    logger.logArg(97001L, "App measurement initialized, version");
    AppMeasurementContext.checkInit(measurementLogger);
    logger.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
    String appPackage = identityManager.appPackage();
    // The debug-mode hint is logged only when no custom app id is set; the message depends on
    // whether matchesDebugApp matches the package against appMetadata.debugPackage.
    if (TextUtils.isEmpty(appMeasurementContext.customAppId)) {
      if (utilsHelper.matchesDebugApp(appPackage, appMetadata.debugPackage)) {
        AppMeasurementContext.checkInit(measurementLogger);
        logger.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
      } else {
        AppMeasurementContext.checkInit(measurementLogger);
        logger.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackage);
      }
    }
    AppMeasurementContext.checkInit(measurementLogger);
    measurementLogger.debug.log("Debug-level message logging enabled");
    // A count mismatch is only logged as an error; startup continues, and started is set to true
    // either way.
    if (appMeasurementContext.expectedComponents != atomicInteger.get()) {
      AppMeasurementContext.checkInit(measurementLogger);
      measurementLogger.error.logArgs("Not all components initialized", appMeasurementContext.expectedComponents, atomicInteger.get());
    }
    appMeasurementContext.started = true;
    com.google.android.gms.internal.measurement.Z_2 initParams = sessionTask.initParams;
    Context appContext = appMeasurementContext.context;
    long startTime = appMeasurementContext.startTime;
    EventProcessor eventProcessor = appMeasurementContext.eventProcessor;
    AppMeasurementContext.checkInit(executorHost);
    executorHost.initialize();
    V3_2.a();
    // The trigger receiver is registered only when the triggers flag is on and
    // triggerSupportLevel() returns exactly 1; the same test gates the cleanup thread at the end.
    if (appMetadata.isFlagEnabled(null, ConsentConfig.TRIGGERS_ENABLED)) {
      AppMeasurementContext.checkSetup(utilsHelper);
      utilsHelper.initialize();
      if (utilsHelper.triggerSupportLevel() == 1L) {
        AppMeasurementContext receiverOwner = (AppMeasurementContext) utilsHelper.app;
        utilsHelper.initialize();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        TriggerReceiver triggerReceiver = new TriggerReceiver(receiverOwner, 9);
        ReceiverCompat.register(receiverOwner.context, triggerReceiver, intentFilter, 2);
        utilsHelper.logger().debug.log("Registered app receiver");
      }
    }
    AppMeasurementContext.checkSetup(appPrefs);
    RemoteRollouts featureRollouts = appPrefs.featureRollouts;
    RemoteRollouts cachedAppInstanceId = appPrefs.cachedAppInstanceId;
    ServiceAction serviceAction = appPrefs.firstOpenTime;
    // consentSettings is the consent already stored in prefs, and storedSource is its source; both
    // feed the choice of a default below.
    ConsentSettings consentSettings = appPrefs.consent();
    int storedSource = consentSettings.source;
    T2_2.a();
    ConfigFlag consentStatusFlag = ConsentConfig.CONSENT_STATUS_ENABLED;
    boolean useConsentStatus = appMetadata.isFlagEnabled(null, consentStatusFlag);
    ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
    ConsentStorage analyticsStorage = ConsentStorage.ANALYTICS_STORAGE;
    ConsentSettings defaultConsent;
    // A default consent is chosen in three steps. Manifest defaults win when present and
    // canStoreConsent(-10) allows them. If not, with a GMP app id and stored source 0, 10, 30 or
    // 40, an all-null setting at source -10 is applied at once and no default is kept. Otherwise,
    // with no GMP app id, the init-params bundle is used at source 30 if storable and set. The
    // consent-status flag only decides whether manifest values are read as tri-state statuses or
    // Booleans.
    if (useConsentStatus) {
      ConsentStatus adStorage = appMetadata.consentStatus("google_analytics_default_allow_ad_storage", false);
      ConsentStatus analyticsStatus = appMetadata.consentStatus("google_analytics_default_allow_analytics_storage", false);
      if ((adStorage != uninitialized || analyticsStatus != uninitialized) && appPrefs.canStoreConsent(-10)) {
        EnumMap consentMap = new EnumMap<>(ConsentStorage.class);
        consentMap.put(ConsentStorage.AD_STORAGE, adStorage);
        consentMap.put(analyticsStorage, analyticsStatus);
        defaultConsent = new ConsentSettings(consentMap, -10);
      } else if (!TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId())
          && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
        AppMeasurementContext.checkUsable(eventProcessor);
        eventProcessor.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
        defaultConsent = null;
      } else {
        Bundle bundle2;
        // The assignment to defaultConsent sits inside the condition and runs only after the
        // earlier terms pass; if any term fails first, or the parsed settings are not set, the
        // branch resets it to null.
        if (!TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId()) || initParams == null
            || (bundle2 = initParams.A0) == null || !appPrefs.canStoreConsent(30)
            || !(defaultConsent = ConsentSettings.fromBundle(30, bundle2)).isSet()) {
          defaultConsent = null;
        }
      }
    } else {
      Boolean adStorage = appMetadata.getBoolean("google_analytics_default_allow_ad_storage");
      Boolean analyticsStatus = appMetadata.getBoolean("google_analytics_default_allow_analytics_storage");
      if ((adStorage != null || analyticsStatus != null) && appPrefs.canStoreConsent(-10)) {
        defaultConsent = new ConsentSettings(adStorage, analyticsStatus, -10);
      } else if (!TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId())
          && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
        AppMeasurementContext.checkUsable(eventProcessor);
        eventProcessor.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
        defaultConsent = null;
      } else {
        Bundle bundle2;
        if (!TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId()) || initParams == null
            || (bundle2 = initParams.A0) == null || !appPrefs.canStoreConsent(30)
            || !(defaultConsent = ConsentSettings.fromBundle(30, bundle2)).isSet()) {
          defaultConsent = null;
        }
      }
    }
    // A chosen default is applied with the propagate flag; otherwise the stored settings are kept,
    // and either way setConsent receives the result.
    if (defaultConsent != null) {
      AppMeasurementContext.checkUsable(eventProcessor);
      eventProcessor.applyConsent(defaultConsent, startTime, appMetadata.isFlagEnabled(null, ConsentConfig.PROPAGATE_CONSENT));
    } else {
      defaultConsent = consentSettings;
    }
    AppMeasurementContext.checkUsable(eventProcessor);
    eventProcessor.setConsent(defaultConsent);
    appPrefs.initialize();
    // dmaSource is the source of the stored DMA consent string; the defaults below may replace it
    // only when canOverride allows.
    int dmaSource = ConsentSettingsHolder.parse(appPrefs.preferences().getString("dma_consent_settings", null)).source;
    T2_2.a();
    // The labeled block lets a manifest ad_user_data default end DMA handling at once with break;
    // without one, control falls through to the GMP-app-id and init-params handling. The ad
    // personalization default from the manifest is only logged.
    applyDma: {
      if (appMetadata.isFlagEnabled(null, consentStatusFlag)) {
        ConsentStatus personalization = appMetadata.consentStatus("google_analytics_default_allow_ad_personalization_signals", true);
        if (personalization != uninitialized) {
          AppMeasurementContext.checkInit(measurementLogger);
          measurementLogger.verbose.logArg(personalization, "Default ad personalization consent from Manifest");
        }
        ConsentStatus adUserData = appMetadata.consentStatus("google_analytics_default_allow_ad_user_data", true);
        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
          AppMeasurementContext.checkUsable(eventProcessor);
          EnumMap consentMap = new EnumMap<>(ConsentStorage.class);
          consentMap.put(ConsentStorage.AD_USER_DATA, adUserData);
          eventProcessor.applyDmaConsent(new ConsentSettingsHolder(consentMap, -10, null, null),
              appMetadata.isFlagEnabled(null, ConsentConfig.PROPAGATE_CONSENT));
          break applyDma;
        }
      } else {
        Boolean adUserData = appMetadata.getBoolean("google_analytics_default_allow_ad_user_data");
        if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
          AppMeasurementContext.checkUsable(eventProcessor);
          eventProcessor.applyDmaConsent(new ConsentSettingsHolder(adUserData, -10, null, null),
              appMetadata.isFlagEnabled(null, ConsentConfig.PROPAGATE_CONSENT));
          break applyDma;
        }
      }
      // With a GMP app id and a DMA source of 0 or 30, an all-null holder at -10 is applied.
      // Otherwise the init-params bundle can supply DMA consent and the allow_personalized_ads
      // user property, but only when no GMP app id is set.
      if (!TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
        AppMeasurementContext.checkUsable(eventProcessor);
        eventProcessor.applyDmaConsent(new ConsentSettingsHolder((Boolean) null, -10, (Boolean) null, (String) null),
            appMetadata.isFlagEnabled(null, ConsentConfig.PROPAGATE_CONSENT));
      } else {
        if (TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId()) && initParams != null) {
          Bundle bundle2 = initParams.A0;
          if (bundle2 != null && ConsentSettings.canOverride(30, dmaSource)) {
            ConsentSettingsHolder bundleConsent = ConsentSettingsHolder.fromBundle(30, bundle2);
            boolean hasStatus = false;
            // The bundle consent is applied only if at least one status differs from
            // UNINITIALIZED. Example: a bundle giving only an ad_user_data status has one
            // non-UNINITIALIZED entry, so it is applied.
            Iterator consent = bundleConsent.statuses.values().iterator();
            while (consent.hasNext()) {
              if ((ConsentStatus) consent.next() != uninitialized) {
                hasStatus = true;
                break;
              }
            }
            if (hasStatus) {
              AppMeasurementContext.checkUsable(eventProcessor);
              eventProcessor.applyDmaConsent(bundleConsent, appMetadata.isFlagEnabled(null, ConsentConfig.PROPAGATE_CONSENT));
            }
          }
        }
        if (TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId()) && initParams != null) {
          Bundle bundle2 = initParams.A0;
          // The personalization user property is written only when prefs hold no adPersonalization
          // value yet, so a stored choice is not overwritten.
          if (bundle2 != null && appPrefs.adPersonalization.get() == null) {
            Boolean allowPersonalized = ConsentSettingsHolder.adPersonalization(bundle2);
            if (allowPersonalized != null) {
              AppMeasurementContext.checkUsable(eventProcessor);
              eventProcessor.setUserProperty(initParams.Y, allowPersonalized.toString(), "allow_personalized_ads", false);
            }
          }
        }
      }
    }
    Boolean tcfEnabled = appMetadata.getBoolean("google_analytics_tcf_data_enabled");
    // A missing google_analytics_tcf_data_enabled key counts as enabled; only an explicit false
    // skips TCF setup.
    if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
      AppMeasurementContext.checkInit(measurementLogger);
      measurementLogger.debug.log("TCF client enabled.");
      AppMeasurementContext.checkUsable(eventProcessor);
      eventProcessor.initialize();
      eventProcessor.logger().debug.log("Register tcfPrefChangeListener.");
      // The preference listener is created only once and then reused, so later registrations pass
      // the same listener object.
      if (eventProcessor.tcfPrefListener == null) {
        AppMeasurementContext listenerOwner = (AppMeasurementContext) eventProcessor.app;
        eventProcessor.tcfHandler = new TcfListener(eventProcessor, listenerOwner, 1);
        TcfPreferenceListener spListener = new TcfPreferenceListener();
        spListener.listenerOwner = eventProcessor;
        eventProcessor.tcfPrefListener = spListener;
      }
      // After registering the listener, refreshTcf runs once so current TCF preferences are read
      // without waiting for a change.
      eventProcessor.prefs().tcfPreferences().registerOnSharedPreferenceChangeListener(eventProcessor.tcfPrefListener);
      AppMeasurementContext.checkUsable(eventProcessor);
      eventProcessor.refreshTcf();
    }
    // First-open time is written only when unset (0); the GMP app id change branch below sets it
    // again.
    if (serviceAction.get() == 0L) {
      AppMeasurementContext.checkInit(measurementLogger);
      measurementLogger.verbose.logArg(startTime, "Persisting first open");
      serviceAction.set(startTime);
    }
    AppMeasurementContext.checkUsable(eventProcessor);
    ConsentResult consentResult = eventProcessor.consentResult;
    // Stored consent diagnostics are cleared only when the consent result is both pending and
    // allowed.
    if (consentResult.isPending() && consentResult.isAllowed()) {
      AppPrefs ownerPrefs = consentResult.owner.appPrefs;
      AppMeasurementContext.checkSetup(ownerPrefs);
      ownerPrefs.consentDiagnostics.set(null);
    }
    // When uploading is impossible, nothing is set up; if measurement is enabled, the likely
    // causes are logged instead: missing permissions, and for non-instant, non-exempt apps the
    // receiver or job service not being registered or enabled.
    uploadSetup: {
      if (!appMeasurementContext.canUpload()) {
        if (appMeasurementContext.isEnabled()) {
          AppMeasurementContext.checkSetup(utilsHelper);
          if (!utilsHelper.hasPermission("android.permission.INTERNET")) {
            AppMeasurementContext.checkInit(measurementLogger);
            measurementLogger.error.log("App is missing INTERNET permission");
          }
          if (!utilsHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            AppMeasurementContext.checkInit(measurementLogger);
            measurementLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
          }
          if (!PackageWrappers.of(appContext).isCallerInstantApp() && !appMetadata.isManifestCheckExempt()) {
            if (!UtilsHelper.isReceiverEnabled(appContext)) {
              AppMeasurementContext.checkInit(measurementLogger);
              measurementLogger.error.log("AppMeasurementReceiver not registered/enabled");
            }
            boolean serviceEnabled;
            try {
              // A null PackageManager or NameNotFoundException both count as a disabled service,
              // so either one leads to the error log below.
              PackageManager packageManager2 = appContext.getPackageManager();
              if (packageManager2 != null) {
                ServiceInfo serviceInfo = packageManager2.getServiceInfo(new ComponentName(appContext,
                    "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                serviceEnabled = serviceInfo != null && serviceInfo.enabled;
              } else {
                serviceEnabled = false;
              }
            } catch (PackageManager.NameNotFoundException e7) {
              serviceEnabled = false;
            }
            if (!serviceEnabled) {
              AppMeasurementContext.checkInit(measurementLogger);
              measurementLogger.error.log("AppMeasurementService not registered/enabled");
            }
          }
          AppMeasurementContext.checkInit(measurementLogger);
          measurementLogger.error.log("Uploading is not possible. App measurement disabled");
        }
      } else {
        // This block is skipped when both the GMP and admob app ids are empty. Otherwise the
        // current ids are compared with the stored ones; on a change, prefs are wiped except
        // measurement_enabled, local data and the remote client are reset, first-open time
        // restarts and the cached instance id is dropped. The current ids are then stored either
        // way.
        storeAppIds: {
          if (TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId())) {
            IdentityManager currentIdentity = appMeasurementContext.identity();
            currentIdentity.checkReady();
            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
              break storeAppIds;
            }
          }
          appMeasurementContext.verifyState();
          String gmpAppId = appMeasurementContext.identity().resolvedGmpAppId();
          appPrefs.initialize();
          String storedGmpAppId = appPrefs.preferences().getString("gmp_app_id", null);
          IdentityManager currentIdentity = appMeasurementContext.identity();
          currentIdentity.checkReady();
          String admobAppId = currentIdentity.admobAppId;
          appPrefs.initialize();
          if (UtilsHelper.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, appPrefs.preferences().getString("admob_app_id", null))) {
            AppMeasurementContext.checkInit(measurementLogger);
            measurementLogger.info.log("Rechecking which service to use due to a GMP App Id change");
            appPrefs.initialize();
            appPrefs.initialize();
            Boolean measurementEnabled;
            // measurement_enabled is read before the clear and written back afterwards, so an
            // explicit setting survives the wipe; an absent key stays absent.
            if (appPrefs.preferences().contains("measurement_enabled")) {
              measurementEnabled = appPrefs.preferences().getBoolean("measurement_enabled", true);
            } else {
              measurementEnabled = null;
            }
            SharedPreferences.Editor editor = appPrefs.preferences().edit();
            editor.clear();
            editor.apply();
            if (measurementEnabled != null) {
              appPrefs.initialize();
              SharedPreferences.Editor editor2 = appPrefs.preferences().edit();
              editor2.putBoolean("measurement_enabled", measurementEnabled);
              editor2.apply();
            }
            appMeasurementContext.localData().reset();
            appMeasurementContext.remoteClient.disconnect();
            appMeasurementContext.remoteClient.clearCache();
            serviceAction.set(startTime);
            cachedAppInstanceId.set(null);
          }
          String newGmpAppId = appMeasurementContext.identity().resolvedGmpAppId();
          appPrefs.initialize();
          SharedPreferences.Editor editor = appPrefs.preferences().edit();
          editor.putString("gmp_app_id", newGmpAppId);
          editor.apply();
          IdentityManager latestIdentity = appMeasurementContext.identity();
          latestIdentity.checkReady();
          String newAdmobAppId = latestIdentity.admobAppId;
          appPrefs.initialize();
          SharedPreferences.Editor editor2 = appPrefs.preferences().edit();
          editor2.putString("admob_app_id", newAdmobAppId);
          editor2.apply();
        }
        // The cached app instance id is dropped when analytics storage consent is not granted,
        // before it is handed to the event processor.
        if (!appPrefs.consent().isGranted(analyticsStorage)) {
          cachedAppInstanceId.set(null);
        }
        AppMeasurementContext.checkUsable(eventProcessor);
        eventProcessor.setAppInstanceId(cachedAppInstanceId.get());
        AppMeasurementContext.checkSetup(utilsHelper);
        boolean hasRemoteConfig = false;
        // The class lookup only tests whether remote config is bundled; if it is absent, any
        // stored feature rollouts string is cleared.
        try {
          ((AppMeasurementContext) utilsHelper.app).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
          hasRemoteConfig = true;
        } catch (ClassNotFoundException e8) {
          // Remote Config is not part of the app.
        }
        if (!hasRemoteConfig && !TextUtils.isEmpty(featureRollouts.get())) {
          AppMeasurementContext.checkInit(measurementLogger);
          measurementLogger.monitoredWarning.log("Remote config removed with active feature rollouts");
          featureRollouts.set(null);
        }
        // The remaining upload setup needs either a GMP or an admob app id; with neither, the
        // labeled block is left.
        if (TextUtils.isEmpty(appMeasurementContext.identity().resolvedGmpAppId())) {
          IdentityManager currentIdentity = appMeasurementContext.identity();
          currentIdentity.checkReady();
          if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
            break uploadSetup;
          }
        }
        boolean enabled = appMeasurementContext.isEnabled();
        SharedPreferences preferences = appPrefs.sharedPreferences;
        // The deferred-collection flag is written only when the key is not stored yet (or prefs
        // are null) and the manifest does not deactivate collection; it stores the opposite of
        // isEnabled().
        if (preferences == null ? true : !preferences.contains("deferred_analytics_collection")) {
          Boolean deactivated = appMetadata.getBoolean("firebase_analytics_collection_deactivated");
          if (!(deactivated != null && deactivated.booleanValue())) {
            appPrefs.setDeferredCollection(!enabled);
          }
        }
        if (enabled) {
          AppMeasurementContext.checkUsable(eventProcessor);
          eventProcessor.startCollection();
        }
        // The session timer restarts, an app instance id request goes out with a fresh reference,
        // and the stored default event parameters are sent to the service client as an enqueued
        // ServiceCall.
        SessionTracker sessionTracker = appMeasurementContext.sessionTracker;
        AppMeasurementContext.checkUsable(sessionTracker);
        sessionTracker.sessionTimer.restart();
        appMeasurementContext.serviceClient().requestInstanceId(new AtomicReference<>());
        EventScheduler serviceClient = appMeasurementContext.serviceClient();
        Bundle defaultParams = appPrefs.defaultParams.read();
        serviceClient.initialize();
        serviceClient.checkReady();
        ScreenState appInfo = serviceClient.appInfo(false);
        serviceClient.enqueue(new ServiceCall(serviceClient, appInfo, defaultParams, 26));
      }
    }
    V3_2.a();
    // The same flag and support-level-1 test as the receiver registration decides whether a
    // cleanup task runs on a new plain thread.
    if (appMetadata.isFlagEnabled(null, ConsentConfig.TRIGGERS_ENABLED)) {
      AppMeasurementContext.checkSetup(utilsHelper);
      utilsHelper.initialize();
      if (utilsHelper.triggerSupportLevel() == 1L) {
        AppMeasurementContext.checkUsable(eventProcessor);
        ComponentTask cleanupTask = new ComponentTask(0);
        cleanupTask.cleanupTarget = eventProcessor;
        new Thread(cleanupTask).start();
      }
    }
    // initComplete is the last write, so it becomes true only when every step above ran without
    // throwing.
    appPrefs.initComplete.set(true);
  }

  /**
   * Kind 25: stores the config flag value for the app package into the shared AtomicReference and
   * calls notify on it in a finally block, so one thread waiting on that object wakes even if the
   * lookup throws.
   */
  private final void storeResultAndNotify() {
    // notify requires holding the object's monitor, which is why the whole body runs synchronized
    // on the same AtomicReference.
    synchronized ((AtomicReference) this.value) {
      try {
        AtomicReference atomicReference = (AtomicReference) this.value;
        AppMeasurementContext owner = (AppMeasurementContext) ((EventProcessor) this.target).app;
        atomicReference.set(owner.appMetadata.flagValue(owner.identity().appPackage(), ConsentConfig.CONFIG_VALUE));
      } finally {
        ((AtomicReference) this.value).notify();
      }
    }
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Kind 0: target is the ResultCallback and value the PendingResult of a trigger
      // registration. A result already holding a Failure is reported without calling getDone; an
      // ExecutionException is unwrapped to its cause, and any other throwable goes straight to
      // onFailure.
      case 0:
        {
          ResultCallback callback = (ResultCallback) this.target;
          PendingResult pendingResult = (PendingResult) this.value;
          if (pendingResult instanceof FailureAware) {
            SettableResult settableResult = (SettableResult) (FailureAware) pendingResult;
            Throwable failure;
            Object state;
            if (settableResult instanceof TrustedResult && (state = settableResult.value) instanceof Failure) {
              failure = ((Failure) state).exception;
            } else {
              failure = null;
            }
            if (failure != null) {
              callback.onFailure(failure);
              return;
            }
          }
          try {
            FutureValues.getDone(pendingResult);
          } catch (ExecutionException executionException) {
            callback.onFailure(executionException.getCause());
            return;
          } catch (Throwable throwable) {
            callback.onFailure(throwable);
            return;
          }
          // On success registeringTrigger is cleared and registerNextTrigger runs, continuing the
          // chain of registrations. With the trigger-sources flag, the trigger's timestamp is also
          // saved under its source in a SparseArray and triggerState becomes 1.
          TriggerUri trigger = (TriggerUri) callback.trigger;
          EventProcessor processor = (EventProcessor) callback.processor;
          processor.initialize();
          if (((AppMeasurementContext) processor.app).appMetadata.isFlagEnabled(null, ConsentConfig.TRIGGER_SOURCES)) {
            SparseArray array = processor.prefs().triggerSources();
            array.put(trigger.source, trigger.timestamp);
            processor.prefs().setTriggerSources(array);
            processor.registeringTrigger = false;
            processor.triggerState = 1;
            processor.logger().debug.logArg(trigger.uri, "Successfully registered trigger URI");
            processor.registerNextTrigger();
          } else {
            processor.registeringTrigger = false;
            processor.registerNextTrigger();
            processor.logger().debug.logArg(trigger.uri, "registerTriggerAsync ran. uri");
          }
          return;
        }
      // Kind 1: the loaded Typeface is passed to the holder's listener only when one is still set.
      case 1:
        {
          FontRequestHolder holder = (FontRequestHolder) this.value;
          Typeface typeface = (Typeface) this.target;
          TypefaceListener listener = (TypefaceListener) holder.callback;
          if (listener != null) {
            listener.onTypefaceLoaded(typeface);
          }
          return;
        }
      // Kind 2: calls FFmpegKitConfig.i with the session and the Integer in target, then the
      // global complete callback if one is registered; an exception from that callback is logged
      // with its stack trace and not rethrown.
      case 2:
        {
          ExecutionSession session = (ExecutionSession) this.value;
          FFmpegKitConfig.i(session, (Integer) this.target);
          CompleteCallback completeCallback = FFmpegKitConfig.l_2;
          if (completeCallback != null) {
            try {
              FFmpegKitReactNativeModule.a(completeCallback.target, session);
            } catch (Exception e) {
              Log.e("ffmpeg-kit", "Exception thrown inside global complete callback." + StackTraces.format(e));
            }
          }
          return;
        }
      // Kind 3: request timeout. Under the connection's lock the request is looked up by id; if a
      // response already removed it, nothing happens. Otherwise it is removed, failed with an
      // IpcException using code 3, and finishIfIdle runs.
      case 3:
        {
          IpcConnection connection = (IpcConnection) this.value;
          int requestId = ((IpcRequest) this.target).requestId;
          synchronized (connection) {
            IpcRequest request = (IpcRequest) connection.pendingRequests.get(requestId);
            if (request != null) {
              Log.w("MessengerIpcClient", "Timing out request: " + requestId);
              connection.pendingRequests.remove(requestId);
              request.fail(new IpcException(3, "Timed out waiting for response", null));
              connection.finishIfIdle();
            }
          }
          return;
        }
      // Kind 4: passes the queued session to FFmpegKitConfig.f, then resolves the promise with
      // null.
      case 4:
        FFmpegKitConfig.f((QueuedSession) this.value);
        ((Promise) this.target).resolve(null);
        return;
      // Kind 5: closes the server socket only if it exists and is still open; the listener gets
      // null on success or the IOException on failure. An already-closed socket produces no
      // callback, but the entry is removed from the module's map in every case.
      case 5:
        {
          TcpSocketModule module = (TcpSocketModule) this.target;
          Integer id = (Integer) this.value;
          TcpServerEntry entry = TcpSocketModule.g(module, id);
          int entryId = entry.id;
          CloseListener listener = entry.listener;
          try {
            ServerSocket serverSocket = entry.serverSocket;
            if (serverSocket != null && !serverSocket.isClosed()) {
              entry.serverSocket.close();
              listener.onClose(entryId, null);
              entry.serverSocket = null;
            }
          } catch (IOException e) {
            listener.onClose(entryId, e);
          }
          TcpSocketModule.d(module).remove(id);
          return;
        }
      // Kind 6: both the callback and the runnable are held weakly, so either may already have
      // been collected; each one still alive runs, the callback first.
      case 6:
        {
          Runnable runnable = (Runnable) ((WeakReference) this.value).get();
          WeakCallback callback = (WeakCallback) ((WeakReference) this.target).get();
          if (callback != null) {
            callback.invoke();
          }
          if (runnable != null) {
            runnable.run();
          }
          return;
        }
      // Kind 7: hands the Event in target to the EventDispatcher in value.
      case 7:
        ((EventDispatcher) this.value).dispatch((Event) this.target);
        return;
      // Kind 8: does nothing if the worker's result is already cancelled. Otherwise it waits on
      // the prerequisite future in value, then completes the result with the future from
      // startWork; any throwable from waiting or starting fails the result.
      case 8:
        if (!(((WorkerRunner) this.target).result.state instanceof CancelledState)) {
          try {
            ((PendingResult) this.value).get();
            WorkLog.get().debug(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) this.target).spec.workerClassName);
            WorkerRunner runner = (WorkerRunner) this.target;
            runner.result.completeWith(runner.worker.startWork());
          } catch (Throwable throwable) {
            ((WorkerRunner) this.target).result.fail(throwable);
          }
        }
        return;
      // Kind 9: runs queued tasks in a loop, reporting task errors instead of rethrowing them.
      // Once 16 or more tasks have run, each pass asks whether dispatch is needed; if so this
      // runnable re-dispatches itself and returns, and the next run starts counting from zero.
      // Example: 20 queued tasks with dispatch needed run 16 here and 4 in the re-dispatched run.
      case 9:
        try {
          int count = 0;
          while (true) {
            try {
              ((Runnable) this.value).run();
            } catch (Throwable throwable) {
              ErrorReporter.report(throwable, EmptyContext.INSTANCE);
            }
            Runnable next = ((BoundedDispatcher) this.target).nextTask();
            if (next == null) {
              return;
            }
            // value now holds the next task, so a re-dispatched run of this same instance starts
            // with it.
            this.value = next;
            if (++count >= 16) {
              BoundedDispatcher bounded = (BoundedDispatcher) this.target;
              if (DispatcherSupport.isDispatchNeeded(bounded.dispatcher, bounded)) {
                BoundedDispatcher current = (BoundedDispatcher) this.target;
                DispatcherSupport.dispatch(current.dispatcher, current, this);
                return;
              }
            }
          }
        } catch (Throwable throwable) {
          // A throwable escaping the loop, which does not include task errors, lowers the
          // running-worker count under the allocation lock and is then rethrown.
          BoundedDispatcher bounded = (BoundedDispatcher) this.target;
          synchronized (bounded.workerAllocationLock) {
            BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(bounded);
          }
          throw throwable;
        }
      // Kind 10: returns the stored app set id while it is within its window, refreshing its
      // last-used time; otherwise a new random UUID is generated and stored with its creation
      // time. Any storage failure becomes an AppSetException set on the CompletionSource.
      case 10:
        {
          AppSetIdStore store = (AppSetIdStore) this.value;
          Completer source = (Completer) this.target;
          Context context = (Context) store.context;
          String string = AppSetIdStore.getPreferences(context).getString("app_set_id", null);
          long lastUsed = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
          // The window is the last-used time plus 33696000000 ms. A missing last-used time gives
          // -1, and since the current time is always above -1 such an id counts as expired.
          // Example: lastUsed 1000 gives expiresAt 33696001000.
          long expiresAt = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
          if (string != null && System.currentTimeMillis() <= expiresAt) {
            try {
              AppSetIdStore.touchLastUsed(context);
            } catch (AppSetException e) {
              source.setException(e);
              return;
            }
          } else {
            string = UUID.randomUUID().toString();
            try {
              // commit() writes synchronously and returns false on failure; that failure is logged
              // and thrown as AppSetException, which the catch below turns into setException.
              if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", string)
                  .commit()) {
                String appPackage = String.valueOf(context.getPackageName());
                Log.e("AppSet",
                    appPackage.length() != 0 ? "Failed to store app set ID generated for App ".concat(appPackage)
                    : new String("Failed to store app set ID generated for App "));
                throw new AppSetException("Failed to store the app set ID.");
              }
              AppSetIdStore.touchLastUsed(context);
              SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
              long currentTimeMillis = System.currentTimeMillis();
              if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                String appPackage = String.valueOf(context.getPackageName());
                Log.e("AppSet",
                    appPackage.length() != 0
                    ? "Failed to store app set ID creation time for App ".concat(appPackage)
                    : new String("Failed to store app set ID creation time for App "));
                throw new AppSetException("Failed to store the app set ID creation time.");
              }
            } catch (AppSetException e) {
              source.setException(e);
              return;
            }
          }
          // The result is built only after the id was reused or stored successfully; every failure
          // path returned earlier.
          source.setResult(new AppSetInfo(string, 1));
          return;
        }
      // Kind 11: prefixes the message in value and passes it to the connection's listener only if
      // one is set.
      case 11:
        {
          UsbListener listener = ((UsbSerialConnection) this.target).listener;
          if (listener != null) {
            listener.onError("Error in USB communication: ".concat((String) this.value));
          }
          return;
        }
      // Kind 12: builds a preload request for each map in the array. Data-scheme URIs load
      // source.a; otherwise source.b() decides between the bare URI and a HeaderUrl made from the
      // URI string and source.f. Each request goes into a PreloadingTarget.
      case 12:
        {
          ReadableArray sources = (ReadableArray) this.value;
          Context context = (Activity) this.target;
          for (int index = 0; index < sources.size(); index++) {
            ReadableMap map = sources.getMap(index);
            com.dylanvann.fastimage.g_2 source = com.dylanvann.fastimage.h.a(context, map);
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.c(context.getApplicationContext());
            Uri uri = source.g;
            com.bumptech.glide.k builder = requestManager.p(uri != null && "data".equals(uri.getScheme()) ? source.a
                : source.b() ? source.g : new HeaderUrl(source.g.toString(), source.f))
                .z_3(com.dylanvann.fastimage.h.b(context, source, map));
            com.bumptech.glide.m_2 builderManager = builder.N0;
            builder.C(new PreloadingTarget(builderManager), builder);
          }
          return;
        }
      // Kind 13: after registry.c.g() runs, the view is put into registry.a under its tag and the
      // same tag is marked true in registry.b.
      case 13:
        {
          com.facebook.react.uimanager.S_2 registry = ((c0_2) this.target).d;
          com.facebook.react.uimanager.J_2 view = (com.facebook.react.uimanager.J_2) this.value;
          registry.getClass();
          registry.c.g();
          int tag = view.b;
          registry.a.put(tag, view);
          registry.b.put(tag, true);
          return;
        }
      // Kind 14: locks the request and then the job, in that order. Only when this request is
      // still registered with the direct executor does it acquire a reference on the resource,
      // deliver it and remove the callback; pending callbacks are decremented either way. A
      // throwing callback is wrapped in CallbackException.
      case 14:
        {
          LoadRequest request = (LoadRequest) this.value;
          request.verifier.check();
          synchronized (request.lock) {
            synchronized ((LoadJob) this.target) {
              CallbackList callbacks = ((LoadJob) this.target).callbacks;
              LoadRequest current = (LoadRequest) this.value;
              if (callbacks.items.contains(new CallbackEntry(current, CallbackExecutors.DEFAULT))) {
                ((LoadJob) this.target).resource.acquire();
                LoadJob job = (LoadJob) this.target;
                LoadRequest callbackRequest = (LoadRequest) this.value;
                job.getClass();
                try {
                  callbackRequest.onResourceReady(job.resource, job.dataSource, job.fromAlternateCacheKey);
                } catch (Throwable throwable) {
                  throw new CallbackException(throwable);
                }
                ((LoadJob) this.target).removeCallback((LoadRequest) this.value);
              }
              ((LoadJob) this.target).decrementPendingCallbacks();
            }
          }
          return;
        }
      // Kind 15: forwards the scan result and the target's field a to it.innove.l.f.
      case 15:
        it.innove.l.f(((it.innove.k) this.target).a, (ScanResult) this.value);
        return;
      // Kind 16: runs the command in value; an Exception is logged and target's e() is called,
      // while an Error is not caught and propagates.
      case 16:
        try {
          ((Runnable) this.value).run();
        } catch (Exception e) {
          Log.d("RNBleManager", "Error, command exception");
          ((y_2) this.target).e();
        }
        return;
      // Kind 17 runs the task and drains the dispatcher in runAndScheduleNext.
      case 17:
        runAndScheduleNext();
        return;
      // Kind 18: delivers a finished load. A cancelled task, or one the loader has replaced, goes
      // to onCanceled; if it was the task being cancelled, a change that arrived meanwhile forces
      // a reload when started (otherwise marks contentChanged), and the pending task starts. An
      // abandoned loader also gets onCanceled. Otherwise the result is delivered. status becomes 3
      // in every path.
      case 18:
        {
          LoadTask task = (LoadTask) this.target;
          Object result = this.value;
          if (task.cancelled.get()) {
            BackgroundLoader backgroundLoader = task.loader;
            backgroundLoader.onCanceled(result);
            if (backgroundLoader.cancellingTask == task) {
              if (backgroundLoader.processingChange) {
                if (backgroundLoader.started) {
                  backgroundLoader.forceLoad();
                } else {
                  backgroundLoader.contentChanged = true;
                }
              }
              SystemClock.uptimeMillis();
              backgroundLoader.cancellingTask = null;
              backgroundLoader.executePendingTask();
            }
          } else {
            BackgroundLoader backgroundLoader = task.loader;
            if (backgroundLoader.task != task) {
              backgroundLoader.onCanceled(result);
              if (backgroundLoader.cancellingTask == task) {
                if (backgroundLoader.processingChange) {
                  if (backgroundLoader.started) {
                    backgroundLoader.forceLoad();
                  } else {
                    backgroundLoader.contentChanged = true;
                  }
                }
                SystemClock.uptimeMillis();
                backgroundLoader.cancellingTask = null;
                backgroundLoader.executePendingTask();
              }
            } else if (backgroundLoader.abandoned) {
              backgroundLoader.onCanceled(result);
            } else {
              backgroundLoader.processingChange = false;
              SystemClock.uptimeMillis();
              backgroundLoader.task = null;
              backgroundLoader.deliverResult(result);
            }
          }
          task.status = 3;
          return;
        }
      // Kind 19: stores the callable's result in the task state. A CancellationException marks the
      // task cancelled, and any other Exception goes to holder.y. The IllegalStateException thrown
      // when the result cannot be set is itself an Exception, so the catch below also passes it to
      // holder.y.
      case 19:
        {
          com.facebook.react.views.text.e_2 holder = (com.facebook.react.views.text.e_2) this.value;
          TaskState taskState = (TaskState) holder.r;
          try {
            if (!taskState.trySetResult(((Callable) this.target).call())) {
              throw new IllegalStateException("Cannot set the result of a completed task.");
            }
          } catch (CancellationException e) {
            if (!taskState.trySetCancelled()) {
              throw new IllegalStateException("Cannot cancel a completed task.");
            }
          } catch (Exception e) {
            holder.y(e);
          }
          return;
        }
      // Kind 20: on the main thread this runnable reposts itself to the worker and returns. On the
      // worker it clears scheduledAt and runs the task only if scheduledAt was non-zero, so a task
      // whose time was already cleared does not run.
      case 20:
        {
          ((WorkerComponent) this.value).verify();
          if (ResponseHandler.isMainThread()) {
            ((WorkerComponent) this.value).worker().post(this);
          } else {
            boolean scheduled = ((DelayedTask) this.target).scheduledAt != 0L;
            ((DelayedTask) this.target).scheduledAt = 0L;
            if (scheduled) {
              ((DelayedTask) this.target).execute();
            }
          }
          return;
        }
      case 21:
        initializeMeasurement();
        return;
      // Kind 22: sets the event interceptor. Setting the same interceptor again is allowed; a
      // different one passes checkState only when none is set yet.
      case 22:
        {
          EventProcessor processor = ((AppMeasurementDynamiteService) this.target).c.eventProcessor;
          AppMeasurementContext.checkUsable(processor);
          EventInterceptor interceptor = (EventInterceptor) this.value;
          processor.initialize();
          processor.checkReady();
          EventInterceptor current = processor.eventInterceptor;
          if (interceptor != current) {
            Checks.checkState("EventInterceptor already set.", current == null);
          }
          processor.eventInterceptor = interceptor;
          return;
        }
      // Kind 23: records the new id and resets identity only when a previous id existed and
      // differs. Example: null to "a" just stores "a"; "a" to "a" does nothing more; "a" to "b"
      // also calls resetIdentity.
      case 23:
        {
          MeasurementComponent component = (EventProcessor) this.value;
          String id = (String) this.target;
          AppMeasurementContext owner = (AppMeasurementContext) component.app;
          IdentityManager identity = owner.identity();
          String previous = identity.lastId;
          boolean changed = previous != null && !previous.equals(id);
          identity.lastId = id;
          if (changed) {
            owner.identity().resetIdentity();
          }
          return;
        }
      // Kind 24: returns the session id only when analytics storage consent is granted, the
      // session has not expired at the current time and the stored id is non-zero. Otherwise
      // callback.g receives null, and a RemoteException from it is logged.
      case 24:
        {
          com.google.android.gms.internal.measurement.S_2 callback = (com.google.android.gms.internal.measurement.S_2) this.value;
          EventProcessor processor = (EventProcessor) this.target;
          MeasurementComponent component = processor.base();
          AppMeasurementContext owner = (AppMeasurementContext) processor.app;
          Long sessionId;
          if (!component.prefs().consent().isGranted(ConsentStorage.ANALYTICS_STORAGE)) {
            component.logger().warning.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
          } else {
            AppPrefs prefs = component.prefs();
            ((AppMeasurementContext) component.app).clock.getClass();
            if (!prefs.isSessionExpired(System.currentTimeMillis()) && component.prefs().sessionId.get() != 0L) {
              sessionId = component.prefs().sessionId.get();
            } else {
              sessionId = null;
            }
          }
          if (sessionId != null) {
            UtilsHelper utils = owner.utilsHelper;
            AppMeasurementContext.checkSetup(utils);
            utils.sendLong(callback, sessionId);
          } else {
            try {
              if (false) {
                throw (RemoteException) null;
              }
              callback.g(null);
            } catch (RemoteException e) {
              MeasurementLogger logger = owner.measurementLogger;
              AppMeasurementContext.checkInit(logger);
              logger.error.logArg(e, "getSessionId failed with exception");
            }
          }
          return;
        }
      // Kind 25 stores the flag value and wakes a waiter in storeResultAndNotify.
      case 25:
        storeResultAndNotify();
        return;
      // Kind 26: saves the proposed DMA consent only when its source may override the stored one;
      // a lower-precedence source is only logged. After saving, a client task is enqueued when no
      // remote service is used or the service version is at least 241200; older remote services
      // get restart(false) instead.
      case 26:
        {
          MeasurementComponent component = (EventProcessor) this.target;
          AppMeasurementContext owner = (AppMeasurementContext) component.app;
          AppPrefs prefs = component.prefs();
          ConsentSettingsHolder proposed = (ConsentSettingsHolder) this.value;
          prefs.initialize();
          prefs.initialize();
          ConsentSettingsHolder stored = ConsentSettingsHolder.parse(prefs.preferences().getString("dma_consent_settings", null));
          int source = proposed.source;
          if (ConsentSettings.canOverride(source, stored.source)) {
            SharedPreferences.Editor editor = prefs.preferences().edit();
            editor.putString("dma_consent_settings", proposed.serialized);
            editor.apply();
            component.logger().verbose.logArg(proposed, "Setting DMA consent(FE)");
            EventScheduler serviceClient = owner.serviceClient();
            serviceClient.initialize();
            serviceClient.checkReady();
            if (!serviceClient.usesRemoteService() || serviceClient.utils().serviceVersion() >= 241200) {
              EventScheduler client = owner.serviceClient();
              client.initialize();
              client.checkReady();
              ClientTask clientTask = new ClientTask(0);
              clientTask.client = client;
              client.enqueue(clientTask);
            } else {
              owner.serviceClient().restart(false);
            }
          } else {
            component.logger().info.logArg(source, "Lower precedence consent source ignored, proposed source");
          }
          return;
        }
      // Kind 27: sends the collection-enabled flag to the callback, with a null flag sent as
      // false.
      case 27:
        {
          AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
          UtilsHelper utils = service.c.utilsHelper;
          AppMeasurementContext.checkSetup(utils);
          com.google.android.gms.internal.measurement.S_2 callback = (com.google.android.gms.internal.measurement.S_2) this.value;
          AppMeasurementContext owner = service.c;
          utils.sendBoolean(callback, owner.collectionEnabled != null && owner.collectionEnabled);
          return;
        }
      // Kind 28: sends the current screen to the service; a null ScreenEvent sends id 0 with null
      // name and class. markActive runs only after a successful call, and a missing service or a
      // RemoteException is logged.
      case 28:
        {
          EventScheduler scheduler = (EventScheduler) this.target;
          RemoteService measurementService = scheduler.service;
          if (measurementService == null) {
            scheduler.logger().error.log("Failed to send current screen to service");
          } else {
            try {
              if (false) {
                throw (RemoteException) null;
              }
              ScreenEvent screenEvent = (ScreenEvent) this.value;
              if (screenEvent == null) {
                measurementService.setCurrentScreen(0L, null, null, ((AppMeasurementContext) scheduler.app).context.getPackageName());
              } else {
                measurementService.setCurrentScreen(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass,
                    ((AppMeasurementContext) scheduler.app).context.getPackageName());
              }
              scheduler.markActive();
            } catch (RemoteException remoteException) {
              scheduler.logger().error.logArg(remoteException, "Failed to send current screen to the service");
            }
          }
          return;
        }
      // Every kind not matched above, including 29 and higher or negative values, is treated as a
      // ScreenState and sent as the measurementEnabled update.
      default:
        {
          ScreenState screenState = (ScreenState) this.value;
          EventScheduler scheduler = (EventScheduler) this.target;
          RemoteService measurementService = scheduler.service;
          if (measurementService == null) {
            scheduler.logger().error.log("Failed to send measurementEnabled to service");
          } else {
            try {
              if (false) {
                throw (RemoteException) null;
              }
              measurementService.setMeasurementEnabled(screenState);
              scheduler.markActive();
            } catch (RemoteException remoteException) {
              scheduler.logger().error.logArg(remoteException, "Failed to send measurementEnabled to the service");
            }
          }
          return;
        }
    }
  }

  /**
   * Only kind 0 gets a custom description: the class's simple name with the ResultCallback
   * appended as a linked entry on the builder's tail. All other kinds use Object.toString().
   */
  @Override
  public String toString() {
    switch (this.kind) {
      case 0:
        {
          DescriptionBuilder builder = new DescriptionBuilder(TaskRunnable.class.getSimpleName());
          ResultCallback callback = (ResultCallback) this.target;
          EventInterceptor holder = new EventInterceptor('\0', 13);
          ((EventInterceptor) builder.tail).next = holder;
          builder.tail = holder;
          holder.value = callback;
          return builder.toString();
        }
      default:
        return super.toString();
    }
  }
}
