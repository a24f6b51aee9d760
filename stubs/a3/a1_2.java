// Stand-in for the Google Mobile Ads / dynamite module result info (R8 name) read by LoadResult.fromInfo: declaration only.
package a3;

public class a1_2 {
    public boolean d;
    public boolean B;
    public boolean A;
    public int y;
    public int c;
}
