/*
 * Reports live view failures to JavaScript as the module's "LiveViewError" event, with the message.
 */
package liveview;

import com.facebook.react.bridge.WritableNativeMap;
import com.melmelix.android.dslrControl.DSLRControlModule;

public final class LiveViewHandler {
    public final DSLRControlModule module;

    public LiveViewHandler(DSLRControlModule module) {
        this.module = module;
    }

    public void onError(String message) {
        WritableNativeMap body = new WritableNativeMap();
        body.putString("message", message);
        DSLRControlModule.sendLiveViewError(module, body);
    }
}
