// Stand-in for the Google Mobile Ads SDK executors used by app.ads and app.ads3.AdManager: run on the calling thread.
package e3;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
