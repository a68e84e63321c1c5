/*
 * Keeps forum posts for a topic in sync between ForumService and a set of local DAOs, returning
 * PostInTopic values built with the related topic. Reads pick a path based on DSSource. UNCONFINED
 * uses local rows when they exist and otherwise falls back to the network. LOCAL reads only local
 * rows. Any other source always fetches remotely, stores the result and then re-reads it locally.
 * insertPost is the single write path: it spreads one post over the mention, creator, approver,
 * user-info, file, tag, video and topic stores before writing the post row itself.
 */
package com.evrovik.manaforum.data.ds

import ai.dordevik.anurasdk.output.sv.b0
import ai.dordevik.anurasdk.output.sv.e0
import ai.dordevik.anurasdk.output.sv.m
import ai.dordevik.anurasdk.output.sv.n
import ai.dordevik.anurasdk.output.sv.q
import ai.dordevik.anurasdk.output.sv.r
import ai.dordevik.anurasdk.output.sv.s
import ai.dordevik.anurasdk.output.sv.u
import ai.dordevik.anurasdk.output.sv.v
import ai.dordevik.anurasdk.output.sv.x
import ai.dordevik.anurasdk.output.sv.y
import ai.dordevik.anurasdk.output.uv.d
import ai.dordevik.anurasdk.output.uv.e
import ai.dordevik.anurasdk.output.uv.f
import ai.dordevik.anurasdk.output.uv.i
import ai.dordevik.anurasdk.output.uv.l
import ai.dordevik.anurasdk.output.uv.o

import com.evrovik.api.service.ForumService
import com.evrovik.entities.forum.PostInTopic
import com.evrovik.localdatasource.DSSource

class PostDS(
        val forumService: ForumService,
        val postDAO: ai.dordevik.anurasdk.output.sv.a,
        val fileDAO: ai.dordevik.anurasdk.output.rv.a,
        val postFileRefDAO: s,
        val topicDS: TopicDS,
        val postUserCreateDAO: l,
        val postUserApprovedDAO: i,
        val postUserMentionDAO: o,
        val postUserInfo: f,
        val tagDAO: n,
        val postTagRefDAO: v,
        val ytbDS: y,
        val ytbRefDao: b0) {

    suspend fun getRemotePostsPerTopic(dsSource: DSSource, topicId: String,
                                       skip: Int, take: Int): List<PostInTopic> {
        // The UNCONFINED and other branches share the same remote path: fetch, call postDAO.c for
        // the topic only when skip is 0, insert, then re-query with the same skip and take. The
        // returned list therefore always comes from postDAO.o, not directly from the network
        // response.
        when (dsSource) {
            DSSource.UNCONFINED -> {
                var returnRes = postDAO.o(topicId, skip, take)
                var topicLocal = topicDS.loadTopic(DSSource.UNCONFINED, topicId).first

                return if (!returnRes.isNullOrEmpty()) {
                    returnRes.map { ai.dordevik.anurasdk.output.pv.a.e(it, topicLocal) }
                } else {
                    var remote = forumService.getPostInTopic(topicId, skip, take).a
                    if (skip == 0) postDAO.c(topicId)
                    insertPostPerTopic(remote, topicId)

                    // The topic is loaded again from LOCAL because insertPost has just passed each
                    // post's topic to topicDS.saveTopic, so the earlier topicLocal may be out of
                    // date.
                    topicLocal = topicDS.loadTopic(DSSource.LOCAL, topicId).first
                    var local = postDAO.o(topicId, skip, take)

                    local?.map { ai.dordevik.anurasdk.output.pv.a.e(it, topicLocal) }.orEmpty()
                }
            }
            DSSource.LOCAL -> {
                val topicLocal = topicDS.loadTopic(DSSource.LOCAL, topicId).first

                var local = postDAO.o(topicId, skip, take)
                return local?.map { ai.dordevik.anurasdk.output.pv.a.e(it, topicLocal) }.orEmpty()
            }
            else -> {
                var remote = forumService.getPostInTopic(topicId, skip, take).a
                if (skip == 0) postDAO.c(topicId)
                insertPostPerTopic(remote, topicId)

                val topicLocal = topicDS.loadTopic(DSSource.LOCAL, topicId).first
                var local = postDAO.o(topicId, skip, take)

                return local?.map { ai.dordevik.anurasdk.output.pv.a.e(it, topicLocal) }.orEmpty()
            }
        }
    }

    /**
     * A null key throws IllegalArgumentException. The first element of the pair is non-null only
     * when a network fetch happened; LOCAL, and UNCONFINED with a local hit, return null there.
     */
    suspend fun getItem(dsSource: DSSource, key: String?): Pair<PostInTopic?, m?> {
        key ?: throw IllegalArgumentException("key is null!")

        var remote: PostInTopic? = null
        when (dsSource) {
            DSSource.UNCONFINED -> {
                val returnRes = postDAO.l(key)
                if (returnRes != null) return Pair(null, returnRes)
                // A null body from getPostDetail becomes a NullPointerException instead of an
                // empty result. The post is stored with its own topic id and a null type.
                remote = forumService.getPostDetail(key).a()
                        ?: throw NullPointerException()
                insertPost(remote, remote!!.topic?.id, null)
            }
            DSSource.LOCAL -> return Pair(null, postDAO.l(key))
            else -> {
                remote = forumService.getPostDetail(key).a()
                        ?: throw NullPointerException()
                insertPost(remote, remote!!.topic?.id, null)
            }
        }

        // After a fetch, the lookup uses the id from the response, not the key; a null id is
        // looked up as an empty string.
        return Pair(remote, postDAO.l(remote!!.id.orEmpty()))
    }

    //Get local post in topic
    suspend fun getLocalPostInTopic(id: String, topicId: String): PostInTopic? {
        // This uses the second element of loadTopic's result, converted through pv.a.f, while
        // getRemotePostsPerTopic uses the first element. Returns null whenever postDAO.l finds
        // nothing for the id.
        val topic = topicDS.loadTopic(DSSource.UNCONFINED, topicId).second?.let { ai.dordevik.anurasdk.output.pv.a.f(it) }
        return postDAO.l(id)?.let { ai.dordevik.anurasdk.output.pv.a.e(it, topic) }
    }

    suspend fun getLocalTopicByPost(postId: String?): ai.dordevik.anurasdk.output.tv.b? {
        // A null postId, or a post with no local row, passes a null topic id to loadTopic.
        val topicId = postId?.let { postDAO.l(it)?.a?.m }
        return topicDS.loadTopic(DSSource.LOCAL, topicId).second
    }

    /**
     * The lambda ignores its first argument and forwards only skip and take. A null topicId is
     * sent on as an empty string.
     */
    fun getRemoteListPostInTopic(dsSource: DSSource, topicId: String?) = ai.dordevik.anurasdk.output.ra0.a(20, ai.dordevik.anurasdk.output.qv.b(0)) { _, skip, take ->
        getRemotePostsPerTopic(dsSource, topicId.orEmpty(), skip, take)
    }

    suspend fun insertPost(p: PostInTopic, topicId: String?, type: String?) {
        val returnFilter = p.id.orEmpty()

        // postUserMentionDAO.e runs with the post id before the new mention rows reach p, so it
        // happens before every mention write.
        postUserMentionDAO.e(returnFilter)
        val mention = p.mentions?.map { d(null, ai.dordevik.anurasdk.output.pv.a.c(it), returnFilter) }.orEmpty()
        postUserMentionDAO.p(mention)

        //CREATED_BY
        p.createdBy?.let {
            postUserCreateDAO.m(ai.dordevik.anurasdk.output.uv.b(ai.dordevik.anurasdk.output.pv.a.c(it), returnFilter))
        }

        //APPROVED_BY
        p.approvedBy?.let {
            postUserApprovedDAO.m(ai.dordevik.anurasdk.output.uv.a(ai.dordevik.anurasdk.output.pv.a.c(it), returnFilter))
        }


        // userType defaults to 0 when absent.
        p.userInfo?.let { it ->
            postUserInfo.m(e(it.userId, it.roleId, it.name, it.avatar, it.userType ?: 0,
                    it.title))
        }

        val fcm = p.files?.map {
            ai.dordevik.anurasdk.output.pv.a.b(it)
        }.orEmpty()
        // Each reference pairs the post id with the converted file's a field. Files are written
        // before their references, and tags follow the same order below.
        val fcmRef = fcm.map {
            u(returnFilter, it.a)
        }

        fileDAO.p(fcm)
        postFileRefDAO.p(fcmRef)

        val tag = p.tags?.map {
            ai.dordevik.anurasdk.output.sv.p(it.id.orEmpty(), it.name, it.isSelected, it.isDefault, it.color)
        }.orEmpty()

        val tagRef = tag.map {
            x(returnFilter, it.a)
        }

        tagDAO.p(tag)
        postTagRefDAO.p(tagRef)

        // The type list is read from the existing local row, so the post row written below keeps
        // earlier types. Example: a stored value "A," with type "B" becomes "A,B,". A null or
        // blank type leaves the stored value unchanged.
        val localVar = postDAO.l(returnFilter)
        var assignLocId = localVar?.a?.a

        // Append the type to the comma-separated list unless it is already there
        if (!type.isNullOrBlank()) {
            if (!assignLocId.isNullOrBlank()) {
                if (!assignLocId.contains(type)) {
                    assignLocId = "$assignLocId${type}${","}"
                }
            } else {
                assignLocId = "$type,"
            }
        }

        // Keywords are joined with single spaces. The reaction type is passed through q even when
        // it is null.
        postDAO.m(ai.dordevik.anurasdk.output.sv.l(assignLocId, p.answerCount, p.isApproved,
                returnFilter, p.isLiked, p.isPinned, p.likeCount, p.content,
                q(p.viewerReaction?.reactionType), p.createdAt, p.updatedAt, p.isSaved, topicId,
                p.isAnswered, null, p.status, p.userInfo?.userType, p.isAnonymous,
                p.viewerMember?.isMember, p.keywords?.joinToString(" "),
                p.title))

        topicDS.saveTopic(p.topic)
        // The video row is written even when videoId is null, but the post-to-video reference is
        // written only when videoId is present.
        p.youtubeVideo?.let {
            ytbDS.m(r(it.videoId.orEmpty(), it.title, it.description, it.thumbnail, it.channelTitle, it.publishedAt, it.url, it.duration, it.player?.width, it.player?.height))
            it.videoId?.let {
                ytbRefDao.m(e0(returnFilter, it))
            }
        }
    }

    suspend fun insertPostPerTopic(list: List<PostInTopic>, topicId: String) {
        // Posts are inserted in list order, each with the given topicId and a null type.
        list.forEach { v -> insertPost(v, topicId, null) }
    }

    /**
     * The whole list goes to postDAO.f at once. The topic for each returned row is loaded by its
     * a.m value through UNCONFINED. If f returns null, the result is an empty list.
     */
    suspend fun updateDataFromUI(answerIdSet: ArrayList<PostInTopic>): List<PostInTopic> {
        val topicLocal = postDAO.f(answerIdSet)
        val returnRes = arrayListOf<PostInTopic>()
        topicLocal?.forEach {
            val themLocal = topicDS.loadTopic(DSSource.UNCONFINED, it.a.m).second
            returnRes.add(ai.dordevik.anurasdk.output.pv.a.e(it, themLocal?.let {
                ai.dordevik.anurasdk.output.pv.a.f(it)
            }))
        }

        return returnRes
    }
}
