/*
 * Holds three maps given at construction, in fields named for hosts, ports and values, alongside a
 * static instance slot and a static lock object.
 */
package proxy;

import helpers.StaticHelper;

import java.util.HashMap;
import java.util.Map;

public final class ProxyRegistry {
    public final Map hostsByName;
    public final Map portsByName;
    public final Map valuesByName;

    public static ProxyRegistry instance;
    public static final StaticHelper lock = new StaticHelper(22);



    /**
     * Only the three maps are stored.
     */
    public ProxyRegistry(HashMap hosts, HashMap ports, HashMap a, String name, String h, String port) {
        super();
        this.hostsByName = hosts;
        this.portsByName = ports;
        this.valuesByName = a;
    }

}
