// Stand-in for an R8-merged library class (measurement Install Referrer client; Facebook ad-service connection): declaration only.
package M3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class X_2 implements ServiceConnection {
    public Object c;
    public Object b_3;

    public IBinder a() throws InterruptedException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
