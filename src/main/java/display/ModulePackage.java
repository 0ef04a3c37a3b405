/*
 * Exposes one bundled React Native library per instance, chosen by the integer passed to the
 * constructor. Each override switches on moduleType. View managers come for types 0, 7 and 8, and
 * an eagerly built module list for type 5. Name-based module lookup covers every type, and module
 * metadata comes from ModuleInfoFactory or, for type 4, from a map built out of the module class's
 * annotation. In createViewManagers and createNativeModules, unlisted types fall back to the base
 * class. In getModule and getReactModuleInfoProvider, the default branch instead serves the
 * RNGoogleSignin module.
 */
package display;

import reactpackage.BaseReactPackage;

import runtime.Intrinsics;

import cl.json.RNShare;

import com.externaldisplay.RNExternalDisplayManager;
import com.externaldisplay.RNExternalDisplayModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.imageeditor.ImageEditorModule;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.reactnativegooglesignin.RNGoogleSigninButtonViewManager;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.zmxv.RNSound.SoundModule;
import com.zoontek.rnlocalize.RNLocalizeModule;
import com.zoontek.rnpermissions.RNPermissionsModule;

import fr.greweb.reactnativeviewshot.RNViewShotModule;

import reactpackage.StaticModuleInfoProvider;
import moduleannotations.ReactModuleAnnotation;
import moduleinfo.ReactModuleInfoProvider;
import modulelists.ModuleInfoFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ModulePackage extends BaseReactPackage {
  // Selects which bundled library this package exposes
  public final int moduleType;

  /**
   * moduleType is fixed here. In getModule, values 0 to 7 have their own branches, and any other
   * value, negatives included, lands in the default branch.
   */
  public ModulePackage(int moduleType) {
    this.moduleType = moduleType;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // Each call builds new manager instances, and types other than 0, 7 and 8 get the base class
    // list.
    switch (moduleType) {
      case 0: {
        List<ViewManager> viewManagers = new ArrayList<>();

        viewManagers.add(new RNExternalDisplayManager(reactContext));

        return viewManagers;
      }
      case 7: {
        List<ViewManager> viewManagers = new ArrayList<>();

        viewManagers.add(new RNCWebViewManager());

        return viewManagers;
      }
      case 8: {
        // Arrays.asList gives a fixed-size list, so unlike the ArrayList in the other branches it
        // cannot be added to.
        return Arrays.<ViewManager>asList(new RNGoogleSigninButtonViewManager());
      }
      default:
        return super.createViewManagers(reactContext);
    }
  }

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Only type 5 creates its module here; getModule also returns a fresh RNViewShotModule for
    // type 5 when asked for "RNViewShot".
    switch (moduleType) {
      case 5: {
        List<NativeModule> modules = new ArrayList<>();

        modules.add(new RNViewShotModule(reactContext));

        return modules;
      }
      default:
        return super.createNativeModules(reactContext);
    }
  }

  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    // Each branch creates a new module only when name exactly matches the single module name that
    // type serves, and returns null otherwise. For example, type 2 asked for "RNSound" returns
    // null. A null name throws NullPointerException at name.equals in branches 0 and 5 to 8.
    switch (moduleType) {
      case 0:
        return name.equals("RNExternalDisplayEvent") ? new RNExternalDisplayModule(reactContext) : null;
      case 1:
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        return name.equals("RNSound") ? new SoundModule(reactContext) : null;
      case 2:
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        return name.equals("RNLocalize") ? new RNLocalizeModule(reactContext) : null;
      case 3:
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        return name.equals("RNPermissions") ? new RNPermissionsModule(reactContext) : null;
      case 4:
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reactContext, "reactContext");
        return name.equals("RNCImageEditor") ? new ImageEditorModule(reactContext) : null;
      case 5:
        return name.equals("RNViewShot") ? new RNViewShotModule(reactContext) : null;
      case 6:
        return name.equals("RNShare") ? new RNShare(reactContext) : null;
      case 7:
        return name.equals("RNCWebViewModule") ? new RNCWebViewModule(reactContext) : null;
      // Covers type 8 and every value without its own case.
      default:
        return name.equals("RNGoogleSignin") ? new RNGoogleSigninModule(reactContext) : null;
    }
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    // Most types delegate to ModuleInfoFactory with a fixed selector, while type 4 builds its info
    // map inline.
    switch (moduleType) {
      case 0:
        return new ModuleInfoFactory(4);
      case 1:
        return new ModuleInfoFactory(6);
      case 2:
        return new ModuleInfoFactory(7);
      case 3:
        return new ModuleInfoFactory(8);
      case 4: {
        Class[] moduleList = new Class[] {
          ImageEditorModule.class,
        };

        final HashMap<String, ReactModuleInfo> reactModuleInfoMap = new HashMap<>();
        for (Class moduleClass : moduleList) {
          // getAnnotation returns null for a class without the annotation, which is then skipped,
          // so the map can end up empty.
          ReactModuleAnnotation reactModule = (ReactModuleAnnotation) moduleClass.getAnnotation(ReactModuleAnnotation.class);

          if (reactModule != null) {
            // Value is read but not passed on
            reactModule.hasConstants();
            // Entries are keyed by the annotated name. needsEagerInit and isCxxModule are copied
            // from the annotation, and the TurboModule flag is true only when the class implements
            // TurboModule.
            reactModuleInfoMap.put(
              reactModule.name(),
              new ReactModuleInfo(
                reactModule.name(),
                moduleClass.getName(),
                true,
                reactModule.needsEagerInit(),
                reactModule.isCxxModule(),
                TurboModule.class.isAssignableFrom(moduleClass),
                0));
          }
        }

        // The map built above becomes the provider's content for type 4.
        return new StaticModuleInfoProvider(reactModuleInfoMap, 0);
      }
      case 5:
        return new ModuleInfoFactory(9);
      case 6:
        return new ModuleInfoFactory(10);
      case 7:
        return new ModuleInfoFactory(11);
      // Type 8 and every value without its own case share this factory selector.
      default:
        return new ModuleInfoFactory(14);
    }
  }
}
