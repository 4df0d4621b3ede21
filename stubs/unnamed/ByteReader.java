// Stand-in; only what SimpleMessage uses.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteReader {
    private final InputStream in;

    public ByteReader(InputStream in) {
        this.in = in;
    }

    /** 0 at the end of the input. */
    public int readTag() throws IOException {
        int first = in.read();
        return first < 0 ? 0 : (int) readVarint(first);
    }

    public int readInt32() throws IOException {
        return (int) readVarint(readByte());
    }

    /** Copies the field to output; false for an end-group tag. */
    boolean skipField(int tag, ByteWriter output) throws IOException {
        int type = tag & 7;
        if (type == 4) {
            return false;
        }
        output.writeVarint(tag);
        if (type == 0) {
            output.writeVarint(readVarint(readByte()));
            return true;
        }
        // Start group (type 3) fails here, while protobuf skips the whole group.
        int length = type == 1 ? 8 : type == 5 ? 4 : type == 2 ? readInt32() : -1;
        if (length < 0) {
            throw new ParseException("Bad field " + tag);
        }
        if (type == 2) {
            output.writeVarint(length);
        }
        byte[] bytes = in.readNBytes(length);
        if (bytes.length < length) {
            throw new ParseException("Truncated input");
        }
        output.writeRaw(bytes);
        return true;
    }

    private long readVarint(int b) throws IOException {
        long result = b & 0x7F;
        for (int shift = 7; (b & 0x80) != 0; shift += 7) {
            if (shift > 63) {
                throw new ParseException("Malformed varint");
            }
            b = readByte();
            result |= (long) (b & 0x7F) << shift;
        }
        return result;
    }

    private int readByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new ParseException("Truncated input");
        }
        return b;
    }
}
