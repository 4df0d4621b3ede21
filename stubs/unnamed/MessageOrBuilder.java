// Stand-in; only what SimpleMessage uses.
package unnamed;

public interface MessageOrBuilder {
    Message getDefaultInstanceForType();

    boolean isInitialized();
}
