/*
 * Holds the home screen's views in mutable public fields that start out null and are filled in
 * elsewhere. The constructor only records kind, so each view field must be assigned before use.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The Home screen's binding (layout R.layout.activity_home): the views HomeView and its handlers use.
 */
public final class HomeBinding {
    public final int kind;
    public FrameLayout adLayout;
    public TextView tvTitle;
    public LottieAnimationView lottieConnect;
    public TextView localIp;
    public ImageView ivIcon;
    public LottieAnimationView lottieGuide;
    public View guideMask;
    public TextView tvGuide;
    public LinearLayout llFunctions;
    public TextView tvDisconnected;
    public TextView tvHint;
    public TextView tvDisconnectedTime;

    public HomeBinding(int kind) {
        this.kind = kind;
    }
}
