// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name (ktinternal.KotlinChecks): forwards to the real members.
package ktinternal;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinChecks {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String concat(String value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
