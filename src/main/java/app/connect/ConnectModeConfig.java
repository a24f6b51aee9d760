package app.connect;

import com.melsarel.superproxy.databean.ConnectMode;
import com.melsarel.superproxy.databean.ConnectModes;

import app.startup.ActionFunction;

import collections.PackageInfoUtil;

import java.util.List;

import sequences.FilteredSequence;
import sequences.MappedSequence;
import sequences.SequenceLists;

import text.StringSplitter;

public abstract class ConnectModeConfig {
    /**
     * Holds a single ConnectModes entry with two candidate modes, type 2 first, then type 1.
     */
    public static final List connectModes;

    static {
        List startCandidates = PackageInfoUtil.listOf(new ConnectMode(2, null, null, 6, null), new ConnectMode(1, null, null, 6, null));
        ConnectModes.Companion.getClass();
        connectModes = PackageInfoUtil.singletonList(new ConnectModes(1, startCandidates));
    }

    public static List parseValues(String value) {
        // A null input is treated as empty, so the parse never fails on null.
        String input = value == null ? "" : value;
        MappedSequence split = StringSplitter.split(input, new String[]{","});
        ActionFunction mapper = new ActionFunction(2);
        MappedSequence mapped = new MappedSequence(split, mapper);
        ActionFunction predicate = new ActionFunction(3);
        // Items are split on commas, mapped, filtered, and mapped again; the order of the steps
        // decides which values survive.
        FilteredSequence filtered = new FilteredSequence(mapped, true, predicate);
        ActionFunction finalMapper = new ActionFunction(4);
        MappedSequence result = new MappedSequence(filtered, finalMapper);
        return SequenceLists.toList(result);
    }
}
