// Stand-in for datatransport's Priority as CompositeTask's library branch names it: declaration only.
package priorities;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
