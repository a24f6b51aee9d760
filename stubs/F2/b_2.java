// Stand-in for the Google Mobile Ads SDK ad value (AdValue) used by AdRevenueTracker and VpsRecordRunner: c = value in micros, d = currency code.
package F2;

public final class b_2 {
    public final long c;
    public final Object d;

    public b_2(long valueMicros, String currencyCode) {
        this.c = valueMicros;
        this.d = currencyCode;
    }
}
