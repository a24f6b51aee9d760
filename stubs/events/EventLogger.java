// Stand-in for Facebook's InternalAppEventsLogger, AppReceiver kind 0: declaration only.
package events;

import android.content.Context;
import android.os.Bundle;

public class EventLogger {
    public EventLogger(Context context, String appId) {
    }

    /**
     * Does nothing here; Facebook's logger records the event.
     */
    public void logEvent(String eventName, Bundle parameters) {
    }
}
