/*
 * Stand-in for react-native-onesignal's conversions under a shrunk name: c, b and f turn an
 * in-app message, an in-app click and a notification click into maps, and a turns such a map
 * into the WritableMap that an event carries, through JSON (nested maps stay nested).
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.onesignal.inapp.InAppMessageClickEvent;
import app.onesignal.notifications.NotificationClickEvent;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class b6_2 {
    private b6_2() {
    }

    public static WritableMap a(Map map) throws JSONException {
        return toWritable(new JSONObject(map));
    }

    private static WritableMap toWritable(JSONObject json) throws JSONException {
        Map<String, Object> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            values.put(key, value instanceof JSONObject ? toWritable((JSONObject) value) : value == JSONObject.NULL ? null : value);
        }
        return new JavaOnlyMap(values);
    }

    public static HashMap c(com.onesignal.inAppMessages.internal.a_2 message) {
        HashMap map = new HashMap();
        map.put("messageId", message.messageId);
        return map;
    }

    public static HashMap b(InAppMessageClickEvent event) {
        HashMap map = new HashMap();
        map.put("message", c(event.getMessage()));
        map.put("result", action(event.getActionId()));
        return map;
    }

    public static HashMap f(NotificationClickEvent event) {
        HashMap notification = new HashMap();
        notification.put("notificationId", event.getNotificationId());
        HashMap map = new HashMap();
        map.put("notification", notification);
        map.put("result", action(event.getActionId()));
        return map;
    }

    private static HashMap action(String actionId) {
        HashMap result = new HashMap();
        result.put("actionId", actionId);
        return result;
    }
}
