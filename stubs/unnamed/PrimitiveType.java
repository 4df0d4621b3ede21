// Stand-in; only what NumberClassIds uses.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public enum PrimitiveType {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    public static final Set<PrimitiveType> NUMBER_TYPES = Set.copyOf(EnumSet.range(CHAR, DOUBLE));
}
