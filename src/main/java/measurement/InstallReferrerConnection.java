/*
 * The connection to the install referrer service for a package.
 */
package measurement;

public class InstallReferrerConnection {
    public final InstallReferrerReader reader;
    public final String packageName;

    public InstallReferrerConnection(InstallReferrerReader reader, String packageName) {
        this.reader = reader;
        this.packageName = packageName;
    }
}
