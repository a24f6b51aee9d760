package datastore

suspend fun transformSuspendLambda(
    obj: MutablePreferences,
    transform: suspend (MutablePreferences) -> MutablePreferences
): MutablePreferences {
    // Apply the transform, then mark its result as frozen
    val result = transform(obj)
    // The frozen flag is set on the returned object, which may differ from the one passed in.
    result.frozen.apply { set(true) }
    return result
}
