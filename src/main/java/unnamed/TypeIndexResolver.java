/*
 * Function that takes an Integer index and returns a ClassDescriptor, using the deserialization
 * context of the TypeContext passed in.
 */
package unnamed;

public final class TypeIndexResolver extends LambdaBase implements Function1<Integer, ClassDescriptor> {
    public final TypeContext context;

    public TypeIndexResolver(TypeContext typeContext) {
        super(1);
        this.context = typeContext;
    }

    // Resolves a class from its index, either directly or across module dependencies
    @Override
    public Object f(Object value) {
        int index = ((Number)value).intValue();
        TypeContext typeContext = this.context;
        ClassId classIdList = CollectionsKt.H0(typeContext.deserializationContext.nameResolver, index);
        // When the ClassId's c flag is true, the components deserialize the class. Otherwise
        // CollectionsKt.r0 is called with the module descriptor and the ClassId.
        return classIdList.c ? typeContext.deserializationContext.components.deserializeClass(classIdList) : CollectionsKt.r0(typeContext.deserializationContext.components.moduleDescriptor, classIdList);
    }
}
