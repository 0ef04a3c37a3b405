/*
 * An open XML tag.
 */
package nodes;

public class NodeValue {
    public final String tag;

    public NodeValue(String tag) {
        this.tag = tag;
    }
}
