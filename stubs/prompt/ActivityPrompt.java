// Stand-in for a bundled library's activity prompt named by ActionClickListener's dead kind 4: declaration only.
package prompt;

import android.app.Activity;

public class ActivityPrompt {
    public int closeReason;
    public Activity host;
}
