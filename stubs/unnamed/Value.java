// Stand-in; only what ValueSource uses.
package unnamed;

public interface Value {
}
