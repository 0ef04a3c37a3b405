/*
 * How CMCD data is sent: mode 0 as query parameters, 1 as request headers.
 */
package settings;

public class CmcdOptions {
    public final int mode;

    public CmcdOptions(int mode) {
        this.mode = mode;
    }
}
