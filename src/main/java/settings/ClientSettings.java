/*
 * How a service client connects: the account it acts for, if any.
 */
package settings;

public class ClientSettings {
    public final String accountName;

    public ClientSettings(String accountName) {
        this.accountName = accountName;
    }
}
