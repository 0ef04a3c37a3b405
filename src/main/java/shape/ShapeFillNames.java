/*
 * Holds one shared JsonNames set of six keys, starting with nm, c and o.
 */
package shape;

import jsonnames.JsonNames;

public abstract class ShapeFillNames {
  public static final JsonNames fillKeys = JsonNames.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
