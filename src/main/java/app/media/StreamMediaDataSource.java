/*
 * Adapts a MediaReader.SeekableStream to Android's MediaDataSource. currentPosition mirrors the
 * stream's offset, so the stream is only seeked when a read asks for a different offset. getSize
 * returns -1, which MediaDataSource treats as an unknown size.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {

    /**
     * Set to -1 after end of stream or an I/O error. Because of that, the next out-of-order read
     * skips the available() bound check and seeks directly.
     */
    public long currentPosition;
    public final MediaReader.SeekableStream stream;

    public StreamMediaDataSource(MediaReader.SeekableStream stream) {
        this.stream = stream;
    }


    @Override
    public final void close() {
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            if (this.currentPosition != position) {
                MediaReader.SeekableStream stream = this.stream;
                long current = this.currentPosition;
                // Requested position lies beyond the data still available in the stream
                if (current >= 0 && position >= current + ((long) stream.available())) {
                    return -1;
                }
                stream.seek(position);
                this.currentPosition = position;
            }
            MediaReader.SeekableStream input = this.stream;
            // The request is capped at available(), so a read never asks the stream for more bytes
            // than it reports as ready.
            int read = input.read(buffer, offset, size > input.available() ? this.stream.available() : size);
            if (read < 0) {
                this.currentPosition = -1;
                return -1;
            }
            this.currentPosition += (long) read;
            return read;
        } catch (IOException e) {
            this.currentPosition = -1;
            return -1;
        }
    }

    @Override
    public final long getSize() {
        return -1;
    }
}
