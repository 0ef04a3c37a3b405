/*
 * Measurement helpers: the random seed, event name rules, permissions, receivers and the
 * bundles sent back to callers.
 */
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import base.MeasurementComponent;
import com.google.android.gms.internal.measurement.S_2;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Gets the Android context by casting the app passed to the constructor to AppMeasurementContext,
 * so any other app object fails with a ClassCastException on the first context lookup.
 */
public class UtilsHelper extends MeasurementComponent {
    public final AtomicLong randomSeed = new AtomicLong();

    public UtilsHelper(Object app) {
        super(app);
    }

    private Context context() {
        return ((AppMeasurementContext) app).context;
    }

    /**
     * A null debugPackage gives false. A null appPackage with a non-null debugPackage also gives
     * false, because equals(null) is false.
     */
    public boolean matchesDebugApp(String appPackage, String debugPackage) {
        return debugPackage != null && debugPackage.equals(appPackage);
    }

    /** 1 where the platform registers trigger URIs (Android 13 and later), else 0. */
    public long triggerSupportLevel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 1L : 0L;
    }

    /** A letter, then letters, digits or underscores, at most 40 in all, and no reserved prefix. */
    public boolean isValidEventName(String kind, String name) {
        // The null and empty checks come first so that charAt(0) is never reached on an empty
        // name. Examples: "1abc" fails the first-letter test, "a-b" fails the pattern, and a
        // 41-character name fails the length test. Character.isLetter accepts non-ASCII letters,
        // but the ASCII-only pattern then rejects them.
        if (name == null || name.isEmpty() || name.length() > 40 || !Character.isLetter(name.charAt(0))
                || !name.matches("[A-Za-z0-9_]*")) {
            logger().error.logArg(name, "Invalid " + kind + " name");
            return false;
        }
        // Prefixes are checked only after the syntax checks pass, so a name that fails both logs
        // only the first error. The match is case-sensitive: "Firebase_x" is accepted.
        for (String prefix : new String[] {"firebase_", "google_", "ga_"}) {
            if (name.startsWith(prefix)) {
                logger().error.logArg(name, kind + " name uses a reserved prefix");
                return false;
            }
        }
        return true;
    }

    /**
     * checkCallingOrSelfPermission grants when either the current IPC caller or this app itself
     * holds the permission.
     */
    public boolean hasPermission(String permission) {
        return context().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            // True only when the receiver is declared and its info is marked enabled. An
            // undeclared receiver throws NameNotFoundException, which gives false.
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app ids differ from the stored ones; nothing stored yet is no change. */
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        // The GMP id wins whenever it is present, and the AdMob ids are then ignored. Examples:
        // "a" against stored "b" gives true, and "a" against stored null gives false. An empty GMP
        // id with stored "x" gives true. When both GMP ids are empty, the AdMob ids are compared
        // in the same way.
        if (!TextUtils.isEmpty(gmpAppId)) {
            return storedGmpAppId != null && !gmpAppId.equals(storedGmpAppId);
        }
        if (!TextUtils.isEmpty(storedGmpAppId)) {
            return true;
        }
        if (!TextUtils.isEmpty(admobAppId)) {
            return storedAdmobAppId != null && !admobAppId.equals(storedAdmobAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId);
    }

    /**
     * The value always travels under the key "r", which is also the key sendBoolean uses.
     */
    public void sendLong(S_2 callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        send(callback, bundle);
    }

    public void sendBoolean(S_2 callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        send(callback, bundle);
    }

    /**
     * A RemoteException is logged and swallowed, so the caller carries on and the result is lost.
     */
    private void send(S_2 callback, Bundle bundle) {
        try {
            callback.g(bundle);
        } catch (RemoteException e) {
            logger().error.logArg(e, "Error returning bundle value to wrapper");
        }
    }

    /** The installed Play services version, in thousands; 0 without Play services. */
    public int serviceVersion() {
        try {
            // Integer division drops the last three digits, for example versionCode 12345678 gives
            // 12345.
            return context().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
