// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor as the library branches name it: declaration only.
package descriptors;

public interface Descriptor {
    String getSerialName();
}
