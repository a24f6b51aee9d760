/*
 * Holds the network security report's views, which are already found and passed in by the caller;
 * unlike an inflating binding, it looks nothing up itself.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of the network security report (layout R.layout.activity_net_security).
 */
public final class NetSecurityBinding {
    public final LinearLayout root;
    public final FrameLayout adLayout;
    public final ImageView backButton;
    public final ImageView iconImage;
    public final ImageView closeButton;
    public final TextView networkText;
    public final TextView titleText;
    public final TextView packetLossText;
    public final TextView statusText;

    /**
     * Argument order matters: four of the views are TextViews and three are ImageViews, so
     * swapping two arguments of the same type still compiles but puts text or icons in the wrong
     * view.
     */
    public NetSecurityBinding(LinearLayout root, FrameLayout adLayout, ImageView backButton, ImageView iconImage,
            ImageView closeButton, TextView networkText, TextView titleText, TextView packetLossText, TextView statusText) {
        this.root = root;
        this.adLayout = adLayout;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.closeButton = closeButton;
        this.networkText = networkText;
        this.titleText = titleText;
        this.packetLossText = packetLossText;
        this.statusText = statusText;
    }
}
