/*
 * Holds a message with one optional 32-bit integer field, numbered 1, plus extension and unknown
 * fields, and converts it to and from a byte stream. Parsing goes through PARSER, which calls the
 * reading constructor. Builder collects values, and buildPartial copies them into a new message.
 * Both the message and the builder record whether field 1 is present in the lowest bit of
 * bitField0. The message computes its serialized size and its initialization state once and caches
 * them in the memoized fields.
 */
package unnamed;

import java.io.IOException;

public final class SimpleMessage extends AbstractMessage.ExtendableMessage<SimpleMessage> implements MessageOrBuilder {
    /**
     * Each parse builds a fresh message through the reading constructor, so no parsed state is
     * shared between calls.
     */
    public static Parser<SimpleMessage> PARSER = new AbstractParser() {
        @Override
        public Object parsePartialFrom(ByteReader input, ReadOptions extensionRegistry) throws ParseException {
            return new SimpleMessage(input, extensionRegistry, null);
        }
    };
    public static final SimpleMessage DEFAULT_INSTANCE = new SimpleMessage();
    /**
     * A value of -1 means not yet checked; isInitialized stores 0 or 1 here after the first check
     * and returns that result from then on.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed; getSerializedSize stores the sum here on its first
     * call.
     */
    public int memoizedSerializedSize = -1;
    public final FieldSet unknownFields;
    /**
     * When the lowest bit is set, field 1 was read or set, so a value of 0 with the bit set is
     * still written, while a value of 0 with the bit clear is skipped.
     */
    public int bitField0;
    public int value;

    /**
     * buildPartial uses this constructor and sets value and bitField0 after it returns.
     */
    public SimpleMessage(AbstractMessage.ExtendableBuilder builder, ExtensionHolder extensionHolder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public SimpleMessage() {
        this.unknownFields = FieldSet.EMPTY;
    }

    /**
     * Reads tags until it gets a tag of 0 or parseUnknownField returns false; every tag other than
     * 8 goes to parseUnknownField.
     */
    public SimpleMessage(ByteReader input, ReadOptions extensionRegistry, ExtensionHolder extensionHolder) throws ParseException {
        this.value = 0;
        FieldSet.Builder unknownFields = FieldSet.newBuilder();
        // parseUnknownField writes the bytes it keeps through this writer into the builder, which
        // becomes a FieldSet only in the finally block below.
        ByteWriter output = ByteWriter.newInstance(unknownFields, 1);
        boolean input_completed = false;

        try {
            while (!input_completed) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        input_completed = true;
                        break;
                    // Tag 8 is field number 1 shifted left three bits combined with wire type 0:
                    // (1 << 3) | 0 = 8.
                    case 8:
                        // field 1, varint
                        this.bitField0 |= 1;
                        // If field 1 appears more than once, each read overwrites the last, so the
                        // final occurrence wins.
                        this.value = input.readInt32();
                        break;
                    default:
                        if (!this.parseUnknownField(input, output, extensionRegistry, tag)) {
                            input_completed = true;
                        }
                }
            }
        } catch (ParseException e) {
            // The partly read message travels with the exception so that mergeFromStream can keep
            // the fields read before the error.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are rethrown as ParseException with the same message, so callers
            // only handle one exception type.
            ParseException e2 = new ParseException(e.getMessage());
            e2.unfinishedMessage = this;
            throw e2;
        } finally {
            try {
                // Flushing here moves unknown-field bytes already written into the builder even
                // when parsing failed; a flush error is dropped, so any exception already in
                // flight still propagates.
                output.flush();
            } catch (IOException ignored) {
            } finally {
                // This sits in an inner finally so that unknownFields is assigned even when flush
                // throws.
                this.unknownFields = unknownFields.build();
            }

            // Extensions are made immutable whether parsing finished normally or threw.
            this.extensions.makeImmutable();
        }
    }

    @Override
    public Message.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Message.Builder toBuilder() {
        // Because mergeFrom returns at once for DEFAULT_INSTANCE, calling toBuilder on the default
        // instance yields a builder with nothing set.
        return new Builder().mergeFrom(this);
    }

    @Override
    public int getSerializedSize() {
        // Worked case: with the bit set and value 7, the size is the int32 size of field 1 plus
        // the extension and unknown-field sizes; the sum is cached, so later calls skip the work.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                size += ByteWriter.computeInt32Size(1, this.value);
            }

            size += this.getExtensionsSerializedSize();
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public void writeTo(ByteWriter output) throws IOException {
        // Ensures the size cache is filled before any bytes are written.
        this.getSerializedSize();
        // Output order is field 1, then the extensions handled by the writer, then the unknown
        // fields.
        AbstractMessage.ExtendableMessage.ExtensionWriter extensionWriter = this.newExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.value);
        }

        // extensions with field numbers below 200
        extensionWriter.writeUntil(200, output);
        output.writeFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // The cached byte is tri-state: 1 is true, 0 is false and -1 is not yet computed.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    static {
        // Only value is set here; bitField0 stays 0, so the default instance reports field 1 as
        // absent and writes nothing for it.
        DEFAULT_INSTANCE.value = 0;
    }

    public static final class Builder extends AbstractMessage.ExtendableBuilder<SimpleMessage, Builder> implements MessageOrBuilder {
        public int bitField0;
        public int value;

        @Override
        public AbstractMessage.BuilderBase internalMergeFrom(AbstractMessage message) {
            return this.mergeFrom((SimpleMessage)message);
        }

        @Override
        public Object clone() {
            // The copy goes through buildPartial, so the current state is duplicated without the
            // initialization check that build performs.
            return new Builder().mergeFrom(this.buildPartial());
        }

        @Override
        public AbstractMessage.BuilderBase cloneBuilder() {
            return new Builder().mergeFrom(this.buildPartial());
        }

        @Override
        public AbstractMessage getDefaultInstance() {
            return SimpleMessage.DEFAULT_INSTANCE;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return SimpleMessage.DEFAULT_INSTANCE;
        }

        @Override
        public Message build() {
            SimpleMessage result = this.buildPartial();
            // buildPartial has already produced the message, so a failed check discards it and
            // throws instead of returning it.
            if (!result.isInitialized()) {
                throw new UninitializedException();
            } else {
                return result;
            }
        }

        public SimpleMessage buildPartial() {
            SimpleMessage result = new SimpleMessage(this, null);
            int from_bitField0_ = this.bitField0;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
                to_bitField0_ |= 1;
            }

            // value is copied even when the bit is clear; the result then reports field 1 as
            // absent, even though it carries the builder's value.
            result.value = this.value;
            result.bitField0 = to_bitField0_;
            return result;
        }

        public Builder mergeFrom(SimpleMessage other) {
            // This is an identity check, so a different message equal to the default instance is
            // still merged field by field.
            if (other == SimpleMessage.DEFAULT_INSTANCE) {
                return this;
            } else {
                if ((other.bitField0 & 1) == 1) {
                    this.bitField0 |= 1;
                    // Only a set field overwrites this builder's value; an absent field 1 in other
                    // leaves the current value and bit as they are.
                    this.value = other.value;
                }

                this.mergeExtensionFields(other);
                // This builder's unknown fields come first, followed by those of other.
                this.unknownFields = this.unknownFields.concat(other.unknownFields);
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Like the message, the builder can only fail this check through its extensions.
            return !this.extensionsAreInitialized() ? false : true;
        }

        @Override
        public Message.Builder mergeFrom(ByteReader input, ReadOptions extensionRegistry) throws ParseException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public MessageBuilder.Builder mergeFromMessageBuilder(ByteReader input, ReadOptions extensionRegistry) throws ParseException {
            this.mergeFromStream(input, extensionRegistry);
            return this;
        }

        public Builder mergeFromStream(ByteReader input, ReadOptions extensionRegistry) throws ParseException {
            SimpleMessage parsedMessage = null;

            try {
                parsedMessage = SimpleMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (ParseException e) {
                // The partial message carries the fields read before the failure, and the finally
                // block merges them before the exception leaves. If field 1 = 5 was read before
                // the bad bytes, this builder ends with value 5 and the bit set.
                parsedMessage = (SimpleMessage)e.unfinishedMessage;
                throw e;
            } finally {
                // parsedMessage stays null when parsePartialFrom throws anything other than
                // ParseException, so nothing is merged in that case.
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }
    }
}
