/*
 * Inflates activity_proxy_list without a parent and looks up its child views once, so callers get
 * typed fields instead of repeated lookups. Because the constructor is private, inflate is the
 * only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melsarel.superproxy.R;

/**
 * Binding of activity_proxy_list: the two server lists, the ad slot and the loading overlay.
 */
public final class ActivityProxyListBinding {
    public final LinearLayout root;
    public final RecyclerView bestProxyList;
    public final RecyclerView fastProxyList;
    public final FrameLayout adLayout;
    public final RelativeLayout loadingLayout;

    private ActivityProxyListBinding(LinearLayout root) {
        this.root = root;
        bestProxyList = root.findViewById(R.id.bestProxyList);
        fastProxyList = root.findViewById(R.id.fastProxyList);
        adLayout = root.findViewById(R.id.adLayout);
        // findViewById returns null when the layout lacks an id, so a missing view only shows up
        // later, as a null field.
        loadingLayout = root.findViewById(R.id.loadingLayout);
    }

    public static ActivityProxyListBinding inflate(LayoutInflater inflater) {
        return new ActivityProxyListBinding((LinearLayout) inflater.inflate(R.layout.activity_proxy_list, null, false));
    }
}
