// Stand-in; only what FunctionDescriptor uses.
package unnamed;

import java.util.Collection;

public interface CallableMemberDescriptor extends DeclarationDescriptor {
    Collection<? extends CallableMemberDescriptor> getOverriddenDescriptors();

    interface Kind {
    }
}
