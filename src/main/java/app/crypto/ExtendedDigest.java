/*
 * Adds one int query to the Digest contract; everything else is inherited.
 */
package app.crypto;

/**
 * a message digest with an additional byte length query.
 */
public interface ExtendedDigest extends Digest {
    int getByteLength();
}
