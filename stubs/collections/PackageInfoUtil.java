// Stand-in for kotlin.collections.CollectionsKt.listOf under the R8-renamed name: forwards to the real members.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PackageInfoUtil {
    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOfMany(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
