/*
 * Checks three things about ModulePackage: that the application's package list registers the
 * expected native modules and view managers, that one ModulePackage answers lookups only for its
 * own module name, and that presentation displays added and removed under Robolectric reach
 * JavaScript as events. The helpers names and registered turn the packages' created modules and
 * managers into strings that can be compared. Each test builds its own ModulePackage from an int.
 * The display test reads back the events recorded on the shared context's emittedEvents.
 */
package display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.melmelix.android.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModulePackageTest {
    /**
     * JUnit builds a new test instance, and so a new context, for each test method.
     */
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    public static List<String> names(List<?> modulesOrManagers) {
        List<String> names = new ArrayList<>();
        for (Object item : modulesOrManagers) {
            // Anything that is not a NativeModule is cast to ViewManager, so a list holding any
            // other type would throw ClassCastException.
            names.add(item instanceof NativeModule ? ((NativeModule) item).getName() : ((ViewManager<?>) item).getName());
        }
        return names;
    }

    /** The module and view manager names of each registered package of that kind, in order. */
    public static List<String> registered(Class<?> kind, ReactApplicationContext context) {
        List<String> registered = new ArrayList<>();
        // The Robolectric application must be a MainApplication or this cast throws; packages are
        // visited in the order getPackages returns them.
        for (ReactPackage reactPackage : ((MainApplication) RuntimeEnvironment.getApplication()).getPackages()) {
            if (kind.isInstance(reactPackage)) {
                // Each matching package adds one entry: its module names and then its view manager
                // names, as two bracketed lists joined by a space, such as [RNSound] [] for one
                // module and no managers.
                registered.add(names(reactPackage.createNativeModules(context)) + " " + names(reactPackage.createViewManagers(context)));
            }
        }
        return registered;
    }

    @Test
    public void eachTypeRegistersItsModulesAndViewManagers() {
        // Nine ModulePackage entries are expected, in exactly this order; a package with no view
        // managers shows as [].
        assertEquals(List.of("[RNExternalDisplayEvent] [RNExternalDisplay]", "[RNSound] []", "[RNLocalize] []",
                "[RNPermissions] []", "[RNCImageEditor] []", "[RNViewShot] []", "[RNShare] []",
                "[RNCWebViewModule] [RNCWebView]", "[RNGoogleSignin] [RNGoogleSigninButton]"), registered(ModulePackage.class, context));
    }

    @Test
    public void getModuleAnswersOnlyTheTypesOwnNameAndTheInfoNamesIt() {
        // The int picks which module the package serves: 2 serves RNLocalize only, so asking it
        // for RNSound gives null rather than another package's module.
        assertEquals("RNLocalize", new ModulePackage(2).getModule("RNLocalize", context).getName());
        assertNull(new ModulePackage(2).getModule("RNSound", context));
        assertEquals("RNGoogleSignin", new ModulePackage(42).getModule("RNGoogleSignin", context).getName());
        // A null name throws NullPointerException instead of returning null.
        assertThrows(NullPointerException.class, () -> new ModulePackage(1).getModule(null, context));
        // The info provider maps the package's one module name to its info; the entry for 4
        // includes overrides, the entry for 6 does not.
        assertEquals("{RNCImageEditor=RNCImageEditor (com.reactnativecommunity.imageeditor.ImageEditorModule, overrides)}",
                new ModulePackage(4).getReactModuleInfoProvider().getReactModuleInfos().toString());
        assertEquals("{RNShare=RNShare (cl.json.RNShare)}", new ModulePackage(6).getReactModuleInfoProvider().getReactModuleInfos().toString());
    }

    @Test
    public void presentationDisplaysComingAndGoingReachJavaScript() {
        // The view managers are created before any display changes, so the changes that follow are
        // observed.
        new ModulePackage(0).createViewManagers(context);
        // A display that is not a presentation display is left out of the map.
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        // Type 2, an external display (HDMI), is a presentation display.
        int id = ShadowDisplayManager.addDisplay("w640dp-h360dp", 2);
        // Idling the main looper runs the display callbacks queued so far, so each change is
        // handled before the next one is made.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDisplayManager.removeDisplay(id);
        shadowOf(Looper.getMainLooper()).idle();
        // Each change emits the whole map of presentation displays keyed by id: empty after the
        // plain display, one 640 by 360 entry after the external one, and empty again after its
        // removal.
        assertEquals(List.of("@RNExternalDisplay_screenDidConnect {}",
                "@RNExternalDisplay_screenDidConnect {" + id + "={width=640, id=" + id + ", height=360}}",
                "@RNExternalDisplay_screenDidDisconnect {}"), context.emittedEvents);
    }
}
