/*
 * Ten purpose constants, including the catch-all ANY, with no fields or behaviour.
 */
package app.crypto;

/**
 * The purposes a key can be used for.
 */
public enum CryptoPurpose {
    AGREEMENT,

    ENCRYPTION,

    DECRYPTION,

    KEYGEN,

    SIGNING,

    VERIFYING,

    AUTHENTICATION,

    VERIFICATION,

    PRF,

    ANY
}
