/*
 * Abstract unchecked root of CryptoException, carrying only a message.
 */
package app.crypto;

public abstract class CryptoRuntimeException
        extends RuntimeException
{
    public CryptoRuntimeException(String message)
    {
        super(message);
    }

}
