/*
 * Stand-in for a shrunk holder of the bundled libraries: the listener that an audio track's
 * release reports to; r holds the work it was made for.
 */
package com.facebook.react.views.text;

public final class e_2 {
    public Object r;
}
