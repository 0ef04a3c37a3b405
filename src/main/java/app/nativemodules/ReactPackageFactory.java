/*
 * Lets one class serve as many React Native packages: providerIndex chooses which native modules
 * and which view managers the package reports. Both factory methods switch on the same index, so
 * one instance pairs its modules with its view managers. Indices 0 to 28 are listed explicitly.
 * Any other index still creates the dynamic links module, but has no view managers. The returned
 * lists vary in kind: Arrays.asList gives fixed-size lists, emptyList and singletonList give
 * immutable ones, and ArrayList gives a mutable list.
 */
package app.nativemodules;

import video.PlayerConfig;

import packaging.ModulePackage;

import runtime.Intrinsics;

import android.content.Context;
import android.util.Log;

import com.BV.LinearGradient.LinearGradientManager;
import com.arthenica.ffmpegkit.reactnative.FFmpegKitReactNativeModule;
import com.asterinet.react.tcpsocket.TcpSocketModule;
import com.brentvatne.exoplayer.ReactExoplayerViewManager;
import com.brentvatne.react.VideoDecoderInfoModule;
import com.brentvatne.react.VideoManagerModule;
import com.drazail.RNHash.RnHashModule;
import com.existfragger.rnimagesize.RNImageSizeModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;
import com.gevorg.reactlibrary.RNQrGeneratorModule;
import com.ibits.react_native_in_app_review.AppReviewModule;
import com.johnsonsu.rnsoundplayer.RNSoundPlayerModule;
import com.learnium.RNDeviceInfo.RNDeviceModule;
import com.onesignal.rnonesignalandroid.RNOneSignal;
import com.reactlibrary.rnwifi.RNWifiModule;
import com.reactnativecommunity.netinfo.NetInfoModule;
import com.rnfs.RNFSManager;
import com.melmelix.android.CameraHS.CameraHSModule;
import com.melmelix.android.CameraHS.HighSpeedCameraViewManager;
import com.melmelix.android.ImageUtils.ImageUtilsModule;
import com.melmelix.android.cameraCompatibility.CameraCompatibilityModule;
import com.melmelix.android.dslrControl.DSLRControlModule;
import com.melmelix.android.goProWired.GoProWiredModule;
import com.melmelix.android.imageSegmentation.ImageSegmentationModule;
import com.tron.ReactWheelCurvedPickerManager;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.app.ReactNativeFirebaseAppModule;
import io.invertase.firebase.config.ReactNativeFirebaseConfigModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.dynamiclinks.ReactNativeFirebaseDynamicLinksModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule;

import iyegoroff.RNColorMatrixImageFilters.ColorMatrixImageFilterManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import util.ContextHolder;
import util.Lists;

import org.linusu.RNGetRandomValuesModule;
import org.wonday.orientation.OrientationModule;

import collections.ArrayConversions;
import collections.ListConstants;

public final class ReactPackageFactory implements ModulePackage {
    /**
     * Fixed at construction, so each instance reports the same modules and view managers on every
     * call.
     */
    public final int providerIndex;

    /**
     * No range check is made; an out-of-range index is accepted and handled by the default
     * branches.
     */
    public ReactPackageFactory(int i) {
        this.providerIndex = i;
    }

    /**
     * Each call creates new module instances, each given the same React context; nothing is cached
     * between calls.
     */
    @Override
    public final List createNativeModules(ReactApplicationContext context) {
        switch (this.providerIndex) {
            case 0:
                // Arrays.asList returns a list backed by the array, so elements can be replaced
                // but nothing can be added or removed.
                return Arrays.asList(new NativeModule[]{new RnHashModule(context)});
            case 1: {
                ArrayList modules = new ArrayList();
                modules.add(new RNImageSizeModule(context));

                return modules;
            }
            case 2:
                return Collections.singletonList(new FFmpegKitReactNativeModule(context));
            case 3:
                return Arrays.asList(new NativeModule[]{new TcpSocketModule(context)});
            case 4:
                return Arrays.asList(new NativeModule[]{new RNOneSignal(context)});
            case 5:
                // Only cases 5, 6 and 7 check for a null context, throwing before any module is
                // built; other cases pass the context to the constructors unchecked.
                Intrinsics.checkNotNullParameter(context, "reactContext");
                // The list keeps this order: decoder info module first, then the video manager
                // module.
                return ArrayConversions.toList(new ReactContextBaseJavaModule[]{new VideoDecoderInfoModule(context), new VideoManagerModule(context)});
            case 6:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return Lists.listOf(new CameraHSModule(context));
            case 7:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return Lists.listOf(new ImageUtilsModule(context));
            case 8: {
                ArrayList modules = new ArrayList();
                modules.add(new RNWifiModule(context));

                return modules;
            }
            case 9: {
                ArrayList modules = new ArrayList();
                modules.add(new RNFSManager(context));

                return modules;
            }
            case 10: {
                ArrayList modules = new ArrayList();
                modules.add(new CameraCompatibilityModule(context));

                return modules;
            }
            case 11: {
                ArrayList modules = new ArrayList();
                modules.add(new DSLRControlModule(context));

                return modules;
            }
            case 12: {
                ArrayList modules = new ArrayList();
                modules.add(new GoProWiredModule(context));

                return modules;
            }
            case 13:
                return Arrays.asList(new NativeModule[]{new RNGetRandomValuesModule(context)});
            case 14: {
                ArrayList modules = new ArrayList();
                modules.add(new ImageSegmentationModule(context));

                return modules;
            }
            case 15: {
                ArrayList modules = new ArrayList();
                modules.add(new ReactNativeFirebaseMessagingModule(context));

                return modules;
            }
            // Indices 16, 17 and 26 add no native modules; they only add view managers in
            // createViewManagers.
            case 16:
                return Collections.emptyList();
            case 17:
                return Collections.emptyList();
            case 18: {
                ArrayList modules = new ArrayList();
                modules.add(new AppReviewModule(context));

                return modules;
            }
            case 19:
                return Arrays.asList(new NativeModule[]{new RNQrGeneratorModule(context)});
            case 20:
                return Arrays.asList(new NativeModule[]{new RNSoundPlayerModule(context)});
            case 21: {
                ArrayList modules = new ArrayList();
                modules.add(new RNDeviceModule(context));

                return modules;
            }
            case 22:
                return Arrays.asList(new NativeModule[]{new NetInfoModule(context)});
            case 23: {
                ArrayList modules = new ArrayList();
                modules.add(new ReactNativeFirebaseAnalyticsModule(context));

                return modules;
            }
            case 24:
                return Arrays.asList(new NativeModule[]{new OrientationModule(context)});
            case 25: {
                // The application context is stored only while the shared holder is empty, so the
                // first index 25 call sets it and later calls keep that value.
                if (ContextHolder.applicationContext == null) {
                    Context applicationContext = context.getApplicationContext();
                    Log.d("ReactNativeFirebaseApp", "received application context.");
                    ContextHolder.applicationContext = applicationContext;
                }

                // Both Firebase modules are returned together, with the app module first.
                ArrayList modules = new ArrayList();
                modules.add(new ReactNativeFirebaseAppModule(context));
                modules.add(new ReactNativeFirebaseUtilsModule(context));

                return modules;
            }
            case 26:
                return Collections.emptyList();
            case 27: {
                ArrayList modules = new ArrayList();
                modules.add(new ReactNativeFirebaseConfigModule(context));

                return modules;
            }
            case 28: {
                ArrayList modules = new ArrayList();
                modules.add(new ReactNativeFirebaseCrashlyticsModule(context));

                return modules;
            }
            // Reached for every index outside 0 to 28, not just 29, so any such value creates a
            // dynamic links module.
            default: {
                ArrayList modules = new ArrayList();
                modules.add(new ReactNativeFirebaseDynamicLinksModule(context));

                return modules;
            }
        }
    }

    /**
     * Switches on the same index as createNativeModules; most indices add no view managers and
     * return an empty list.
     */
    @Override
    public final List createViewManagers(ReactApplicationContext context) {
        switch (this.providerIndex) {
            case 0: return Collections.emptyList();
            case 1: return Collections.emptyList();
            case 2: return Collections.emptyList();
            case 3: return Collections.emptyList();
            // Unlike its neighbours, index 4 returns a new mutable ArrayList, so callers may add
            // to it.
            case 4: return new ArrayList();
            case 5:
                Intrinsics.checkNotNullParameter(context, "reactContext");

                // The player config is built from the React context and passed to the ExoPlayer
                // view manager, not the context itself.
                PlayerConfig config = new PlayerConfig(context);
                return Lists.listOf(new ReactExoplayerViewManager(config));
            case 6:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                return Lists.listOf(new HighSpeedCameraViewManager(context));
            case 7:
                Intrinsics.checkNotNullParameter(context, "reactContext");
                // Returns the shared constant list instead of a new one, so the same list object
                // is handed to every caller.
                return ListConstants.DEFAULT_LIST;
            case 8: return Collections.emptyList();
            // Arrays.asList of an empty array gives an empty fixed-size list, which in practice
            // behaves like the empty lists around it.
            case 9: return Arrays.asList(new ViewManager[0]);
            case 10: return Collections.emptyList();
            case 11: return Collections.emptyList();
            case 12: return Collections.emptyList();
            case 13: return Collections.emptyList();
            case 14: return Collections.emptyList();
            case 15: return Collections.emptyList();
            case 16: return Collections.singletonList(new ColorMatrixImageFilterManager(context));
            // This view manager is built without the context argument.
            case 17: return Arrays.asList(new ViewManager[]{new ReactWheelCurvedPickerManager()});
            case 18: return Collections.emptyList();
            case 19: return Collections.emptyList();
            case 20: return Collections.emptyList();
            case 21: return Collections.emptyList();
            case 22: return Collections.emptyList();
            case 23: return Collections.emptyList();
            case 24: return Arrays.asList(new ViewManager[0]);
            case 25: return Collections.emptyList();
            case 26: return Collections.singletonList(new LinearGradientManager());
            case 27: return Collections.emptyList();
            case 28: return Collections.emptyList();
        }
        // Reached only for indices outside 0 to 28. Here the default is an empty list, while the
        // native module default still creates a module.
        return Collections.emptyList();
    }
}
