/*
 * Node of a lock-free linked list of waiters; subclasses carry what each waiter needs.
 */
package coroutine;

public abstract class ListNode {
}
