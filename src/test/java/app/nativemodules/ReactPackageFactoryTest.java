/*
 * Drives ReactPackageFactory, whose integer argument picks the native modules and view managers it
 * returns, through the registered and names helpers shared with ModulePackageTest. The first test
 * fixes the module and view-manager names for every index in order. The second covers a null
 * context, reuse of view managers across instances, index -1 and the static application context.
 */
package app.nativemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static display.ModulePackageTest.names;
import static display.ModulePackageTest.registered;

import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.ContextHolder;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactPackageFactoryTest {
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    @Test
    public void eachIndexRegistersItsModulesAndViewManagers() {
        // Each entry lists module names in brackets, then view-manager names; the list follows the
        // index order, so adding a package in the middle shifts every later entry.
        assertEquals(List.of("[RNHash] []", "[RNImageSize] []", "[FFmpegKitReactNativeModule] []", "[TcpSockets] []",
                "[OneSignal] []", "[VideoDecoderInfoModule, VideoManager] [RCTVideo]", "[CameraHS] [HighSpeedCameraView]",
                "[ImageUtils] []", "[WifiManager] []", "[RNFSManager] []", "[CameraCompatibility] []", "[DSLRControlModule] []",
                "[GoProWiredModule] []", "[RNGetRandomValues] []", "[ImageSegmentation] []", "[RNFBMessagingModule] []",
                "[] [CMIFColorMatrixImageFilter]", "[] [WheelCurvedPicker]", "[InAppReviewModule] []", "[RNQrGenerator] []",
                "[RNSoundPlayer] []", "[RNDeviceInfo] []", "[RNCNetInfo] []", "[RNFBAnalyticsModule] []", "[Orientation] []",
                "[RNFBAppModule, RNFBUtilsModule] []", "[] [BVLinearGradient]", "[RNFBConfigModule] []",
                "[RNFBCrashlyticsModule] []", "[RNFBDynamicLinksModule] []"), registered(ReactPackageFactory.class, context));
    }

    @Test
    public void theKotlinPackagesRefuseANullContextAndTheFirebaseAppKeepsTheFirstContext() {
        // Indices 5 and 6 throw NullPointerException on a null context, one for modules and one
        // for view managers.
        assertThrows(NullPointerException.class, () -> new ReactPackageFactory(5).createNativeModules(null));
        assertThrows(NullPointerException.class, () -> new ReactPackageFactory(6).createViewManagers(null));
        // Two separate factories at index 7 hand back the very same view-manager list, so it is
        // kept beyond a single factory instance.
        assertSame(new ReactPackageFactory(7).createViewManagers(context), new ReactPackageFactory(7).createViewManagers(context));
        // Index -1 yields only RNFBDynamicLinksModule, the same as the final entry in the full
        // list above.
        assertEquals(List.of("RNFBDynamicLinksModule"), names(new ReactPackageFactory(-1).createNativeModules(context)));
        // ContextHolder is static, so it is cleared first to keep earlier tests from leaving a
        // value behind.
        ContextHolder.applicationContext = null;
        new ReactPackageFactory(25).createNativeModules(context);
        // The stored context is the application behind the React context, not the React context
        // itself.
        assertSame(RuntimeEnvironment.getApplication(), ContextHolder.applicationContext);
    }
}
