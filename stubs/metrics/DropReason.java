// Stand-in for datatransport's LogEventDropped.Reason as CompositeTask's library branch names it: declaration only.
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
