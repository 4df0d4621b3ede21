// Stand-in; only what SimpleMessage uses.
package unnamed;

public interface Parser<M> {
    M parsePartialFrom(ByteReader input, ReadOptions registry) throws ParseException;
}
