/*
 * A block cipher in OpenPGP's own CFB mode, which pads by itself; BufferedCipher recognises it by
 * this type.
 */
package app.crypto;

public interface OpenPgpBlockCipher extends BlockCipher {
}
