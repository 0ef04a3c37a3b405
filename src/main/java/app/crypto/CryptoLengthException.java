/*
 * Failure for an output buffer that is too short; BufferedCipher.transform throws it, and as a
 * CryptoException it is unchecked.
 */
package app.crypto;

/**
 * thrown when a buffer meant to receive output is too short.
 */
public final class CryptoLengthException
        extends CryptoException
{
    /**
     * base constructor.
     *
     * @param message this exception's message.
     */
    public CryptoLengthException(String message)
    {
        super(message);
    }
}
