// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as MultiFunction names it: declaration only.
package builtins;

import descriptors.Descriptor;

public class GeneratedDescriptor {
    public String[] elementNames;

    public Descriptor getElementDescriptor(int index) {
        throw new UnsupportedOperationException();
    }
}
