/*
 * A built configuration handed out.
 */
package app.clientconfig;

public class ConfigWrapper {
    public final ClientConfig config;

    public ConfigWrapper(ClientConfig config) {
        this.config = config;
    }
}
