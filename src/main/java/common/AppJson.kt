package common

import kotlinx.serialization.json.Json

/** The app's one Json: unknown keys are skipped and missing nullable keys decode as null. */
val AppJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    // A null or unknown enum value for a property with a default takes that default.
    coerceInputValues = true
}
