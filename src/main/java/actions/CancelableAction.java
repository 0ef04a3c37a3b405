/*
 * Something that can be cancelled; says whether it was handled.
 */
package actions;

public interface CancelableAction {
    boolean tryCancel();
}
