/*
 * Builds a description: a class name and the values chained after its head.
 */
package strings;

import interceptor.EventInterceptor;

public class DescriptionBuilder {
    private final String className;
    public final EventInterceptor head = new EventInterceptor('\0', 0);
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    /** The class name, then the values in braces: "Name{a, b}". */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (EventInterceptor holder = head.next; holder != null; holder = holder.next) {
            text.append(separator).append(holder.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
