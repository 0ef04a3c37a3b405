/*
 * Reads the error of a REST-JSON reply: its code, message and request id.
 */
package json;

import app.headers.Headers;
import app.s3errors.ErrorDetails;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class RestJsonErrors {
    private RestJsonErrors() {
    }

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's code or __type, with
     * any ":..." suffix and "namespace#" prefix cut off; the message from message, Message or
     * errorMessage. Malformed JSON throws JSONException.
     */
    public static ErrorDetails parse(Headers headers, byte[] payload) throws JSONException {
        JSONObject body = payload == null || payload.length == 0
                ? new JSONObject() : new JSONObject(new String(payload, StandardCharsets.UTF_8));
        String code = header(headers, "X-Amzn-ErrorType");
        if (code == null) {
            code = body.optString("code", body.optString("__type", null));
        }
        if (code != null) {
            code = code.split(":")[0];
            code = code.substring(code.lastIndexOf('#') + 1);
        }
        String message = body.optString("message", body.optString("Message", body.optString("errorMessage", null)));
        return new ErrorDetails(code, message, header(headers, "X-Amzn-RequestId"), null);
    }

    private static String header(Headers headers, String name) {
        for (Map.Entry<String, String> entry : headers.values.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
