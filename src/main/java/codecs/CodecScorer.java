/*
 * Scores how well a codec suits.
 */
package codecs;

public interface CodecScorer {
    int matches(Object codec);
}
