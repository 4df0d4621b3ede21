// Stand-in; only what SimpleMessage uses.
package unnamed;

public interface MessageBuilder {
    interface Builder {
        Builder mergeFromMessageBuilder(ByteReader input, ReadOptions registry) throws ParseException;
    }
}
