/*
 * Requests insets once: on the first attach the listener unregisters itself, then asks for insets
 * to be dispatched to the view.
 */
package app.view;

import androidx.core.view.ViewCompat;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
