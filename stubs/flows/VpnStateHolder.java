// Stand-in for kotlinx.coroutines.flow.StateFlow as HomeView holds it: the real flow, read through `state`.
package flows;

import kotlinx.coroutines.flow.StateFlow;

public final class VpnStateHolder {
    public final StateFlow state;

    public VpnStateHolder(StateFlow state) {
        this.state = state;
    }
}
