// Stand-in for appcompat's AlertController as ActionClickListener's dead kind 6 names it: declaration only.
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Button;

public class DialogController {
    public Button positiveButton;
    public Handler handler;
    public DialogInterface dialog;
}
