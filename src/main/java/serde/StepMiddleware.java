/*
 * A list element to serialize, with its order.
 */
package serde;

import serialization.StepPriority;

public class StepMiddleware {
    public final Object element;
    public final StepPriority priority;

    public StepMiddleware(Object element, StepPriority priority) {
        this.element = element;
        this.priority = priority;
    }
}
