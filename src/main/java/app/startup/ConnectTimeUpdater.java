package app.startup;

import android.widget.TextView;

import com.melsarel.superproxy.views.ConnectSuccessView;

import app.connect.ConnectState;
import app.connect.VpnState;
import bindings.ConnectSuccessBinding;
import coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import de.blinkt.openvpn.core.OpenVPNService;
import functions.Function2;
import lang.LongPair;
import lang.ResultUtil;
import lang.UnitValue;
import runtime.Intrinsics;

/**
 * Collects traffic pairs and writes them to the speed labels.
 */
public final class ConnectTimeUpdater extends SuspendLambda implements Function2 {
    public Object traffic;
    public final ConnectSuccessView view;

    public ConnectTimeUpdater(ConnectSuccessView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LongPair traffic = (LongPair) value;
        ConnectTimeUpdater updater = (ConnectTimeUpdater) create((Continuation) continuation, traffic);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs synchronously and always returns Unit, discarding the result.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object traffic) {
        ConnectTimeUpdater updater = new ConnectTimeUpdater(view, continuation);
        updater.traffic = traffic;
        return updater;
    }

    // Shows the halved traffic deltas while connected, a placeholder otherwise.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtil.throwOnFailure(result);
        LongPair traffic = (LongPair) this.traffic;
        long downloaded = ((Number) traffic.first).longValue();
        long uploaded = ((Number) traffic.second).longValue();
        // The state is read on every update, so the labels switch to the placeholder as soon as
        // the connection drops.
        Object state = ConnectState.INSTANCE.vpnState.getValue();
        VpnState connected = VpnState.CONNECT_SUCCESS;
        ConnectSuccessView view = this.view;
        ConnectSuccessBinding binding;
        String uploadText;
        if (state == connected) {
            ConnectSuccessBinding current = view.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each delta is halved before formatting, for example 2048 bytes shows as 1024.
            long divisor = 2;
            // The true argument selects the speed format of the formatter.
            String downloadText = OpenVPNService.humanReadableByteCount(downloaded / divisor, true, view.getResources());
            ((TextView) current.downloadSpeedText).setText(downloadText);
            binding = view.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            uploadText = OpenVPNService.humanReadableByteCount(uploaded / divisor, true, view.getResources());
        } else {
            ConnectSuccessBinding current = view.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView downloadView = (TextView) current.downloadSpeedText;
            // Both labels share the same placeholder text when not connected.
            uploadText = "- -";
            downloadView.setText("- -");
            binding = view.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ((TextView) binding.uploadSpeedText).setText(uploadText);
        return UnitValue.INSTANCE;
    }
}
