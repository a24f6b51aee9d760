// Stand-in for the measurement conditional user property (R8-renamed): declaration only.
package M3;

public class d_2 {
    public String a;
    public Value c;

    public d_2(String appId, String origin, t1_2 property, long creationTimestamp, boolean active, String triggerEventName,
            u_2 timedOutEvent, long triggerTimeout, u_2 triggeredEvent, long timeToLive, u_2 expiredEvent) {
    }

    public static class Value {
        public Object a() {
            throw new UnsupportedOperationException();
        }
    }
}
