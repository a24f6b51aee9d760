// Stand-in for datatransport's SynchronizationGuard.CriticalSection as CompositeTask names it: declaration only.
package synchronization;

public interface CriticalSection {
    Object execute();
}
