/*
 * One item that BoundedQueue keeps.
 */
package app.queue;

public class Entry {
}
