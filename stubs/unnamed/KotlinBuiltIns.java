// Stand-in; only what NumberClassIds uses.
package unnamed;

import java.util.Locale;

public final class KotlinBuiltIns {
    public static final FqNames FQ_NAMES = new FqNames();

    public static FqName getPrimitiveFqName(PrimitiveType type) {
        String name = type.name();
        return new FqName("kotlin." + name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT));
    }

    public static final class FqNames {
        public final UnsafeName string = () -> new FqName("kotlin.String");
        public final UnsafeName _boolean = () -> new FqName("kotlin.Boolean");
        public final UnsafeName _enum = () -> new FqName("kotlin.Enum");
    }

    public interface UnsafeName {
        FqName toSafe();
    }
}
