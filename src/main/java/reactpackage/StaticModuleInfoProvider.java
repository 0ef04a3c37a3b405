/*
 * Module info provider over a map built beforehand; kind is kept as given.
 */
package reactpackage;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

import moduleinfo.ReactModuleInfoProvider;

public final class StaticModuleInfoProvider implements ReactModuleInfoProvider {
    public final Map<String, ReactModuleInfo> infos;
    public final int kind;

    public StaticModuleInfoProvider(Map<String, ReactModuleInfo> infos, int kind) {
        this.infos = infos;
        this.kind = kind;
    }

    @Override
    public Map<String, ReactModuleInfo> getReactModuleInfos() {
        return infos;
    }
}
