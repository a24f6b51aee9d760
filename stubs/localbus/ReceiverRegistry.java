// Stand-in for a library broadcast multiplexer (receivers to filters), AppReceiver kind 8: declaration only.
package localbus;

import java.util.WeakHashMap;

public class ReceiverRegistry {
    public Object receivers = new WeakHashMap();
}
