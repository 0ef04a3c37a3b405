/*
 * Adapts a SeekableStream to Android's MediaDataSource. It remembers the stream's offset so that
 * sequential reads skip seeking, and any failed read resets that offset to -1 so the next request
 * seeks.
 */
package app.exif;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {
    /**
     * This is -1 after a failure, and otherwise the offset the stream is at.
     */
    public long position;
    public final SeekableStream source;

    public StreamDataSource(SeekableStream source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    // The size is unknown
    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int length) {
        // A zero-length request returns 0 before the position is checked, even when the position
        // is negative.
        if (length == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            if (this.position != position) {
                // Positions past the data still available can't be reached
                if (this.position >= 0 && position >= this.position + this.source.dataInputStream.available()) {
                    return -1;
                }
                this.source.seek(position);
                this.position = position;
            }
            // Reads at most what is currently available, so fewer than length bytes can come back.
            int i = length > this.source.dataInputStream.available() ? this.source.dataInputStream.available() : length;
            SeekableStream seekableStream = this.source;
            int read = seekableStream.read(buffer, offset, i);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException e) {
        }
        this.position = -1L;
        return -1;
    }
}
