// Stand-in; only what SimpleMessage uses.
package unnamed;

import java.io.IOException;

public interface Message extends MessageOrBuilder {
    Builder newBuilderForType();

    Builder toBuilder();

    int getSerializedSize();

    void writeTo(ByteWriter output) throws IOException;

    interface Builder {
        Message build();

        Builder mergeFrom(ByteReader input, ReadOptions registry) throws IOException;
    }
}
