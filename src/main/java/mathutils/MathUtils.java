/*
 * Point arithmetic for the shape parsers.
 */
package mathutils;

import android.graphics.PointF;

public final class MathUtils {
    private MathUtils() {
    }

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }
}
