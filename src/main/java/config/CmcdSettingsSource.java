/*
 * The app's CMCD options.
 */
package config;

public class CmcdSettingsSource {
    public final Object options;

    public CmcdSettingsSource(Object options) {
        this.options = options;
    }
}
