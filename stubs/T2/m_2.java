// Stand-in for the Google Mobile Ads SDK response info (ResponseInfo) used by AdRevenueTracker.
package T2;

import a3.q0_2;

public final class m_2 {
    public final q0_2 a;

    public m_2(q0_2 info) {
        this.a = info;
    }
}
