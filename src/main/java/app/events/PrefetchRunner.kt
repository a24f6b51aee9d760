/*
 * Runs the tracking handler's worker prefetch and returns its result unchanged.
 */
package app.events

class PrefetchRunner(
    private val handler: TrackingHandler
) {
    suspend fun run(): Any? {
        return handler.worker.prefetch()
    }
}
