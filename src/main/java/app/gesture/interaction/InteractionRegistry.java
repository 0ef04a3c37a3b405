/*
 * The relations between gesture handlers, by handler tag: whom each waits for, recognizes
 * together with, and is blocked by.
 */
package app.gesture.interaction;

import java.util.HashMap;
import java.util.Map;

public class InteractionRegistry {
    public final Map<Integer, int[]> waitRelations = new HashMap<>();
    public final Map<Integer, int[]> simultaneousRelations = new HashMap<>();
    public final Map<Integer, int[]> blockingRelations = new HashMap<>();
}
