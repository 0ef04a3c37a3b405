/*
 * The package facts of a context.
 */
package instantapps;

import android.content.Context;

/**
 * Wraps one context so its package facts can be asked through an instance; instances come only
 * from of.
 */
public class PackageWrappers {
    private final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    /**
     * False on versions before Android O, since the check stops there; from O on it is the package
     * manager's instant-app answer.
     */
    public boolean isCallerInstantApp() {
        return InstantApps.isInstantApp(context);
    }
}
