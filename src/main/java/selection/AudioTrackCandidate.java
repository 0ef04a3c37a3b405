/*
 * An audio track that may be chosen: its sample rate, group, index, parameters and channels.
 */
package selection;

import media.TrackSet;

public class AudioTrackCandidate {
    public final int sampleRate;
    public final TrackSet group;
    public final int index;
    public final SelectionParameters parameters;
    public final int channels;

    public AudioTrackCandidate(int sampleRate, TrackSet group, int index, SelectionParameters parameters, int channels) {
        this.sampleRate = sampleRate;
        this.group = group;
        this.index = index;
        this.parameters = parameters;
        this.channels = channels;
    }
}
