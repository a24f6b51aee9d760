// Stand-in for firebase-common's events Event as CompositeTask's library branch names it: declaration only.
package events;

public class Event {
}
