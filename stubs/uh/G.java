/*
 * Stand-in for OkHttp's Protocol under a shrunk name: the protocol's name, as it prints.
 */
package uh;

public class G implements java.io.Serializable {
    private final String name;

    public G(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
