// Stand-in for an R8 StringBuilder helper (n: append value, append suffix, toString) used by LibraryVersion.toString.
package s0;

public class a_2 {
    public static String n(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
