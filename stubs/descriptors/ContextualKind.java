// Stand-in for kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL as MultiFunction names it: declaration only.
package descriptors;

public final class ContextualKind {
    public static final ContextualKind INSTANCE = new ContextualKind();
}
