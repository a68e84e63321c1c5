/*
 * Fetches one forum topic by id as the DSSource dictates, using topicDao for lookup and storage
 * and ForumService for remote detail. A remote fetch converts and stores the file infos and the
 * topic, then queries topicDao.q again so the second element reflects what was stored. The first
 * element is non-null only when the API was called.
 */
package com.evrovik.manaforum.data.ds

import ai.dordevik.anurasdk.output.rv.a
import ai.dordevik.anurasdk.output.tv.b
import ai.dordevik.anurasdk.output.tv.d
import com.evrovik.api.service.ForumService
import com.evrovik.entities.forum.TopicForum
import com.evrovik.localdatasource.DSSource

class TopicDS(
    private val forumService: ForumService,
    private val topicDao: d,
    private val localFileDAO: a,
) {
    // LOCAL reads only the cache; UNCONFINED falls back to the API when the cache misses;
    // any other source always fetches from the API and stores the result locally.
    suspend fun getItem(
        dsSource: DSSource,
        topicId: String?
    ): Pair<TopicForum?, b?> {
        // A null id short-circuits with no DAO or API call.
        if (topicId == null) {
            return Pair(null, null)
        }

        return when (dsSource) {
            DSSource.LOCAL -> {
                val local = topicDao.q(topicId)
                Pair(null, local)
            }
            DSSource.UNCONFINED -> {
                val local = topicDao.q(topicId)
                if (local != null) {
                    Pair(null, local)
                } else {
                    // Cache miss: the same remote path as the else branch below.
                    val api = forumService.getTopicDetail(topicId).a() as TopicForum
                    // Attached file infos go to localFileDAO before the topic itself is stored;
                    // absent ones are skipped.
                    api.getFileInfo()?.let { localFileDAO.m(ai.dordevik.anurasdk.output.pv.a.b(it)) }
                    api.getExtFileInfo()?.let { localFileDAO.m(ai.dordevik.anurasdk.output.pv.a.b(it)) }
                    topicDao.m(ai.dordevik.anurasdk.output.pv.a.d(api))
                    Pair(api, topicDao.q(api.getId() ?: ""))
                }
            }
            else -> {
                val api = forumService.getTopicDetail(topicId).a() as TopicForum
                api.getFileInfo()?.let { localFileDAO.m(ai.dordevik.anurasdk.output.pv.a.b(it)) }
                api.getExtFileInfo()?.let { localFileDAO.m(ai.dordevik.anurasdk.output.pv.a.b(it)) }
                topicDao.m(ai.dordevik.anurasdk.output.pv.a.d(api))
                Pair(api, topicDao.q(api.getId() ?: ""))
            }
        }
    }

    /**
     * A null forum is ignored.
     */
    suspend fun insertOrReplace(forum: TopicForum?) {
        forum?.let {
            topicDao.m(ai.dordevik.anurasdk.output.pv.a.d(it))
        }
    }
}
