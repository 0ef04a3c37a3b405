/*
 * A hub of services: its context, shared config, handlers and parts; checkInitialized and
 * checkCreated refuse a part that isn't there yet.
 */
package service;

import android.content.Context;
import app.handlers.HandlerSet;
import config.SharedConfig;

public class ServiceHub {
    public final Context context;
    public final SharedConfig sharedConfig = new SharedConfig();
    public final HandlerSet handlers = new HandlerSet();
    public Reporter reporter;
    public AudioComponent audioComponent;
    public TextComponent textComponent;
    public Decoder decoder;

    public ServiceHub(Context context) {
        this.context = context;
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Not created");
        }
    }
}
