/*
 * Orders a list element's serialization: INSTANCE is the only order.
 */
package serialization;

public final class StepPriority {
    public static final StepPriority INSTANCE = new StepPriority();
}
