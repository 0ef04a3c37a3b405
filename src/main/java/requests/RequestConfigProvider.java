/*
 * Gives the CMCD request config of a settings source.
 */
package requests;

import config.CmcdSettingsSource;

public class RequestConfigProvider {
    public final CmcdSettingsSource source;
    public final int kind;

    public RequestConfigProvider(CmcdSettingsSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
