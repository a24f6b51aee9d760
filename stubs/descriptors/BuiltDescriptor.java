// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl as the library branches name it: declaration only.
package descriptors;

public class BuiltDescriptor implements Descriptor {
    public Descriptor[] typeParameters;

    @Override
    public String getSerialName() {
        throw new UnsupportedOperationException();
    }
}
