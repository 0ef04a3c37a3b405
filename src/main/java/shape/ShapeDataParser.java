/*
 * Reads one shape object from a JSON stream into a ShapeData made of a start vertex, a closed flag
 * and a list of cubic curves. The object may arrive wrapped in an array. Its keys "c", "v", "i"
 * and "o" give the closed flag, the vertices, the in tangents and the out tangents. Each curve
 * from one vertex to the next takes its control points from tangent offsets added to those
 * vertices, and a closed shape adds one more curve back to the first vertex.
 */
package shape;

import android.graphics.PointF;

import content.CubicCurveData;
import content.ShapeData;
import jsonparse.JsonReader;
import mathutils.MathUtils;
import jsonnames.JsonNames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  public static final JsonNames NAMES = JsonNames.of("c", "v", "i", "o");

  @Override
  public ShapeData parse(JsonReader reader, float scale) {
    // A leading array token is consumed so the object can come wrapped in an array; the matching
    // end token is consumed further down only if it is there.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    while (reader.hasNext()) {
      // selectName yields the key's index in NAMES (0 to 3), and any other result skips that name
      // and its value.
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = KeyframeListParser.parseList(reader, scale);
          break;
        case 2:
          inTangents = KeyframeListParser.parseList(reader, scale);
          break;
        case 3:
          outTangents = KeyframeListParser.parseList(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three lists must be present, while closed silently defaults to false when its key is
    // absent.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // No vertices gives an open shape at the origin with no curves, even when closed was set.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }

    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Tangent lists must hold at least as many entries as there are vertices, or get throws. For
    // example, a previous vertex (10,0) with out tangent (5,5) gives a first control point of
    // (15,5). Three vertices give two curves, or three when the shape is closed.
    for (int i = 1; i < length; i++) {
      PointF point = pointsArray.get(i);
      PointF previousPoint = pointsArray.get(i - 1);

      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);

      PointF shapeCp1 = MathUtils.add(previousPoint, cp1);
      PointF shapeCp2 = MathUtils.add(point, cp2);

      curves.add(new CubicCurveData(shapeCp1, shapeCp2, point));
    }

    // The closing curve runs from the last vertex to the first, using the last out tangent and the
    // first in tangent.
    if (closed) {
      PointF point = pointsArray.get(0);
      PointF previousPoint = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);

      PointF shapeCp1 = MathUtils.add(previousPoint, cp1);
      PointF shapeCp2 = MathUtils.add(point, cp2);

      curves.add(new CubicCurveData(shapeCp1, shapeCp2, point));
    }

    return new ShapeData(vertex, closed, curves);
  }
}
