/*
 * Makes the candidates of a track group.
 */
package selection;

import collect.ImmutableSequence;
import media.TrackSet;

public interface TrackInfoFactory {
    ImmutableSequence buildChannels(int sampleRate, TrackSet group, int[] channelMap);
}
