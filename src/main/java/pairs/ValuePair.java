/*
 * Two values held together; content.StaticServerError compares its tag and message with them.
 */
package pairs;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
