/*
 * Inflates activity_connect_success with no parent and looks up each child view once by id,
 * keeping the views in final fields. The layout root must be a LinearLayout, or the cast in
 * inflate fails. Any id missing from the layout leaves its field null.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsarel.superproxy.R;
import com.melsarel.superproxy.views.RateView;

/**
 * Binding of activity_connect_success: speeds, rating row and ad slot.
 */
public final class ConnectSuccessBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final LinearLayout contentLayout;
    public final TextView downloadSpeedText;
    public final TextView uploadSpeedText;
    public final RateView rateView;
    public final FrameLayout adLayout;

    private ConnectSuccessBinding(LinearLayout root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        contentLayout = root.findViewById(R.id.contentLayout);
        downloadSpeedText = root.findViewById(R.id.downloadSpeedText);
        uploadSpeedText = root.findViewById(R.id.uploadSpeedText);
        // The rating widget's id in the layout is rate, not rateView.
        rateView = root.findViewById(R.id.rate);
        adLayout = root.findViewById(R.id.adLayout);
    }

    public static ConnectSuccessBinding inflate(LayoutInflater inflater) {
        return new ConnectSuccessBinding((LinearLayout) inflater.inflate(R.layout.activity_connect_success, null, false));
    }
}
