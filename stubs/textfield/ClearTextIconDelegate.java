// Stand-in for material's package-private ClearTextEndIconDelegate as ViewClickListener names it: declaration only.
package textfield;

import android.widget.EditText;

public class ClearTextIconDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
