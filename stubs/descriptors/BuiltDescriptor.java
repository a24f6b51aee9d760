// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl (its private typeParametersDescriptors) as LazyDescriptorProvider names it: declaration only.
package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class BuiltDescriptor implements SerialDescriptor {
    public SerialDescriptor[] typeParameters;

    /**
     * Throws here; the library returns the serial name.
     */
    @Override
    public String getSerialName() {
        throw new UnsupportedOperationException();
    }
}
