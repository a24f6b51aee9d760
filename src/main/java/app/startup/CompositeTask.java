/*
 * One class serves several callback interfaces, and each method reads kind, first and second in
 * its own way. The work covers delivering a file to a FileSlave, loading a batch of stored
 * transport events with their metadata from SQLite, deleting events or recording dropped-event
 * counts, passing an event to two handlers, building components, and checking a codeless session.
 * first and second must hold the types the called method casts them to, or a ClassCastException
 * results. Only execute and create branch on kind; the other methods ignore it.
 */
package app.startup;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import appsettings.AppSettings;
import codeless.CodelessSession;
import components.Component;
import components.ComponentFactory;
import container.ComponentContainer;
import crashshield.CrashShield;
import events.Event;
import events.EventHandler;
import eventstore.EventStore;
import eventstore.MetadataEntry;
import eventstore.PersistedEvent;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import filecache.FileMaster;
import filecache.FileSlave;
import filecallbacks.FileListener;
import app.library.LibraryVersion;
import metrics.DropReason;
import priorities.Priority;
import sdk.Sdk;
import sdk.UserSettings;
import synchronization.CriticalSection;
import transport.TransportContext;
import transport.TransportEvent;
import transport.TransportEventBuilder;
import upload.Uploader;
import versioning.VersionExtractor;

public final class CompositeTask implements CriticalSection, StoreFunction, ComponentFactory, FileListener, EventHandler {
    /**
     * Read only by execute, where 1 deletes and other values record drops, and by create, where 4
     * builds a library version and other values run a traced factory.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CompositeTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFile(File file) {
        // The master and the file are stored on the slave before its callback runs, so the
        // callback sees both already set.
        FileSlave slave = (FileSlave) first;
        slave.master = (FileMaster) second;
        slave.file = file;
        Runnable callback = slave.callback;
        if (callback != null) {
            callback.run();
        }
    }

    // Loads a batch of events, filling up with other priorities, and attaches their metadata.
    @Override
    public Object apply(Object arg) {
        SQLiteDatabase database = (SQLiteDatabase) arg;
        EventStore store = (EventStore) first;
        StoreConfig config = store.config;
        int batchSize = config.loadBatchSize;
        TransportContext context = (TransportContext) second;
        // The first load asks for the context's own priority, up to the full batch size.
        ArrayList events = store.loadEvents(database, context, batchSize);
        // Tops up the batch from each other priority in enum order. For example, with a batch size
        // of 50 and 30 events loaded, the next priority is asked for 20.
        for (Priority priority : Priority.values()) {
            if (priority != context.priority) {
                int size = events.size();
                int remaining = config.loadBatchSize - size;
                // Stops as soon as the batch is full, so loadEvents is never asked for zero or
                // fewer rows.
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
            }
        }
        HashMap metadata = new HashMap<>();
        // Builds an IN clause from the numeric ids: ids 3, 7 and 9 give event_id IN (3,7,9). With
        // no events the clause reads event_id IN ().
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            builder.append(((PersistedEvent) events.get(index)).id);
            if (index < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups the metadata rows by event id, one set per event.
                Set entries = (Set) metadata.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadata.put(eventId, entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed in a finally block, so a failing read does not leave it open.
            cursor.close();
        }
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) iterator.next();
            // Events with no metadata rows are kept as loaded.
            if (!metadata.containsKey(persisted.id)) {
                continue;
            }
            TransportEventBuilder eventBuilder = persisted.event.toBuilder();
            long eventId = persisted.id;
            for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(eventId)) {
                eventBuilder.addMetadata(entry.key, entry.value);
            }
            TransportEvent event = eventBuilder.build();
            // Replaces the element in place through the iterator, keeping the batch order, the id
            // and the context.
            iterator.set(new PersistedEvent(eventId, persisted.context, event));
        }
        return events;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 1:
                {
                    // For kind 1, second holds the ids of the events to delete.
                    EventStore store = (EventStore) ((Uploader) first).eventStore;
                    Iterable ids = (Iterable) second;
                    // An empty id collection skips the statement, so no DELETE with an empty list
                    // is compiled.
                    if (ids.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids);
                        store.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    Uploader uploader = (Uploader) first;
                    // For the default kind, second maps a key to a drop count, and each entry is
                    // recorded with INVALID_PAYLOD as its reason.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) second).entrySet()) {
                        // The Integer count is widened to long for the recorder.
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        ((EventStore) uploader.metricsCounter).recordLogEventDropped(count, reason, key);
                    }
                    return null;
                }
        }
    }

    /**
     * first handles the event before second; if first throws, second never runs.
     */
    @Override
    public void handle(Event event) {
        ((EventHandler) first).handle(event);
        ((EventHandler) second).handle(event);
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 4:
                {
                    // For kind 4, the Context is taken from the container and the version is
                    // extracted from it, then paired with first, a String.
                    Context context = (Context) container.get(Context.class);
                    String version = ((VersionExtractor) second).extract(context);
                    return new LibraryVersion((String) first, version);
                }
            default:
                {
                    String name = (String) first;
                    Component component = (Component) second;
                    try {
                        // Wraps the factory call in a trace section named after first; the finally
                        // block ends the section even when create throws, so begin and end stay
                        // balanced.
                        Trace.beginSection(name);
                        return component.factory.create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    /**
     * Queues a codeless session check on the SDK executor only when the app settings enable
     * codeless events, the user setting enables codeless setup, and no check is marked as running.
     * Each guarded part is skipped when CrashShield marks its class or object as crashing, and any
     * Throwable goes to CrashShield instead of propagating.
     */
    public void runCodelessCheck() {
        String appId = (String) second;
        if (!CrashShield.isObjectCrashing(CodelessSession.class)) {
            AppSettings settings = (AppSettings) first;
            try {
                boolean setupEnabled = false;
                // Null settings count as disabled.
                boolean eventsEnabled = settings != null && settings.codelessEventsEnabled;
                if (!CrashShield.isObjectCrashing(UserSettings.class)) {
                    try {
                        UserSettings.INSTANCE.initializeIfNeeded();
                        // Settings are initialized before the value is read; if either step
                        // throws, setupEnabled stays false.
                        setupEnabled = UserSettings.codelessSetupEnabled.getValue();
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(UserSettings.class, e);
                    }
                }
                if (eventsEnabled && setupEnabled) {
                    CodelessSession session = CodelessSession.INSTANCE;
                    if (CrashShield.isObjectCrashing(session)) {
                        return;
                    }
                    try {
                        // The flag is set before the work is handed to the executor, so a second
                        // call while it is true returns without queuing another check.
                        if (CodelessSession.isCheckingSession) {
                            return;
                        }
                        CodelessSession.isCheckingSession = true;
                        // The app id is handed to DeferredRunnable kind 21, which runs on the
                        // executor rather than on this thread.
                        Sdk.getExecutor().execute(new DeferredRunnable(21, appId));
                        return;
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(session, e);
                        return;
                    }
                }
                return;
            } catch (Throwable e) {
                CrashShield.handleThrowable(CodelessSession.class, e);
            }
        }
    }
}
