/*
 * One click handler shared by several views, where kind decides how target is cast and used: back
 * handling on the connect-success screen, clearing a text field, toggling a dropdown, or toggling
 * password visibility. target must have the type its kind expects, or the cast throws.
 */
package app.startup;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsarel.superproxy.views.ConnectSuccessView;

import androidx.activity.ComponentActivity;
import textfield.ClearTextIconDelegate;
import textfield.DropdownIconDelegate;
import textfield.PasswordToggleDelegate;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Sends the click through the activity's back handling, which reaches any
                    // registered back callback such as BackPressedCallback kind 2.
                    ComponentActivity activity = (ConnectSuccessView) target;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                ((com.google.android.material.datepicker.k_2) target).L();
                throw null;
            case 2:
                {
                    ClearTextIconDelegate delegate = (ClearTextIconDelegate) target;
                    EditText editText = delegate.editText;
                    // A delegate without an edit text ignores the click.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        // The icon state is refreshed after clearing, so it sees the emptied text.
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 3:
                ((DropdownIconDelegate) target).toggleDropdown();
                return;
            default:
                {
                    PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                    TextView editText = delegate.editText;
                    if (editText != null) {
                        // The selection end is saved before the transformation changes, so the
                        // cursor position can be restored afterwards; a value of -1 means no
                        // selection and is not restored.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView current = delegate.editText;
                        // Hidden text, shown through a password transformation, becomes plain;
                        // anything else, including no transformation, becomes hidden.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.editText.setTransformationMethod(null);
                        } else {
                            delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            delegate.editText.setSelection(selectionEnd);
                        }
                        // The icon state is refreshed after the switch, so it reflects the new
                        // visibility.
                        delegate.refreshIconState();
                    }
                    return;
                }
        }
    }
}
