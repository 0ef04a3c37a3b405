/*
 * Starts a registered contract: launch looks up the key's request code in the registry and hands
 * the code, contract and input to the registry's onLaunch. launch casts this to
 * RegisteredLauncher, so any other subclass throws ClassCastException.
 */
package app.activity.result;

import contract.ResultContract;

import registry.ResultRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ActivityResultLauncher {
    public abstract void unregister();

    public final void launch(Cloneable input) {
        RegisteredLauncher impl = (RegisteredLauncher) this;
        ResultRegistry registry = impl.registry;
        LinkedHashMap keyToRc = registry.keyToRequestCode;
        ArrayList launchedKeys = registry.launchedKeys;
        String key = impl.key;
        Object rc = keyToRc.get(key);
        ResultContract contract = impl.contract;
        String message;
        // A key with no request code counts as unregistered, and launching it throws
        // IllegalStateException.
        if (rc == null) {
            message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
            throw new IllegalStateException(message.toString());
        }
        int requestCode = ((Number) rc).intValue();
        // The key is marked as launched before onLaunch and unmarked if onLaunch throws, so a
        // failed launch leaves no mark behind.
        launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }
}
