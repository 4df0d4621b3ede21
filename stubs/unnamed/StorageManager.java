// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

public interface StorageManager {
    <K, V> MemoizedFunction<K, V> h(Function1<K, V> compute);
}
