/*
 * A library's name and version, as the user agent lists it.
 */
package useragent;

public class VersionEntry {
    public final String library;
    public final String version;

    public VersionEntry(String library, String version) {
        this.library = library;
        this.version = version;
    }
}
