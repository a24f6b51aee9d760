/*
 * No-argument function that unregisters its byte-count listener from VpnStatus and returns Unit;
 * both kind values do the same.
 */
package app.startup;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import vpnstatus.ByteCountListener;
import vpnstatus.VpnStatus;

public final class ConnectionStatsAction implements Function0 {
    public final int kind;
    public final ByteCountListener listener;

    public ConnectionStatsAction(ByteCountListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // After removal, VpnStatus no longer reports counts to this listener.
                VpnStatus.removeByteCountListener(listener);
                return Unit.INSTANCE;
            default:
                VpnStatus.removeByteCountListener(listener);
                return Unit.INSTANCE;
        }
    }
}
