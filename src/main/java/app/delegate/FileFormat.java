/*
 * The formats an animation comes in, with the extension its cache file takes.
 */
package app.delegate;

public enum FileFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileFormat(String extension) {
        this.extension = extension;
    }
}
