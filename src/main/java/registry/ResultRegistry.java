/*
 * The activity's registry of result launchers. register gives a key a request code and a
 * launcher; onLaunch starts the contract's Intent for that code from the activity, and
 * dispatchResult hands a result that comes back to the key's callback, through its contract, or
 * keeps it as pending while the key has no callback.
 */
package registry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.activity.result.ActivityResult;
import app.activity.result.ContractRegistration;
import app.activity.result.RegisteredLauncher;
import app.activity.result.ResultCallback;
import contract.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

public class ResultRegistry {
    public final Activity activity;
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final LinkedHashMap requestCodeToKey = new LinkedHashMap();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final HashMap lifecycleContainers = new HashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final Bundle savedResults = new Bundle();
    private final Random random = new Random();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public RegisteredLauncher register(String key, ResultContract contract, ResultCallback callback) {
        if (!keyToRequestCode.containsKey(key)) {
            // The registry takes codes above 0xFFFF, leaving the lower ones to the activity's
            // own requests.
            int requestCode;
            do {
                requestCode = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
            } while (requestCodeToKey.containsKey(requestCode));
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
        keyToCallback.put(key, new ContractRegistration(callback, contract));
        return new RegisteredLauncher(this, key, contract);
    }

    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ContractRegistration registration = (ContractRegistration) keyToCallback.get(key);
        if (registration != null && launchedKeys.remove(key)) {
            registration.registry.onActivityResult(registration.contract.parseResult(resultCode, data));
        } else {
            pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
