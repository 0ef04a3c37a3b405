/*
 * Stand-in for a Google measurement flag (not rebuilt): a gives its value, its default unless one
 * was set.
 */
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    public volatile Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
