// Stand-in for the Firebase Sessions event sink named by VpnFlowWrapper's dead library kind: declaration only.
package app.events;

import app.messages.ChannelEvent;

public interface EventSink {
    void onEvent(ChannelEvent event, EventPayload payload);
}
