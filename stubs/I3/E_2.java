// Stand-in for the Google Mobile Ads SDK evaluateJavascript probe cache (R8-renamed) named by RunnableTask: declaration only.
package I3;

public final class E_2 {
    public static Boolean a;
}
