/*
 * The edges that a spacing value is set for, in React Native's order.
 */
package layout;

public enum SpacingEdge {
    ALL,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    START,
    END,
    HORIZONTAL,
    VERTICAL,
    BLOCK_START,
    BLOCK_END,
    BLOCK
}
