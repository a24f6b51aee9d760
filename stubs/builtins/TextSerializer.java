// Stand-in for kotlinx.serialization.internal.StringSerializer as MultiFunction names it: declaration only.
package builtins;

import descriptors.Descriptor;

public final class TextSerializer {
    public static Descriptor DESCRIPTOR;
}
