/*
 * What a cipher or signer is initialised with (a key, and whatever else its algorithm needs); each
 * algorithm takes the kind it understands.
 */
package app.crypto;

public interface CipherParameters {
}
