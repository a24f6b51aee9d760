/*
 * Immutable holder of the splash screen's root, content layout and animation view. It looks up
 * nothing itself, so callers must pass views they have already found.
 */
package bindings;

import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the splash screen (layout R.layout.activity_splash).
 */
public final class SplashBinding {
    public final RelativeLayout root;
    public final RelativeLayout contentLayout;
    public final LottieAnimationView splashAnimation;

    public SplashBinding(RelativeLayout root, RelativeLayout contentLayout, LottieAnimationView splashAnimation) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.splashAnimation = splashAnimation;
    }
}
