package datastore

import java.util.Collections

suspend fun copyMapSuspendLambda(
    observable: MutablePreferences,
    transform: suspend (MutablePreferences) -> Any?
): MutablePreferences {
    // The transform works on a mutable copy, which is returned afterwards
    val copiedMap = Collections.unmodifiableMap(observable.preferencesMap).toMutableMap()
    // The copy starts unfrozen so the transform can edit it; the transform's own return value is
    // ignored.
    val mutablePreferences = MutablePreferences(copiedMap, false)
    transform(mutablePreferences)
    return mutablePreferences
}
