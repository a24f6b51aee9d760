// Stand-in for firebase-components ComponentFactory named by CompositeTask and AppHelper: declaration only.
package components;

import container.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
