/*
 * Makes the CMCD settings of a media item.
 */
package cmcd;

import media.MediaEntry;
import mediacore.CmcdSettings;

public interface CmcdConfigFactory {
    CmcdSettings buildRequest(MediaEntry request);
}
