// Stand-in; only what SimpleMessage uses.
package unnamed;

public class UninitializedException extends RuntimeException {
}
