/*
 * A frame of an animated value: constant when it never changes.
 */
package animation;

public interface Frame {
    boolean isConstant();
}
