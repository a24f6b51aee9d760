// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor with its default builder, as MultiFunction names it: declaration only.
package descriptorfactory;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorFactory {
    /**
     * Always throws here; the library returns a built descriptor.
     */
    public static SerialDescriptor buildDescriptor(String name, SerialKind kind, SerialDescriptor[] typeParameters) {
        throw new UnsupportedOperationException();
    }
}
