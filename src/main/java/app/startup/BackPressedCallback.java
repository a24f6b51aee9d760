/*
 * Back-press callback whose behaviour is chosen by an integer kind fixed at construction, with
 * target holding the object that kind acts on. Kinds 0 to 4 come from an activity: each shows the
 * back-stage ad through AdHelper.show with a completion listener, and most also log an analytics
 * event. Kind 5 hands the press to a wrapped function, and kind 6 drives a fragment manager's back
 * stack. The constructors also differ in the starting enabled state.
 */
package app.startup;

import com.melsarel.superproxy.views.CheckIpView;
import com.melsarel.superproxy.views.ConnectFailedView;
import com.melsarel.superproxy.views.ConnectSuccessView;
import com.melsarel.superproxy.views.DisconnectView;
import com.melsarel.superproxy.views.NetSecurityView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.OnBackPressedCallback;
import app.ads.AdHelper;
import app.ads2.ConnectStage;
import base.BaseActivity;
import fragment.FragmentManager;
import kotlin.jvm.functions.Function1;

public final class BackPressedCallback extends OnBackPressedCallback {
    /**
     * Kinds 0 to 4 come from the activity constructor, 5 from the function constructor and 6 from
     * the fragment-manager constructor; any value not matched below falls into the
     * fragment-manager branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind, because each branch casts it to the type that branch
     * expects and a mismatch throws ClassCastException.
     */
    public final Object target;

    /**
     * Meant for kinds 0 to 4, each of which expects a specific activity subclass; the callback
     * starts enabled.
     */
    public BackPressedCallback(BaseActivity activity, int kind) {
        super(true);
        this.kind = kind;
        target = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                {
                    ConnectStage stage = ConnectStage.CheckIpBack;
                    // FinishCallback has its own kind numbering, which differs from this one:
                    // kinds 0, 1, 3 and 4 here pass 0, 1, 2 and 3.
                    FinishCallback callback = new FinishCallback(0, this);
                    AdHelper.show(stage, (CheckIpView) this.target, callback);
                    return;
                }
            case 1:
                {
                    ConnectStage stage = ConnectStage.ConnectFailedBack;
                    FinishCallback callback = new FinishCallback(1, this);
                    ConnectFailedView target = (ConnectFailedView) this.target;
                    AdHelper.show(stage, target, callback);
                    // The event is logged right after AdHelper.show returns, whatever the ad
                    // outcome.
                    FirebaseAnalytics.getInstance(target).logEvent("FailureBack_Button", null);
                    return;
                }
            case 2:
                {
                    ConnectStage stage = ConnectStage.ConnectSuccessBack;
                    ConnectSuccessView target = (ConnectSuccessView) this.target;
                    // Unlike the other activity kinds, this one passes a
                    // ConnectSuccessRatingListener rather than a FinishCallback, so its onDismiss
                    // is what finishes the activity.
                    AdHelper.show(stage, target, new ConnectSuccessRatingListener(target));
                    FirebaseAnalytics.getInstance(target).logEvent("ConnectedBack_Button", null);
                    return;
                }
            case 3:
                {
                    ConnectStage stage = ConnectStage.DisconnectBack;
                    FinishCallback callback = new FinishCallback(2, this);
                    DisconnectView target = (DisconnectView) this.target;
                    AdHelper.show(stage, target, callback);
                    FirebaseAnalytics.getInstance(target).logEvent("BreakBack_Button", null);
                    return;
                }
            case 4:
                {
                    NetSecurityView target = (NetSecurityView) this.target;
                    // Here the event is logged before the ad is requested, the reverse of the
                    // order in kinds 1 and 3.
                    FirebaseAnalytics.getInstance(target).logEvent("WiFi_report_ba", null);
                    AdHelper.show(ConnectStage.NetSecurityBack, target, new FinishCallback(3, this));
                    return;
                }
            case 5:
                {
                    ((Function1) this.target).invoke(this);
                    return;
                }
            default:
                {
                    FragmentManager target = (FragmentManager) this.target;
                    // Runs queued fragment transactions first, so the enabled check and the pop
                    // both see the current back stack.
                    target.execPendingActions(true);
                    // When the manager's own callback is enabled, the manager pops immediately;
                    // otherwise the press goes on to the dispatcher.
                    if (target.backPressedCallback.enabled) {
                        target.popBackStackImmediate();
                    } else {
                        target.backPressedDispatcher.onBackPressed();
                    }
                    return;
                }
        }
    }

    public BackPressedCallback(FragmentManager manager) {
        // Starts disabled, so it gets no presses until something enables it.
        super(false);
        kind = 6;
        target = manager;
    }

    /**
     * The caller chooses the starting enabled state, and on each press the function receives this
     * callback.
     */
    public BackPressedCallback(boolean enabled, Function1 onBack) {
        super(enabled);
        kind = 5;
        target = onBack;
    }
}
