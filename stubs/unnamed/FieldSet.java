// Stand-in; only what SimpleMessage uses.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class FieldSet {
    public static final FieldSet EMPTY = new FieldSet(new byte[0]);

    final byte[] bytes;

    private FieldSet(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int size() {
        return bytes.length;
    }

    public FieldSet concat(FieldSet other) {
        return new FieldSet(ByteBuffer.allocate(size() + other.size()).put(bytes).put(other.bytes).array());
    }

    public static final class Builder extends ByteArrayOutputStream {
        public FieldSet build() {
            return new FieldSet(toByteArray());
        }
    }
}
