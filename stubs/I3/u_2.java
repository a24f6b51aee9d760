// Stand-in for a measurement runnable (R8-renamed) named by RunnableTask: declaration only.
package I3;

public class u_2 implements Runnable {
    public u_2(M3.T0_2 service, M3.x1_2 app, com.google.android.gms.internal.measurement.V_2 receiver, int kind, boolean unused) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
