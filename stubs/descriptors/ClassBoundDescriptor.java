// Stand-in for kotlinx.serialization's ContextDescriptor (withContext) as LazyDescriptorProvider names it: declaration only.
package descriptors;

import reflection.TypeClass;

public final class ClassBoundDescriptor implements Descriptor {
    public ClassBoundDescriptor(Descriptor original, TypeClass kClass) {
    }

    @Override
    public String getSerialName() {
        throw new UnsupportedOperationException();
    }
}
