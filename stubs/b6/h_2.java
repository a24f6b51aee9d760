// Stand-in for kotlin.jvm.internal.Intrinsics under its R8 name (b6.h_2): forwards to the real members.
package b6;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String i(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    public static void j(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
