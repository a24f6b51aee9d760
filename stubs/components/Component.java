// Stand-in for firebase-components Component as CompositeTask's library branch names it: declaration only.
package components;

public class Component {
    public ComponentFactory factory;
}
