// Stand-in for the Firebase Sessions channel event named by VpnFlowWrapper's dead library kind: declaration only.
package app.messages;

public class ChannelEvent {
}
