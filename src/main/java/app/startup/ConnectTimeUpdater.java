/*
 * Coroutine block that receives a pair of byte counts and writes them into the connect-success
 * screen's download and upload labels. invoke builds a fresh instance through create, stores the
 * pair in traffic and runs invokeSuspend at once. invokeSuspend reads the global connect state to
 * choose between the formatted values and a placeholder.
 */
package app.startup;

import android.widget.TextView;

import com.melsarel.superproxy.views.ConnectSuccessView;

import app.connect.ConnectState;
import app.connect.VpnState;
import bindings.ConnectSuccessBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import de.blinkt.openvpn.core.OpenVPNService;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The pair of download and upload counts, set by create before invokeSuspend runs.
     */
    public Object traffic;
    public final ConnectSuccessView view;

    public ConnectTimeUpdater(ConnectSuccessView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Pair traffic = (Pair) value;
        // create returns a new instance bound to the same view, so this object can handle every
        // emitted pair without keeping state between them.
        ConnectTimeUpdater updater = (ConnectTimeUpdater) create(traffic, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs at once with Unit as the resumed result; the body returns Unit and never suspends,
        // so its return value is not needed.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object traffic, Continuation continuation) {
        ConnectTimeUpdater updater = new ConnectTimeUpdater(view, continuation);
        updater.traffic = traffic;
        return updater;
    }

    // Shows the halved traffic deltas while connected, a placeholder otherwise.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        Pair traffic = (Pair) this.traffic;
        long downloaded = ((Number) traffic.getFirst()).longValue();
        long uploaded = ((Number) traffic.getSecond()).longValue();
        // The state is read on every update, so the labels switch to the placeholder as soon as
        // the state leaves CONNECT_SUCCESS.
        Object state = ConnectState.connectState.getValue();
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
            // Both counts are divided by 2 before formatting; for example, 4096 is shown as the
            // formatted size of 2048.
            long divisor = 2;
            String downloadText = OpenVPNService.humanReadableByteCount(downloaded / divisor, true, view.getResources());
            current.downloadSpeedText.setText(downloadText);
            // binding is read again for the upload label, and either read throws if binding was
            // never assigned.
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
            uploadText = "- -";
            downloadView.setText("- -");
            binding = view.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Both branches end here, setting the upload label from uploadText.
        binding.uploadSpeedText.setText(uploadText);
        return Unit.INSTANCE;
    }
}
