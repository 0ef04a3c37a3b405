/*
 * What a path segment goes through before it is joined: SEGMENT percent-encodes it.
 */
package app.http.url;

import app.http.encoding.PercentEncoder;

import kotlin.jvm.functions.Function1;

public final class PathFunctions {
    public static final Function1<Object, CharSequence> SEGMENT = segment -> PercentEncoder.DEFAULT.encode(String.valueOf(segment));

    private PathFunctions() {
    }
}
