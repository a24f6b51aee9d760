// Stand-in for kotlin.text.StringsKt under the R8-renamed name used by ActionFunction: forwards to the real members.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringHelper {
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
