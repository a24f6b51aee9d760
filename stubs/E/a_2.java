// Stand-in for androidx ActivityRecreator's lifecycle-check callbacks (R8-renamed) named by RunnableTask: declaration only.
package E;

import android.app.Application;

public abstract class a_2 implements Application.ActivityLifecycleCallbacks {
}
