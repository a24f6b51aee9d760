// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor as the library branches name it: declaration only.
package descriptorfactory;

import descriptors.BuiltDescriptor;
import descriptors.ContextualKind;
import descriptors.Descriptor;
import descriptors.OpenPolymorphicKind;
import kotlin.jvm.functions.Function1;

public final class DescriptorFactory {
    public static Descriptor buildDescriptor(String name, ContextualKind kind, Descriptor[] typeParameters) {
        throw new UnsupportedOperationException();
    }

    public static BuiltDescriptor buildDescriptorWithElements(String name, OpenPolymorphicKind kind, Descriptor[] typeParameters,
            Function1 builder) {
        throw new UnsupportedOperationException();
    }
}
