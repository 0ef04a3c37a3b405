/*
 * Stand-in for OkHttp's utilities under a shrunk name: a is the GMT time zone.
 */
package wh;

import java.util.TimeZone;

public final class e_2 {
    public static final TimeZone a = TimeZone.getTimeZone("GMT");
}
