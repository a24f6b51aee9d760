// Stand-in for kotlin.jvm.internal.ClassReference as MultiFunction names it: declaration only.
package runtime;

public interface ClassRef {
    String getSimpleName();
}
