/*
 * A request: its attributes and properties.
 */
package request;

import attributes.Attributes;

/**
 * Both references are final and set once by the constructor, which neither copies nor checks them.
 */
public class Request {
    public final Attributes attributes;
    public final Object properties;

    public Request(Attributes attributes, Object properties) {
        this.attributes = attributes;
        this.properties = properties;
    }
}
