/*
 * CMCD settings of a playback session: its session and content ids, request config and how the
 * data is sent.
 */
package mediacore;

public class CmcdSettings {
    public final String sessionId;
    public final String contentId;
    public final Object requestConfig;
    public final int transmissionMode;

    public CmcdSettings(String sessionId, String contentId, Object requestConfig, int transmissionMode) {
        this.sessionId = sessionId;
        this.contentId = contentId;
        this.requestConfig = requestConfig;
        this.transmissionMode = transmissionMode;
    }
}
