/*
 * Inflates activity_extra_fun_test without a parent and finds its Lottie animation view by id
 * once. The root must be a LinearLayout for the cast to succeed.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melsarel.superproxy.R;

/**
 * Binding of activity_extra_fun_test: the test animation.
 */
public final class ExtraFunTestBinding {
    public final LinearLayout root;
    public final LottieAnimationView lottieView;

    private ExtraFunTestBinding(LinearLayout root) {
        this.root = root;
        lottieView = root.findViewById(R.id.lottieView);
    }

    public static ExtraFunTestBinding inflate(LayoutInflater inflater) {
        return new ExtraFunTestBinding((LinearLayout) inflater.inflate(R.layout.activity_extra_fun_test, null, false));
    }
}
