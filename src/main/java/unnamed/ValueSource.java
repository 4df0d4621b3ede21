/*
 * Declares a single getter that hands back a Value.
 */
package unnamed;

public interface ValueSource {
    Value getValue();
}
