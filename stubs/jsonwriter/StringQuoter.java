// Stand-in for kotlinx.serialization.json.internal.StringOpsKt.printQuoted (arguments swapped) used by ActionFunction.
package jsonwriter;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class StringQuoter {
    public static void appendQuoted(String value, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, value);
    }
}
