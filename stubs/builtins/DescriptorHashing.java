// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl as LazyDescriptorProvider names it: declaration only.
package builtins;

import descriptors.Descriptor;

public final class DescriptorHashing {
    public static int hashCodeOf(Descriptor descriptor, Descriptor[] typeParameters) {
        throw new UnsupportedOperationException();
    }
}
