/*
 * One-argument function for the proxy-list screen whose meaning depends on kind. Kind 0 handles
 * back by showing the back ad and logging an event. Kind 1 shows or hides the loading overlay from
 * a Boolean. Any other kind groups a server list by country for the list adapter. The argument is
 * ignored for kind 0 and must be a Boolean or a List for the others, and every branch returns
 * Unit.
 */
package app.startup;

import android.view.View;
import android.widget.RelativeLayout;

import com.melsarel.superproxy.databean.ProxyInfoGroup;
import com.melsarel.superproxy.databean.VpsItem;
import com.melsarel.superproxy.views.ProxyListView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import adapter.ProxyParentAdapter;
import app.ads.AdHelper;
import app.ads2.ConnectStage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import databinding.ActivityProxyListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyListHandler implements Function1 {
    public final int kind;
    public final ProxyListView view;

    public ProxyListHandler(ProxyListView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        ProxyListView view = this.view;
        switch (kind) {
            case 0:
                {
                    // The ProxyItemListener's onDismiss finishes the screen; its kind of 3 plays
                    // no part in that method.
                    AdHelper.show(ConnectStage.ProxyListBack, view, new ProxyItemListener(view, 3));
                    FirebaseAnalytics.getInstance(view).logEvent("ServersBack_Button", null);
                    return unit;
                }
            case 1:
                {
                    // A null argument throws when it is unboxed below.
                    Boolean isLoading = (Boolean) arg;
                    ActivityProxyListBinding binding = view.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View loadingView = (RelativeLayout) binding.loadingLayout;
                    // 0 and 8 are View.VISIBLE and View.GONE, so hiding also removes the overlay
                    // from layout.
                    loadingView.setVisibility(isLoading.booleanValue() ? 0 : 8);
                    return unit;
                }
            default:
                {
                    List list = (List) arg;
                    // Group the servers by country, keeping their first-seen order.
                    LinkedHashMap map = new LinkedHashMap<>();
                    for (Object item : (Iterable) list) {
                        String country = ((VpsItem) item).getCountry();
                        Object group = map.get(country);
                        if (group == null) {
                            group = new ArrayList<>();
                            map.put(country, group);
                        }
                        ((List) group).add(item);
                    }
                    // Sized to the number of countries. For example, servers from DE, US and DE
                    // give two groups: DE with two items first, then US with one.
                    ArrayList groups = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        // The first item always exists, because each list is created together with
                        // its first item. The code is that item's country upper-cased with the
                        // root locale, so the device language does not change the result.
                        String code = ((VpsItem) CollectionsKt.first(value)).getCountry().toUpperCase(Locale.ROOT);
                        groups.add(new ProxyInfoGroup(key, code, value, false));
                    }
                    ProxyParentAdapter adapter = view.bestProxyParentAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bestProxyParentAdapter");
                        throw null;
                    }
                    // Replaces the adapter's data and redraws the whole list; if the adapter is
                    // not set up before a list arrives, this branch throws.
                    adapter.groups = groups;
                    adapter.notifyDataSetChanged();
                    return unit;
                }
        }
    }
}
