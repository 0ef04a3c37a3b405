/*
 * Holds one runnable until it has run.
 */
package activity;

public final class RunnableSlot {
    public Runnable pending;
}
