/*
 * A launcher bound to one registry key and contract, whose unregister clears that key from the
 * registry's maps. The request-code mappings are kept while the key is in launchedKeys. The
 * callback, any pending result and any saved result are always removed, and each dropped result is
 * logged as a warning. A final check throws if a lifecycle container is stored for the key.
 */
package app.activity.result;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import compat.BundleParcels;

import contract.ResultContract;

import registry.ResultRegistry;

import text.TextBuilders;

import java.util.LinkedHashMap;

public final class RegisteredLauncher extends ActivityResultLauncher {

    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RegisteredLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void unregister() {
        ResultRegistry registry = this.registry;
        Bundle savedResults = registry.savedResults;
        LinkedHashMap pendingResults = registry.pendingResults;
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        // A launched key keeps its request-code entries, so both maps still link the key and its
        // code.
        if (!registry.launchedKeys.contains(key)) {
            Integer rc = (Integer) registry.keyToRequestCode.remove(key);
            if (rc != null) {
                // The reverse entry is removed only when a code was found for the key.
                registry.requestCodeToKey.remove(rc);
            }
        }
        registry.keyToCallback.remove(key);
        if (pendingResults.containsKey(key)) {
            Log.w("ActivityResultRegistry", TextBuilders.start("Dropping pending result for request ", key, ": ").append(pendingResults.get(key)).toString());
            pendingResults.remove(key);
        }
        if (savedResults.containsKey(key)) {
            Object pendingResult;
            // API 34 and up use the typed lookup; older versions fetch untyped and null out any
            // value that is not an ActivityResult, which is then logged as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                pendingResult = BundleParcels.getParcelable(savedResults, key, ActivityResult.class);
            } else {
                Class<ActivityResult> clazz = ActivityResult.class;
                pendingResult = savedResults.getParcelable(key);
                if (!clazz.isInstance(pendingResult)) {
                    pendingResult = null;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (ActivityResult) pendingResult);
            savedResults.remove(key);
        }
        // Any non-null container for the key throws ClassCastException, after all the removals
        // above are done.
        if (registry.lifecycleContainers.get(key) != null) {
            throw new ClassCastException();
        }
    }
}
