package app.flow

import app.topics.TopicsRequest

/**
 * Hands the request straight to the service; no validation or caching happens here.
 */
suspend fun TopicsClient.startCollector(block: TopicsRequest) =
    service.fetchTopics(block)
