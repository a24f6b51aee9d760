// Stand-in for kotlinx.serialization.internal.TripleSerializer as MultiFunction names it: declaration only.
package builtins;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class TripleTypeSerializer {
    public Element firstSerializer;
    public Element secondSerializer;
    public Element thirdSerializer;

    public static class Element {
        public SerialDescriptor getDescriptor() {
            // This stub always throws, whereas a kotlinx serializer returns its descriptor.
            throw new UnsupportedOperationException();
        }
    }
}
