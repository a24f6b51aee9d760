// Stand-in for material's package-private PasswordToggleEndIconDelegate as ViewClickListener names it: declaration only.
package textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
