/*
 * X509TrustManager whose check methods have empty bodies and never throw, so every chain and auth
 * type passes.
 */
package app.network.util;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Accepts every client and server certificate without any checks.
 */
public final class TrustAllManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns null, not an empty array.
        return null;
    }
}
