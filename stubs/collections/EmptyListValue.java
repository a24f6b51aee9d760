// Stand-in for kotlin.collections.EmptyList.INSTANCE under the R8-renamed name used by MultiFunction.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListValue {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
