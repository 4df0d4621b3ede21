/*
 * Declares the contract for function descriptors: it redeclares getContainingDeclaration and
 * getOverriddenDescriptors with function-specific types, adds boolean modifier queries, and offers
 * three ways to derive a descriptor: substitute with a TypeSubstitutor, copy, or newCopyBuilder.
 * Every CopyBuilder method except build returns the builder itself, so setters chain until build
 * produces the result typed as D.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor extends CallableMemberDescriptor {
    @Override
    DeclarationDescriptor getContainingDeclaration();

    @Override
    Collection<? extends FunctionDescriptor> getOverriddenDescriptors();

    boolean isActual();

    boolean isExpect();

    boolean isExternal();

    boolean isHidden();

    boolean isInfix();

    boolean isOperator();

    boolean isSuspend();

    FunctionDescriptor.CopyBuilder<? extends FunctionDescriptor> newCopyBuilder();

    FunctionDescriptor substitute(TypeSubstitutor substitutor);

    FunctionDescriptor copy();

    FunctionDescriptor getInitialSignatureDescriptor();

    /**
     * D is the descriptor type that build returns; newCopyBuilder only promises some subtype of
     * FunctionDescriptor, so callers get a FunctionDescriptor back.
     */
    interface CopyBuilder<D extends FunctionDescriptor> {
        D build();

        FunctionDescriptor.CopyBuilder<D> setContainingDeclaration(DeclarationDescriptor owner);

        FunctionDescriptor.CopyBuilder<D> setCopyOverrides();

        FunctionDescriptor.CopyBuilder<D> setDispatchReceiver(ReceiverParameterDescriptor receiver);

        FunctionDescriptor.CopyBuilder<D> setHidden();

        FunctionDescriptor.CopyBuilder<D> setModality(Modality modality);

        FunctionDescriptor.CopyBuilder<D> setName(Name name);

        FunctionDescriptor.CopyBuilder<D> setOriginal(CallableMemberDescriptor original);

        FunctionDescriptor.CopyBuilder<D> setKind(CallableMemberDescriptor.Kind kind);

        FunctionDescriptor.CopyBuilder<D> setPreserveSource();

        FunctionDescriptor.CopyBuilder<D> setReturnType(KotlinType returnType);

        FunctionDescriptor.CopyBuilder<D> setSignatureChange();

        FunctionDescriptor.CopyBuilder<D> setSubstitution(TypeSubstitution substitution);

        FunctionDescriptor.CopyBuilder<D> setTypeParameters(List<TypeParameterDescriptor> typeParameters);

        FunctionDescriptor.CopyBuilder<D> setValueParameters(List<ValueParameterDescriptor> valueParameters);

        FunctionDescriptor.CopyBuilder<D> setVisibility(Visibility visibility);

        FunctionDescriptor.CopyBuilder<D> setAnnotations(Annotations annotations);

        FunctionDescriptor.CopyBuilder<D> setNullable(boolean nullable);
    }
}
