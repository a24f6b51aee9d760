// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor with its default builder, as MultiFunction names it: declaration only.
package descriptorfactory;

import descriptors.ContextualKind;
import descriptors.Descriptor;

public final class DescriptorFactory {
    public static Descriptor buildDescriptor(String name, ContextualKind kind, Descriptor[] typeParameters) {
        throw new UnsupportedOperationException();
    }
}
