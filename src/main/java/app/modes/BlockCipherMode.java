/*
 * Mode of operation over a block cipher: electronic codebook, each block run through the
 * underlying cipher on its own. Its name is the cipher's name followed by "/ECB".
 */
package app.modes;

import app.crypto.BlockCipher;
import app.crypto.CipherParameters;

public class BlockCipherMode implements BlockCipher {
    public final BlockCipher underlyingCipher;

    public BlockCipherMode(BlockCipher underlyingCipher) {
        this.underlyingCipher = underlyingCipher;
    }

    @Override
    public String getAlgorithmName() {
        return underlyingCipher.getAlgorithmName() + "/ECB";
    }

    @Override
    public void init(boolean forEncryption, CipherParameters param) {
        underlyingCipher.init(forEncryption, param);
    }

    @Override
    public int getBlockSize() {
        return underlyingCipher.getBlockSize();
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        return underlyingCipher.processBlock(in, inOff, out, outOff);
    }

    @Override
    public void reset() {
        underlyingCipher.reset();
    }
}
