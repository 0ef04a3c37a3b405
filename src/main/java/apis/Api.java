/*
 * An API that a client offers.
 */
package apis;

public class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
