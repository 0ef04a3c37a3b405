/*
 * A sample's encryption info, as the codec takes it.
 */
package crypto;

public class CryptoData {
    public final Object cryptoInfo;

    public CryptoData(Object cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
    }
}
