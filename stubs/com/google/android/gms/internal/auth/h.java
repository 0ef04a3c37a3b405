/*
 * Stand-in for a shrunk HTTP helper: b says whether a status is a success (200 to 299).
 */
package com.google.android.gms.internal.auth;

public final class h {
    public static boolean b(app.http.HttpStatus status) {
        return status.code >= 200 && status.code < 300;
    }
}
