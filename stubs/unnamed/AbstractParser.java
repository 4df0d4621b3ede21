// Stand-in; only what SimpleMessage uses.
package unnamed;

public abstract class AbstractParser<M> implements Parser<M> {
}
