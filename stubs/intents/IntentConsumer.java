// Stand-in for a Kotlin lambda receiver target, AppReceiver kind 2: declaration only.
package intents;

import android.content.Intent;

public interface IntentConsumer {
    void handle(Intent intent);
}
