// Stand-in; only what NumberClassIds and TypeIndexResolver use.
package unnamed;

public interface ClassDescriptor extends DeclarationDescriptor {
    boolean isCompanionObject();

    ClassId getClassId();
}
