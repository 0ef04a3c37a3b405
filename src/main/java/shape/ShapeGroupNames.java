/*
 * Holds one shared JsonNames set of three keys: nm, hd and it.
 */
package shape;

import jsonnames.JsonNames;

public abstract class ShapeGroupNames {
  public static final JsonNames groupKeys = JsonNames.of("nm", "hd", "it");
}
