/*
 * Bridges the callback-based Android Topics API into a suspend call. buildRequest carries only the
 * SDK name, and subclasses may override it or fetchTopics.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.os.asOutcomeReceiver

abstract class TopicsClient(private val mTopicsManager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }

    open suspend fun fetchTopics(request: TopicsRequest): TopicList {
        val topicsRequest = buildRequest(request)
        // Executor { it.run() } runs the callback on whatever thread delivers it; an error outcome
        // resumes with that exception, so fetchTopics throws it.
        val topicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            mTopicsManager.getTopics(
                topicsRequest,
                Executor { it.run() },
                cont.asOutcomeReceiver()
            )
        }
        // Each framework topic keeps its id, taxonomy version and model version in Topic2, in
        // response order.
        return TopicList(
            topics =
            topicsResponse.topics.map {
                Topic2(it.topicId, it.taxonomyVersion, it.modelVersion)
            }
        )
    }
}
