// Stand-in for kotlin.reflect.KClass as LazyDescriptorProvider names it: declaration only.
package reflection;

public interface TypeClass {
}
