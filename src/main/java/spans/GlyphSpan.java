/*
 * Marks a run of text drawn as one glyph, such as an emoji, so that edits take it whole.
 */
package spans;

public class GlyphSpan {
}
