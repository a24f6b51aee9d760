// Stand-in for a Google Mobile Ads SDK ad listener (R8 name), implemented by Il: declaration only.
package com.google.android.gms.internal.ads;

public interface Z9 {
    void L0(Wc error);

    void l();

    void s();
}
