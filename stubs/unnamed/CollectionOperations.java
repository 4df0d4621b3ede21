// Stand-in; only what NumberClassIds uses.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOperations {
    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        List<T> result = new ArrayList<>(items);
        result.add(element);
        return result;
    }

    public static <T> boolean contains(Collection<? extends T> items, T element) {
        return items.contains(element);
    }
}
