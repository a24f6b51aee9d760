// Stand-in for the Google Mobile Ads SDK paid event listener (OnPaidEventListener) used by PaidEventListener.
package T2;

public interface k_2 {
    void a(F2.b_2 adValue);
}
