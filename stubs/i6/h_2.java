// Stand-in for kotlin.text.StringsKt under its R8 name (i6.h_2), used by AdRevenueTracker: forwards to the real members.
package i6;

import kotlin.text.StringsKt;

public final class h_2 {
    public static boolean U(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean N(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }
}
