/*
 * Fetches topics through the client's service. The extension forwards a request to fetchTopics.
 * StartCollector wraps that call as a suspending function of a coroutine scope, ignoring both the
 * scope and the continuation argument.
 */
package app.flow

import app.topics.TopicsRequest

suspend fun TopicsClient.startCollector(block: TopicsRequest) =
    service.fetchTopics(block)

/** The async block that [TopicsClient.getTopics] runs. */
class StartCollector(
    private val client: TopicsClient,
    private val request: TopicsRequest,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> app.topics.TopicList {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = client.startCollector(request)
}
