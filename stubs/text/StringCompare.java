// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the R8-renamed name used by ActionFunction.
package text;

import kotlin.jvm.internal.Intrinsics;

public final class StringCompare {
    public static boolean matches(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }
}
