// Stand-in; only what SimpleMessage uses.
package unnamed;

public interface ReadOptions {
}
