/*
 * Shows a splash screen that gates entry on a stored privacy consent flag. onCreate builds the
 * binding, then enters the main page at once if "isAgreePrivacy" is already true; otherwise it
 * leaves the consent content on screen. clickStartBtn stores the flag and then enters.
 * enterMainPage swaps the content for the splash animation and starts SplashStartCoroutine in the
 * activity's lifecycle scope.
 */
package com.melsarel.superproxy.views;

import app.startup.ActionFunction;
import app.startup.SplashStartCoroutine;

import base.BaseActivity;

import com.melsarel.superproxy.R;
import ui.ViewFinder;

import androidx.activity.OnBackPressedDispatcherKt;

import bindings.SplashBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.signing.VpsRepository;

public final class SplashView extends BaseActivity {
    /**
     * Assigned 0 in the static block; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;
    public SplashBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // id tracks the view being checked, so the exception below names the first missing one.
        int id = R.id.contentLayout;
        RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.contentLayout);
        if (contentLayout != null) {
            id = R.id.logoImage;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.logoImage) != null) {
                id = R.id.splashAnimation;
                LottieAnimationView splashAnimation = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.splashAnimation);
                if (splashAnimation != null) {
                    id = R.id.splashText;
                    if ((TextView) ViewFinder.findChildViewById(view, R.id.splashText) != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        // contentLayout and splashAnimation are kept because enterMainPage toggles
                        // their visibility. The logo and text are only checked.
                        binding = new SplashBinding(root, contentLayout, splashAnimation);
                        setContentView(root);
                        // Once consent is stored the main page is entered; until then the consent
                        // layout stays shown for clickStartBtn.
                        if (VpsRepository.sharedPreferences.getBoolean("isAgreePrivacy", false)) {
                            enterMainPage();
                        }
                        // The back callback starts enabled and is tied to this activity's
                        // lifecycle.
                        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new ActionFunction(1));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void clickStartBtn(View view) {
        // The consent event is tracked before the flag is saved.
        ViewFinder.trackEvent("Consent", null);
        SharedPreferences.Editor editor = VpsRepository.sharedPreferences.edit();
        editor.putBoolean("isAgreePrivacy", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getBoolean in this process already sees true.
        editor.apply();
        enterMainPage();
    }

    /**
     * Runs from onCreate when consent is stored, else from clickStartBtn, and launches the startup
     * coroutine.
     */
    public final void enterMainPage() {
        // Needs binding from onCreate; calling this before onCreate has set binding throws
        // NullPointerException.
        ViewFinder.trackEvent("PageView", null);
        binding.splashAnimation.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        // A coroutine launched in lifecycleScope is cancelled when the activity is destroyed.
        // CoroutineStart.DEFAULT schedules it immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartCoroutine(this));
    }
}
