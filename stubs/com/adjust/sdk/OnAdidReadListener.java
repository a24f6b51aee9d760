// Stand-in for the Adjust SDK adid callback used by MyApp (tracking.AdIdListener).
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
