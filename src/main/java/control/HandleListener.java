/*
 * Receives the handles that a camera query gave (storage or object handles), or null when the
 * query failed.
 */
package control;

public interface HandleListener {

    void updateHandleCount(int[] handles);
}
