// Stand-in for kotlinx.serialization.descriptors.PolymorphicKind.OPEN as LazyDescriptorProvider names it: declaration only.
package descriptors;

public final class OpenPolymorphicKind {
    public static final OpenPolymorphicKind INSTANCE = new OpenPolymorphicKind();
}
