// Stand-in; only what TypeIndexResolver and others use.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionsKt {
    public static <T> List<T> w2(T element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    public static ClassId H0(List<ClassId> classIds, int index) {
        return classIds.get(index);
    }

    public static ClassDescriptor r0(ModuleDescriptor module, ClassId classId) {
        return module.findClass(classId);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
