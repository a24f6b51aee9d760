// Stand-in for firebase-common's events EventHandler as CompositeTask's library branch names it: declaration only.
package events;

public interface EventHandler {
    void handle(Event event);
}
