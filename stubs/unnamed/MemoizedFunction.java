// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

public interface MemoizedFunction<K, V> {
    V f(K key);
}
