// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as the library branches name it: declaration only.
package descriptors;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class DescriptorBuilder {
    public List annotations;

    public static void addElement(DescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
