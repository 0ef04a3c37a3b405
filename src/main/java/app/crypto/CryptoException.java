/*
 * Message-only exception that is unchecked because its base extends RuntimeException.
 */
package app.crypto;

public class CryptoException
        extends CryptoRuntimeException
{
    public CryptoException(String message) {
        super(message);
    }
}
