// Stand-in for kotlinx-serialization-json's private deferred descriptor (defer {}) used by ActionFunction: declaration only.
package jsontree;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import suppliers.DescriptorSupplier;

/**
 * Every SerialDescriptor member here throws UnsupportedOperationException, unlike the deferred
 * descriptor in kotlinx-serialization-json, which builds the real descriptor lazily from its
 * supplier and delegates each call to it.
 */
public final class DeferredDescriptor implements SerialDescriptor {
    public final DescriptorSupplier supplier;

    public DeferredDescriptor(DescriptorSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public String getSerialName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public SerialKind getKind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isNullable() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInline() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getElementsCount() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Annotation> getAnnotations() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getElementName(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getElementIndex(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new UnsupportedOperationException();
    }
}
