package Y0;

import android.app.Activity;
import android.content.Intent;

import app.ads2.StateListener;

import com.melsarel.superproxy.views.NetSecurityView;

/**
 * R8-merged listener; kind 1 runs after the network-test ad: opens the security report with the
 * measured packet loss (c) and closes the test screen (b).
 */
public final class c_2 implements StateListener {
    public final int kind;
    public final Object b;
    public final Object c;

    public c_2(Object b, int kind, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onDismiss() {
        // b must be an Activity and c a String or null; anything else throws ClassCastException.
        Activity view = (Activity) b;
        Intent intent = new Intent(view, NetSecurityView.class);
        intent.putExtra("PACKETLOSS", (String) c);
        view.startActivity(intent);
        // Finishing after startActivity leaves the report in front and drops the test screen from
        // the back stack.
        view.finish();
    }
}
