/*
 * ListNode subclass that carries one int index, fixed at construction.
 */
package coroutine;

public final class IndexHolder extends ListNode {
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
