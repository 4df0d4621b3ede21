// Stand-in; only what TypeIndexResolver uses.
package unnamed;

import java.util.List;

public final class TypeContext {
    public DeserializationContext deserializationContext;

    public static final class DeserializationContext {
        /** Class ids by index. */
        public List<ClassId> nameResolver;
        public DeserializationComponents components;
    }
}
