// Stand-in for firebase-components ComponentContainer as CompositeTask's library branch names it: declaration only.
package container;

public interface ComponentContainer {
    Object get(Class type);
}
