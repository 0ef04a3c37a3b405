/*
 * Gives the descriptions of the native modules that a package serves, by module name.
 */
package moduleinfo;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

public interface ReactModuleInfoProvider {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}
