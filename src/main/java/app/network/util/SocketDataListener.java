/*
 * Hands a TCP socket's happenings to JavaScript as the socket module's events: "connect" with the
 * socket id, "data" with the bytes in Base64, "error" with the message, "close" with the closing
 * error, if any.
 */
package app.network.util;

import android.util.Base64;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.io.IOException;

import tcp.CloseListener;

public class SocketDataListener implements CloseListener {
    public final ReactContext context;

    public SocketDataListener(ReactContext context) {
        this.context = context;
    }

    /** The socket connected. */
    public void b(int id, SocketConnection connection) {
        send("connect", id, null, null);
    }

    /** Bytes arrived. */
    public void c(int id, byte[] data) {
        send("data", id, "data", Base64.encodeToString(data, Base64.NO_WRAP));
    }

    /** The socket failed. */
    public void d(int id, Exception e) {
        onError(id, e);
    }

    @Override
    public void onClose(int id, IOException error) {
        if (error == null) {
            send("close", id, null, null);
        } else {
            send("close", id, "error", error.getMessage());
        }
    }

    public void onError(int id, Exception e) {
        send("error", id, "error", e.getMessage());
    }

    private void send(String event, int id, String key, String value) {
        WritableMap body = Arguments.createMap();
        body.putInt("id", id);
        if (key != null) {
            body.putString(key, value);
        }
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, body);
    }
}
