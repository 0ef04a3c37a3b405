/*
 * An XML name trait.
 */
package xmlserde;

import serde.Step;

public class NamedStep implements Step {
    public final String name;

    public NamedStep(String name) {
        this.name = name;
    }
}
