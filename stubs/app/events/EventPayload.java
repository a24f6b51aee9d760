// Stand-in for the Firebase Sessions event payload named by VpnFlowWrapper's dead library kind: declaration only.
package app.events;

public class EventPayload {
}
