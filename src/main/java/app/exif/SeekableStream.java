/*
 * OrderedDataInput over a stream that supports mark and reset, so it can also move to any offset:
 * forward by skipping, backward by rewinding to the start and skipping from there.
 */
package app.exif;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableStream extends OrderedDataInput {

    public SeekableStream(InputStream inputStream) {
        super(inputStream);
        this.dataInputStream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        if (this.position > target) {
            this.position = 0;
            this.dataInputStream.reset();
            this.dataInputStream.mark(Integer.MAX_VALUE);
        }
        skipFully((int) (target - this.position));
    }
}
