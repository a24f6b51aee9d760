/*
 * Builds a screen that reports VPN connection status, network availability, connection type and a
 * packet-loss value supplied by the launching intent. It then logs an exposure event and shows an
 * ad. onCreate inflates the layout and checks each required child view in turn, throwing if one is
 * absent. It then wraps the views in a binding and fills every text and icon once; nothing in this
 * class refreshes them later.
 */
package com.melsarel.superproxy.views;

import app.ads2.Screen;
import app.connect.ConnectState;
import app.connect.VpnState;
import app.startup.BackPressedCallback;
import app.startup.NetSecurityClickListener;

import app.ads.AdHelper;

import base.BaseActivity;

import com.melsarel.superproxy.R;
import ui.ViewFinder;

import databinding.NetSecurityBinding;

import network.NetworkUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class NetSecurityView extends BaseActivity {
    /**
     * Assigned 0 in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Holds the views found in onCreate; it stays null if a lookup fails.
     */
    public NetSecurityBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this,4));
        // Inflated with no parent and not attached; the root is installed later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_net_security, null, false);
        // id always holds the ID being checked, so when a lookup fails the exception names exactly
        // that view. For example, if closeButton is absent, id is R.id.closeButton when control
        // falls through to the throw.
        int id = R.id.adLayout;
        FrameLayout adLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adLayout);
        if (adLayout != null) {
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.backButton);
            if (backButton != null) {
                id = R.id.headLayout;
                // headLayout, tipText and packetLossLabel are only checked for presence and are
                // not kept in the binding.
                if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.headLayout) != null) {
                    id = R.id.iconImage;
                    ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, R.id.iconImage);
                    if (iconImage != null) {
                        id = R.id.tipText;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tipText) != null) {
                            id = R.id.closeButton;
                            ImageView closeButton = (ImageView) ViewFinder.findChildViewById(view, R.id.closeButton);
                            if (closeButton != null) {
                                id = R.id.networkText;
                                TextView networkText = (TextView) ViewFinder.findChildViewById(view, R.id.networkText);
                                if (networkText != null) {
                                    id = R.id.titleText;
                                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.titleText);
                                    if (titleText != null) {
                                        id = R.id.packetLossLabel;
                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.packetLossLabel) != null) {
                                            id = R.id.packetLossText;
                                            TextView packetLossText = (TextView) ViewFinder.findChildViewById(view, R.id.packetLossText);
                                            if (packetLossText != null) {
                                                id = R.id.statusText;
                                                TextView statusText = (TextView) ViewFinder.findChildViewById(view, R.id.statusText);
                                                if (statusText != null) {
                                                    // The cast requires the layout's root to be a
                                                    // LinearLayout; any other root type throws
                                                    // ClassCastException here.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new NetSecurityBinding(root, adLayout, backButton, iconImage, closeButton,
                                                            networkText, titleText, packetLossText, statusText);
                                                    setContentView(root);

                                                    String status;
                                                    // Only CONNECT_SUCCESS gives "success". Every other
                                                    // state, including a null value, shows "fail", and
                                                    // both the status and title texts show the same
                                                    // word.
                                                    if (ConnectState.connectState.getValue() == VpnState.CONNECT_SUCCESS) {
                                                        status = "success";
                                                    } else {
                                                        status = "fail";
                                                    }
                                                    binding.statusText.setText(status);
                                                    binding.titleText.setText(status);

                                                    if (NetworkUtils.isNetworkAvailable(this)) {
                                                        binding.iconImage.setImageResource(R.mipmap.ic_network_on);
                                                    } else {
                                                        binding.iconImage.setImageResource(R.mipmap.ic_network_off);
                                                    }

                                                    // The label stays "unKnow" when the network is
                                                    // available but there is no active NetworkInfo, or
                                                    // when its type is neither Wi-Fi nor mobile.
                                                    String network="unKnow";
                                                    // An unavailable network gives "none" without
                                                    // querying ConnectivityManager.
                                                    if (!NetworkUtils.isNetworkAvailable(this)) {
                                                        network="none";
                                                    } else {
                                                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                                                        if (networkInfo != null) {
                                                            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                                                                network="wifi";
                                                            }else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                                                                // Mobile subtypes map to generation labels: for
                                                                // example NETWORK_TYPE_HSPAP gives "3g" and
                                                                // NETWORK_TYPE_NR gives "5g". Any subtype not listed
                                                                // falls to the default "unKnow".
                                                                switch (networkInfo.getSubtype()) {
                                                                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                                                                    case TelephonyManager.NETWORK_TYPE_CDMA:
                                                                    case TelephonyManager.NETWORK_TYPE_EDGE:
                                                                    case TelephonyManager.NETWORK_TYPE_GPRS:
                                                                    case TelephonyManager.NETWORK_TYPE_IDEN:
                                                                        network="2g";
                                                                        break;
                                                                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                                                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                                                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                                                                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                                                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                                                                    case TelephonyManager.NETWORK_TYPE_HSPA:
                                                                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                                                                    case TelephonyManager.NETWORK_TYPE_UMTS:
                                                                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                                                                        network="3g";
                                                                        break;
                                                                    case TelephonyManager.NETWORK_TYPE_LTE:
                                                                        network="4g";
                                                                        break;
                                                                    case TelephonyManager.NETWORK_TYPE_NR:
                                                                        network="5g";
                                                                        break;
                                                                    default:
                                                                        network="unKnow";
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    binding.networkText.setText(network);

                                                    //add firebase analytics
                                                    final Bundle param = null;
                                                    // The event is logged with no parameters, since
                                                    // param is null.
                                                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                    mFirebaseAnalytics.logEvent("Expose_NetworkSafetyPage", param);

                                                    //set packetLoss text
                                                    String packetLoss=getIntent().getStringExtra("PACKETLOSS");
                                                    // The "PACKETLOSS" string from the intent is shown
                                                    // exactly as passed; it is not parsed or formatted
                                                    // here.
                                                    binding.packetLossText.setText(packetLoss);

                                                    // Both buttons use the same listener class with this
                                                    // activity, told apart only by the int argument 0 or
                                                    // 1.
                                                    binding.backButton.setOnClickListener(new NetSecurityClickListener(this,0));
                                                    binding.closeButton.setOnClickListener(new NetSecurityClickListener(this,1));
                                                    // The ad is requested last, after all content is
                                                    // set. It is given the activity lifecycle and the
                                                    // adLayout container.
                                                    AdHelper.showAd(Screen.NetSecurity, this, getLifecycle(), (FrameLayout) binding.adLayout);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the saved id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
