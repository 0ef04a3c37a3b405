/*
 * The trait of a list whose elements stand in the struct itself, with no wrapping tag.
 */
package xmlserde;

import serde.Step;

public final class ChecksumStep implements Step {
    public static final ChecksumStep INSTANCE = new ChecksumStep();
}
