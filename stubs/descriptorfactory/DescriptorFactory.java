// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor with its default builder, as MultiFunction names it: declaration only.
package descriptorfactory;

import descriptors.Descriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class DescriptorFactory {
    public static Descriptor buildDescriptor(String name, SerialKind kind, Descriptor[] typeParameters) {
        throw new UnsupportedOperationException();
    }
}
