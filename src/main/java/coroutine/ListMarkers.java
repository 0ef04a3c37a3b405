/*
 * Marker values stored in list links: CLOSED in a node's next link means the list is closed after
 * that node, and reads as no successor.
 */
package coroutine;

public final class ListMarkers {
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private ListMarkers() {
    }
}
