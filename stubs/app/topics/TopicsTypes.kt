// Stand-in for the androidx privacysandbox Topics types of app/flow and app/topics (library code the app never calls): declarations only.
package app.topics

import android.adservices.topics.TopicsManager

class TopicsRequest(val adsSdkName: String = "")

class TopicList(val topics: List<Topic2>)

class Topic2(val topicId: Int, val taxonomyVersion: Long, val modelVersion: Long)

abstract class BaseTopicsClient(manager: TopicsManager) : TopicsClient(manager)

class BuilderTopicsApi(manager: TopicsManager, kind: Int) : BaseTopicsClient(manager)
