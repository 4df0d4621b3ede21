/*
 * Maps a type computed for a class id to a possibly different type. The shared IdentityEnhancer
 * checks that both arguments are non-null and returns computedType unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface TypeEnhancer{
    public SimpleType enhance(ClassId classId, SimpleType computedType);

    final class IdentityEnhancer implements unnamed.TypeEnhancer {
        public static final IdentityEnhancer INSTANCE;

        @Override
        public SimpleType enhance(ClassId classId, SimpleType computedType) {
            Intrinsics.checkParameterIsNotNull(classId, "classId");
            Intrinsics.checkParameterIsNotNull(computedType, "computedType");
            return computedType;
        }

        static {
            IdentityEnhancer instance = new IdentityEnhancer();
            INSTANCE = instance;
        }
    }
}
