// Stand-in; only what DeserializedPackageProvider uses.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    @SuppressWarnings("rawtypes")
    public static final List g = Collections.EMPTY_LIST;
}
