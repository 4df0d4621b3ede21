package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

/**
 * A source that keeps an internal buffer and offers typed reads on top of it.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
    /** Returns this source's internal buffer. */
    Buffer buffer();

    /** Returns true if there are no more bytes in this source. */
    boolean exhausted();

    /** Returns when the buffer contains at least {@code byteCount} bytes. */
    void require(long byteCount) throws EOFException;

    /** Removes a byte from this source and returns it. */
    byte readByte();

    /** Removes two bytes from this source and returns them as a short. */
    short readShort();

    /** Removes four bytes from this source and returns them as an int. */
    int readInt();

    long readHexadecimalUnsignedLong();

    /** Removes {@code byteCount} bytes from this source and returns them as a byte array. */
    byte[] readByteArray(long byteCount);

    long indexOf(Sink b);

    int select(Options options);

    /**
     * Removes all bytes from this source, decodes them as {@code charset},
     * and returns the result.
     */
    String readString(Charset charset);

    /** Removes {@code byteCount} bytes from this source and returns them as a string. */
    String readUtf8(long byteCount) throws EOFException;

    /** Removes and returns characters up to but not including the next line break. */
    String readUtf8Line() throws EOFException;

    /** Returns an input stream to read data from this source. */
    InputStream inputStream();

    /**
     * Declares EOFException, like require and readUtf8, for a source that ends before byteCount
     * bytes.
     */
    void skip(long byteCount) throws EOFException;

    /** Removes {@code byteCount} bytes from this source and returns them as a byte string. */
    ByteString readByteString(long byteCount);
}
