// Stand-in for an R8 lambda of firebase-components (kind 22: factory returning its captured value) named by AppHelper.
package app.startup;

import components.ComponentFactory;
import container.ComponentContainer;

public final class IndexedLambda implements ComponentFactory {
    public final int kind;
    public final Object value;

    public IndexedLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
