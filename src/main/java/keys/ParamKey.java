/*
 * A key of the labelled parameters.
 */
package keys;

public final class ParamKey {
    public final String name;

    public ParamKey(String name) {
        this.name = name;
    }
}
