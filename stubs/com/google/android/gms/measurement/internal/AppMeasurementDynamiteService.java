// Stand-in for Google Analytics' AppMeasurementDynamiteService (field a = its host, R8-renamed) named by RunnableTask: declaration only.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public M3.k0_2 a;
}
