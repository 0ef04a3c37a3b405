/*
 * An auth option for a request: its attributes, its properties and the scheme's option.
 */
package request;

import attributes.Attributes;

public class Option {
    public final Attributes attributes;
    public final Object properties;
    public final Object scheme;

    public Option(Attributes attributes, Object properties, Object scheme) {
        this.attributes = attributes;
        this.properties = properties;
        this.scheme = scheme;
    }
}
