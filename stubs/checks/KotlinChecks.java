// Stand-in for kotlin.jvm.internal.Intrinsics under the R8-renamed name used by HomeView: forwards to the real members.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinChecks {
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
