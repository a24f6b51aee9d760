/*
 * Holds two static arrays of integer attribute identifiers, one named for theme attributes and one
 * for styleable attributes.
 */
package app.attr;

public abstract class AttrIds {
    public static final int[] themeAttrs = new int[]{
            2130969197,
            2130969638
    };
    public static final int[] styleableAttrs = new int[]{
            16842931,
            2130969209,
            2130969210,
            2130969211,
            2130969260,
            2130969270,
            2130969271
    };
}
