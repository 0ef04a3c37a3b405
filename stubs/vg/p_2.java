/*
 * Stand-in for Kotlin's empty list under a shrunk name.
 */
package vg;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static final List<Object> b = Collections.emptyList();
}
