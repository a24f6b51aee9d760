/*
 * Holds the default connection-mode list and parses a comma-separated setting into Port values.
 * The default is a single ConnectModes built with 1, listing two candidates built with 2 and then
 * 1.
 */
package app.connect;

import com.melsarel.superproxy.databean.ConnectMode;
import com.melsarel.superproxy.databean.ConnectModes;

import app.startup.ActionFunction;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

public abstract class ConnectModeConfig {
    public static final List<ConnectModes> connectModes;

    static {
        List startCandidates = CollectionsKt.listOf(new ConnectMode(null, null, 2), new ConnectMode(null, null, 1));
        ConnectModes.Companion.getClass();
        connectModes = CollectionsKt.listOf(new ConnectModes(1, startCandidates));
    }

    public static List<Port> parseConnectModes(String value) {
        // A null value is treated as empty; splitting "" still yields one empty element for the
        // steps below.
        String input = value == null ? "" : value;
        Sequence split = StringsKt.splitToSequence(input, new String[]{","}, false, 0);
        ActionFunction mapper = new ActionFunction(2);
        // ActionFunction variants 2, 3 and 4 do the per-item conversion, filtering and final
        // mapping. They are applied lazily, one element at a time, until toList pulls every
        // element.
        Sequence mapped = SequencesKt.map(split, mapper);
        ActionFunction predicate = new ActionFunction(3);
        Sequence filtered = SequencesKt.filter(mapped, predicate);
        ActionFunction finalMapper = new ActionFunction(4);
        Sequence result = SequencesKt.map(filtered, finalMapper);
        return SequencesKt.toList(result);
    }
}
