// Stand-in; only what SimpleMessage uses.
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ByteWriter {
    private final OutputStream out;

    private ByteWriter(OutputStream out) {
        this.out = out;
    }

    public static ByteWriter newInstance(OutputStream out, int bufferSize) {
        return new ByteWriter(new BufferedOutputStream(out, bufferSize));
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return varintSize(fieldNumber << 3) + varintSize(value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeVarint(fieldNumber << 3);
        writeVarint(value);
    }

    public void writeFields(FieldSet fields) throws IOException {
        writeRaw(fields.bytes);
    }

    public void flush() throws IOException {
        out.flush();
    }

    void writeVarint(long value) throws IOException {
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            out.write((int) value & 0x7F | 0x80);
        }
        out.write((int) value);
    }

    void writeRaw(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    private static int varintSize(long value) {
        return (63 - Long.numberOfLeadingZeros(value | 1)) / 7 + 1;
    }
}
