/*
 * Reads a JSON array of points, each an array of x and y, scaling both by the given factor.
 */
package shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import jsonparse.JsonReader;

public final class KeyframeListParser {
    private KeyframeListParser() {
    }

    public static List<PointF> parseList(JsonReader reader, float scale) {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            points.add(new PointF(x * scale, y * scale));
        }
        reader.endArray();
        return points;
    }
}
