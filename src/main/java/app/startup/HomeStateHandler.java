/*
 * Updates the home screen from two observed values, with actionId choosing which. Id 0 takes a
 * VpsItem and sets the server icon and title. Any other id takes a VpnState and sets the connect
 * image, status text and protection hint. Every view access goes through HomeView.binding and
 * throws UninitializedPropertyAccessException if that binding is not yet assigned, so values must
 * arrive only after HomeView sets it. The VpnState path uses VpnStateSwitchMap to turn the state's
 * ordinal into a branch number.
 */
package app.startup;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import app.connect.VpnState;
import app.signing.VpsRepository;

import com.melsarel.superproxy.R;
import com.melsarel.superproxy.databean.VpsItem;
import com.melsarel.superproxy.views.HomeView;
import bindings.HomeBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import flags.FlagLoader;
import kotlin.jvm.functions.Function1;
import imaging.ImageBinder;

import java.util.Locale;

public final class HomeStateHandler implements Function1 {
    public final int actionId;
    public final HomeView homeView;

    public HomeStateHandler(HomeView homeView, int i) {
        this.actionId = i;
        this.homeView = homeView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases return Unit; the handler is used only for its effects on the views.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                VpsItem vpsItem = (VpsItem) obj;
                Intrinsics.checkNotNullParameter(this.homeView, "this$0");
                // A null item, or one equal to the value held by VpsRepository.selectedItemState,
                // shows the generic fast flag and the "Fast Connect" title. Only a different item
                // gets its own flag and alias.
                if (vpsItem == null || vpsItem.equals(VpsRepository.selectedItemState.getValue())) {
                    HomeBinding binding = this.homeView.binding;
                    if (binding == null) {
                        // Each access re-reads homeView.binding and checks it, so no stale copy is
                        // held across calls.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.ivIcon.setImageResource(R.mipmap.ic_fast_flag);
                    HomeBinding binding2 = this.homeView.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.tvTitle.setText("Fast Connect");
                } else {
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // "us" becomes "US" even where the default locale maps i to a different
                    // capital.
                    String country = vpsItem.getCountry().toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(country, "toUpperCase(...)");
                    Bitmap flag = FlagLoader.loadFlag(this.homeView, country);
                    // When FlagLoader returns null, the fast flag icon stands in while the title
                    // still shows the alias.
                    if (flag != null) {
                        HomeBinding binding3 = this.homeView.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageBinder.showBitmap(this.homeView, flag, (ImageView) binding3.ivIcon);
                    } else {
                        HomeBinding binding4 = this.homeView.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.ivIcon.setImageResource(R.mipmap.ic_fast_flag);
                    }
                    HomeBinding binding5 = this.homeView.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The alias, not the country code, becomes the title.
                    binding5.tvTitle.setText(vpsItem.getAlias());
                }
                return unit;
            default:
                VpnState state = (VpnState) obj;
                Intrinsics.checkNotNullParameter(this.homeView, "this$0");
                StringBuilder sb = new StringBuilder();
                sb.append("ssss: ");
                // Logs each incoming state, including null, before any view is touched.
                Log.d("dasdsada", sb.append(state).toString());
                // -1 marks a null state. Both -1 and a map entry of 0 match no branch below, so
                // the screen is left unchanged.
                int i = -1;
                if (state != null) {
                    i = VpnStateSwitchMap.vpnStateOrdinal[state.ordinal()];
                }
                // Branch 1, reached from ordinal 0, shows the connected image, the disconnect
                // prompt, and the protected hint with its color and a leading icon.
                if (i == 1) {
                    HomeBinding binding6 = this.homeView.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.lottieConnect.setImageResource(R.mipmap.ic_connected);
                    HomeBinding binding7 = this.homeView.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.tvDisconnected.setText("Click to disconnect the server.");
                    HomeBinding binding8 = this.homeView.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.tvHint.setText("Protected. Your connection is safe!");
                    HomeBinding binding9 = this.homeView.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Color.parseColor takes a "#RRGGBB" string and throws
                    // IllegalArgumentException on a malformed one.
                    binding9.tvHint.setTextColor(Color.parseColor("#589EED"));
                    HomeBinding binding10 = this.homeView.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Drawable drawable = this.homeView.getDrawable(R.mipmap.ic_protected);
                    // The drawable goes in the left slot only. The three nulls clear any top,
                    // right and bottom drawables, and intrinsic bounds size the drawable from the
                    // image itself.
                    binding10.tvHint.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                } else if (i != 2) {
                    if (i == 3) {
                        HomeBinding binding11 = this.homeView.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Branch 3 comes from ordinal 2: a state with ordinal 2 looks up
                        // vpnStateOrdinal[2] = 3 and lands here. It loads the connecting animation
                        // and sets a repeat count of -1, which repeats it endlessly.
                        binding11.lottieConnect.setAnimation("connecting.json");
                        HomeBinding binding12 = this.homeView.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.lottieConnect.setRepeatCount(-1);
                        HomeBinding binding13 = this.homeView.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding13.lottieConnect.playAnimation();
                        HomeBinding binding14 = this.homeView.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding14.tvDisconnected.setText("Connecting, please wait ...");
                        HomeBinding binding15 = this.homeView.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding15.tvHint.setText("Not connected, private location exposed!");
                        HomeBinding binding16 = this.homeView.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Sets the hint's text, color and left icon together, the same three
                        // properties branch 1 sets.
                        binding16.tvHint.setTextColor(Color.parseColor("#F75D56"));
                        HomeBinding binding17 = this.homeView.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Drawable dangerDrawable = this.homeView.getDrawable(R.mipmap.ic_exposed);
                        binding17.tvHint.setCompoundDrawablesWithIntrinsicBounds(dangerDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
                    } else if (i == 4) {
                        this.homeView.showDisconnectedState();
                    }
                } else {
                    this.homeView.showDisconnectedState();
                }
                return unit;
        }
    }
}
