/*
 * Which side an error lies with; the service exceptions mark client errors.
 */
package metadata;

public enum ErrorKind {
    Client
}
