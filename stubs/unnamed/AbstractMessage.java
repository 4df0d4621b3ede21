// Stand-in; only what SimpleMessage uses.
package unnamed;

import java.io.IOException;

/** Nothing registers extensions (ReadOptions has no members), so extension sets stay empty. */
public abstract class AbstractMessage implements Message {
    public static final class ExtensionSet {
        public void makeImmutable() {
        }
    }

    public abstract static class BuilderBase implements Message.Builder, MessageBuilder.Builder {
        public FieldSet unknownFields = FieldSet.EMPTY;

        public abstract BuilderBase internalMergeFrom(AbstractMessage message);

        public abstract BuilderBase cloneBuilder();

        public abstract AbstractMessage getDefaultInstance();
    }

    public abstract static class ExtendableMessage<M> extends AbstractMessage {
        protected final ExtensionSet extensions = new ExtensionSet();

        protected ExtendableMessage() {
        }

        protected ExtendableMessage(ExtendableBuilder<M, ?> builder) {
        }

        protected boolean extensionsAreInitialized() {
            return true;
        }

        protected int getExtensionsSerializedSize() {
            return 0;
        }

        protected ExtensionWriter newExtensionWriter() {
            return new ExtensionWriter();
        }

        protected boolean parseUnknownField(ByteReader input, ByteWriter unknownFields, ReadOptions registry, int tag) throws IOException {
            return input.skipField(tag, unknownFields);
        }

        public class ExtensionWriter {
            public void writeUntil(int end, ByteWriter output) {
            }
        }
    }

    public abstract static class ExtendableBuilder<M, B> extends BuilderBase {
        protected boolean extensionsAreInitialized() {
            return true;
        }

        protected final void mergeExtensionFields(M other) {
        }
    }
}
