/*
 * Module info of one bundled library's module, chosen by selector: 4 the external display events,
 * 6 sound, 7 localization, 8 permissions, 9 view shots, 10 sharing, 11 the web view module, and
 * any other the Google sign-in module. Each module is described by its name and class; none
 * overrides another, loads eagerly or is a C++ module.
 */
package modulelists;

import cl.json.RNShare;

import com.externaldisplay.RNExternalDisplayModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;
import com.reactnativecommunity.webview.RNCWebViewModule;
import com.reactnativegooglesignin.RNGoogleSigninModule;
import com.zmxv.RNSound.SoundModule;
import com.zoontek.rnlocalize.RNLocalizeModule;
import com.zoontek.rnpermissions.RNPermissionsModule;

import fr.greweb.reactnativeviewshot.RNViewShotModule;

import java.util.Collections;
import java.util.Map;

import moduleinfo.ReactModuleInfoProvider;

public final class ModuleInfoFactory implements ReactModuleInfoProvider {
    public final int selector;

    public ModuleInfoFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        switch (selector) {
            case 4:
                return info("RNExternalDisplayEvent", RNExternalDisplayModule.class);
            case 6:
                return info("RNSound", SoundModule.class);
            case 7:
                return info("RNLocalize", RNLocalizeModule.class);
            case 8:
                return info("RNPermissions", RNPermissionsModule.class);
            case 9:
                return info("RNViewShot", RNViewShotModule.class);
            case 10:
                return info("RNShare", RNShare.class);
            case 11:
                return info("RNCWebViewModule", RNCWebViewModule.class);
            default:
                return info("RNGoogleSignin", RNGoogleSigninModule.class);
        }
    }

    private static Map<String, ReactModuleInfo> info(String name, Class<?> moduleClass) {
        return Collections.singletonMap(name, new ReactModuleInfo(name, moduleClass.getName(), false, false, false,
                TurboModule.class.isAssignableFrom(moduleClass), 0));
    }
}
