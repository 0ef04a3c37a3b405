/*
 * Stand-in for Firebase Messaging under its shrunk member names (a cloud service, not rebuilt): a
 * its app, b its context, c its client of the messaging service, e its auto-init setting; l the
 * delegate it shares. a() gives the app's token, fetching it once and keeping it in d(context),
 * the token store, under e()'s prefix and the sender id; i() and g() sync, h() says whether
 * notifications go through the proxy.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import app.delegate.MultiTypeDelegate;
import autoinit.AutoInit;
import blocking.Tasks;
import keys.KeyUtils;
import messaging.work.TopicSyncManager;
import platform.AppInstance;
import support.TopicClient;

public class FirebaseMessaging {
    public static MultiTypeDelegate l;
    public final AppInstance a;
    public final Context b;
    public final TopicClient c;
    public final AutoInit e;
    public final TopicSyncManager topics = new TopicSyncManager();
    public int syncs;
    public boolean proxyNotifications;

    public FirebaseMessaging(AppInstance app, Context context) {
        a = app;
        b = context;
        c = new TopicClient(app);
        e = new AutoInit(this, context.getSharedPreferences("com.google.firebase.messaging", 0));
    }

    public static synchronized MultiTypeDelegate d(Context context) {
        if (l == null) {
            l = new MultiTypeDelegate(context);
        }
        return l;
    }

    public String e() {
        return a.name;
    }

    public String a() throws Exception {
        MultiTypeDelegate store = d(b);
        String key = MultiTypeDelegate.buildKey(e(), KeyUtils.getSenderId(a));
        synchronized (store) {
            String token = ((SharedPreferences) store.target).getString(key, null);
            if (token != null) {
                return token;
            }
        }
        String token = (String) Tasks.await(c.extractResult(c.sendRequest(KeyUtils.getSenderId(a), "*", new Bundle())));
        synchronized (store) {
            ((SharedPreferences) store.target).edit().putString(key, token).commit();
        }
        return token;
    }

    public void g() {
        syncs++;
        topics.scheduleSync();
    }

    public boolean h() {
        return proxyNotifications;
    }

    public void i() {
        g();
    }
}
