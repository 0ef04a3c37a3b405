/*
 * Stand-in for react-native-hash's native module ("RNHash"): the module that the app's package list
 * creates and registers, with the library's hashing entry points that the app's tasks call. Each
 * digests its input with the named algorithm (a MessageDigest name such as "SHA-256", or an HMAC
 * when a key is given) and resolves the lowercase hex digest; a failure rejects.
 */
package com.drazail.RNHash;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RnHashModule extends ReactContextBaseJavaModule {
    public RnHashModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNHash";
    }

    /** Hashes the body that the URL answers to the method and headers. */
    public static void a(String url, String method, ReadableMap headers, Promise promise, String algorithm) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            if (headers != null) {
                for (Map.Entry<String, Object> header : headers.toHashMap().entrySet()) {
                    connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
                }
            }
            try (InputStream body = connection.getInputStream()) {
                promise.resolve(hex(digest(body.readAllBytes(), algorithm, null)));
            }
        } catch (Exception e) {
            promise.reject("EUNSPECIFIED", e.getLocalizedMessage(), e);
        }
    }

    /** Hashes the file's bytes from chunkStart up to chunkEnd (to the end when chunkEnd is not above it). */
    public static void b(RnHashModule module, String filePath, int chunkStart, int chunkEnd, String algorithm, String key, int operation, int dataType, Promise promise) {
        try (RandomAccessFile file = new RandomAccessFile(filePath, "r")) {
            long end = chunkEnd > chunkStart ? Math.min(chunkEnd, file.length()) : file.length();
            byte[] bytes = new byte[(int) (end - chunkStart)];
            file.seek(chunkStart);
            file.readFully(bytes);
            promise.resolve(hex(digest(bytes, algorithm, key)));
        } catch (Exception e) {
            promise.reject("EUNSPECIFIED", e.getLocalizedMessage(), e);
        }
    }

    /** Hashes count strings of the array from index start, joined, with the key when there is one. */
    public static void c(RnHashModule module, ReadableArray data, int start, int count, String key, int operation, Promise promise, String algorithm, int dataType) {
        try {
            StringBuilder text = new StringBuilder();
            for (int i = start; i < Math.min(data.size(), start + count); i++) {
                text.append(data.getString(i));
            }
            promise.resolve(hex(digest(text.toString().getBytes(StandardCharsets.UTF_8), algorithm, key)));
        } catch (Exception e) {
            promise.reject("EUNSPECIFIED", e.getLocalizedMessage(), e);
        }
    }

    private static byte[] digest(byte[] bytes, String algorithm, String key) throws Exception {
        if (key == null || key.isEmpty()) {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        }
        String name = "Hmac" + algorithm.replace("-", "");
        Mac mac = Mac.getInstance(name);
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), name));
        return mac.doFinal(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
