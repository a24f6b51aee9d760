// Stand-in for kotlinx-serialization-json's private deferred descriptor (defer {}) used by ActionFunction: declaration only.
package jsontree;

import descriptors.Descriptor;
import suppliers.DescriptorSupplier;

public final class DeferredDescriptor implements Descriptor {
    public final DescriptorSupplier supplier;

    public DeferredDescriptor(DescriptorSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public String getSerialName() {
        throw new UnsupportedOperationException();
    }
}
