/*
 * Builds once, at class initialisation, an insertion-ordered set of top-level ClassIds: one for
 * each primitive number type, then String, Boolean and Enum. isNumberClass is true only for a
 * companion object whose enclosing class's id is in that set, such as the companion of String.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class NumberClassIds {
    public static final NumberClassIds INSTANCE = null;
    public static final LinkedHashSet<ClassId> numberClassIds;

    static {
        Iterable numberTypes = PrimitiveType.NUMBER_TYPES;
        Intrinsics.checkExpressionValueIsNotNull(numberTypes, "PrimitiveType.NUMBER_TYPES");
        // collectionSizeOrDefault sizes the list to the number of types, or to 10 when the
        // iterable is not a Collection.
        Collection fqNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(numberTypes, 10));

        for (Object item : numberTypes) {
            PrimitiveType type = (PrimitiveType) item;
            FqName fqName = KotlinBuiltIns.getPrimitiveFqName(type);
            fqNames.add(fqName);
        }

        Collection names = fqNames;
        names = CollectionOperations.plus(names, KotlinBuiltIns.FQ_NAMES.string.toSafe());
        names = CollectionOperations.plus(names, KotlinBuiltIns.FQ_NAMES._boolean.toSafe());
        names = CollectionOperations.plus(names, KotlinBuiltIns.FQ_NAMES._enum.toSafe());
        // The LinkedHashSet drops duplicate ids and keeps them in the order they were added.
        Collection classIds = (Collection) (new LinkedHashSet());

        for (Object item : names) {
            FqName fqName = (FqName) item;
            ClassId classId = ClassId.topLevel(fqName);
            classIds.add(classId);
        }

        numberClassIds = (LinkedHashSet) classIds;
    }

    public static final boolean isNumberClass(ClassDescriptor classDescriptor) {
        Intrinsics.checkParameterIsNotNull(classDescriptor, "classDescriptor");
        if (DescriptorUtils.isCompanionObject(classDescriptor)) {
            LinkedHashSet ids = numberClassIds;
            ClassId classId = DescriptorUtilsKt.getClassId(classDescriptor);
            // getOuterClassId maps the companion's id to the id of its enclosing class.
            if (CollectionOperations.contains(ids, classId != null ? classId.getOuterClassId() : null)) {
                return true;
            }
        }
        return false;
    }
}
