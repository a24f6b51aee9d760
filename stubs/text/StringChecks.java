// Stand-in for kotlin.text.StringsKt.startsWith under the R8-renamed name used by ConscryptSocketAdapter: forwards to the real member.
package text;

import kotlin.text.StringsKt;

public final class StringChecks {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
