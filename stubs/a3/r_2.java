// Stand-in for the Google Mobile Ads SDK flag registry used by app.ads and app.ads3.AdManager: every flag is off.
package a3;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
