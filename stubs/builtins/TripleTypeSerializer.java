// Stand-in for kotlinx.serialization.internal.TripleSerializer as MultiFunction names it: declaration only.
package builtins;

import descriptors.Descriptor;

public class TripleTypeSerializer {
    public Element firstSerializer;
    public Element secondSerializer;
    public Element thirdSerializer;

    public static class Element {
        public Descriptor getDescriptor() {
            throw new UnsupportedOperationException();
        }
    }
}
