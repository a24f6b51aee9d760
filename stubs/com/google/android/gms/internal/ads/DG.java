// Stand-in for a Google Mobile Ads SDK internal named by RunnableTask: declaration only.
package com.google.android.gms.internal.ads;

public class DG {
    public at k;
}
