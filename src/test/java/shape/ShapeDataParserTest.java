/*
 * Checks that ShapeDataParser turns a JSON shape into a ShapeData of cubic curves. The JSON has a
 * closed flag c, vertices v, in tangents i and out tangents o, and every point is multiplied by
 * the scale. It also checks that empty arrays parse and that an absent array is an error.
 */
package shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import content.CubicCurveData;
import content.ShapeData;
import jsonparse.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class ShapeDataParserTest {
    private static ShapeData parse(String json, float scale) {
        return ShapeDataParser.INSTANCE.parse(new JsonReader(new StringReader(json)), scale);
    }

    private static void assertPoint(float x, float y, PointF point) {
        // A delta of 0 demands exact equality; the inputs are small integers times 2, which floats
        // represent exactly.
        assertEquals(x, point.x, 0f);
        assertEquals(y, point.y, 0f);
    }

    @Test
    public void verticesAndTangentsBecomeCubicCurves() {
        // Wrapped in an array, with an unknown key, and scaled by 2; the closed shape gains a curve
        // back to the first vertex.
        ShapeData shape = parse("[{\"x\":1,\"c\":true,\"v\":[[0,0],[10,0],[10,5]],"
                + "\"i\":[[-1,0],[0,-1],[1,1]],\"o\":[[1,0],[0,1],[2,2]]}]", 2);
        assertTrue(shape.closed);
        assertPoint(0, 0, shape.initialPoint);
        // Two curves join the three vertices, and the closed flag adds a third.
        assertEquals(3, shape.curves.size());
        CubicCurveData first = shape.curves.get(0);
        // Curve 0 runs from vertex 0 to vertex 1: (0,0)+(1,0), (10,0)+(0,-1) and (10,0), each
        // times 2, give (2,0), (20,-2) and (20,0).
        assertPoint(2, 0, first.controlPoint1);
        assertPoint(20, -2, first.controlPoint2);
        assertPoint(20, 0, first.vertex);
        CubicCurveData closing = shape.curves.get(2);
        // The closing curve runs from the last vertex back to the first: (10,5)+(2,2) times 2 is
        // (24,14), and (0,0)+(-1,0) times 2 is (-2,0).
        assertPoint(24, 14, closing.controlPoint1);
        assertPoint(-2, 0, closing.controlPoint2);
        assertPoint(0, 0, closing.vertex);

        ShapeData open = parse("{\"c\":false,\"v\":[[0,0],[3,4]],\"i\":[[0,0],[0,0]],\"o\":[[0,0],[0,0]]}", 1);
        assertFalse(open.closed);
        // An open shape with two vertices gets one curve and no closing one.
        assertEquals(1, open.curves.size());
        // Empty arrays parse to a shape with no curves.
        assertTrue(parse("{\"v\":[],\"i\":[],\"o\":[]}", 1).curves.isEmpty());
        // Leaving out the o array throws IllegalArgumentException with the message below.
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> parse("{\"v\":[],\"i\":[]}", 1));
        assertEquals("Shape data was missing information.", missing.getMessage());
    }
}
