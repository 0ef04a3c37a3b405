/*
 * One entry that content.ResponseCallback is dispatched with.
 */
package content;

public class Entry {
}
