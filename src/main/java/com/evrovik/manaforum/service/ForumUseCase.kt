/*
 * Wraps ForumService calls for forum screens, unwrapping each result and reshaping it for the
 * caller. Topic lists become b0 items built from the avatar path, the joined flag and the topic
 * itself. Tag lists drop deleted entries, and getTags also drops default ones. Loading the profile
 * passes it to pref.e before returning it, and topic detail is read through topicDS from the
 * remote source.
 */
package com.evrovik.manaforum.service

import ai.dordevik.anurasdk.output.nw.b0
import ai.dordevik.anurasdk.output.st.b
import ai.dordevik.anurasdk.output.st.c
import ai.dordevik.anurasdk.output.zv.a

import com.evrovik.api.service.ForumService
import com.evrovik.entities.forum.ForumTag
import com.evrovik.entities.forum.ForumUserProfile
import com.evrovik.entities.forum.TopicForum
import com.evrovik.localdatasource.DSSource
import com.evrovik.manaforum.data.ds.TopicDS

class ForumUseCase(
    val service: ForumService,
    val topicDS: TopicDS,
    val pref: a
) {
    suspend fun getTopics(page: Int, size: Int): List<b0> {
        // The result must be a c whose a holds TopicForum items; any other result type makes the
        // cast throw ClassCastException.
        val topicS = (service.getListTopic(null, page, size) as c).a as List<TopicForum>
        return topicS.map {
            b0(
                it.avatar?.path,
                it.isJoined,
                it
            )
        }
    }

    suspend fun getListTopic(page: Int, size: Int): List<b0> {
        val topics = (service.getListTopic(null, page, size) as c).a as List<TopicForum>
        // Same mapping as getTopics, but collected into a new ArrayList.
        return topics.mapTo(ArrayList()) {
            b0(
                it.avatar?.path,
                it.isJoined,
                it
            )
        }
    }

    suspend fun getFullTags(): List<ForumTag> {
        return ((service.getTags(null) as c).a as List<ForumTag>).filter { it.isDeleted != true }
    }

    suspend fun getTags(needToFilterDefaultTag: Boolean?): List<ForumTag> {
        // A null isDeleted or isDefault flag does not match true, so such tags are kept.
        return ((service.getTags(needToFilterDefaultTag) as c).a as List<ForumTag>).filter {
            it.isDeleted != true && it.isDefault != true
        }
    }

    suspend fun getForumUserProfile(): ForumUserProfile? {
        // A null result yields a null profile, which is still passed to pref.e.
        val forumUserProfileResult =
            service.getForumUserProfile() as b?
        val forumUserProfile = (forumUserProfileResult?.a() as ForumUserProfile?)
        pref.e(forumUserProfile)
        return forumUserProfile
    }

    suspend fun getPost(
        page: Int,
        size: Int,
        imgFilter: ai.dordevik.anurasdk.output.bu.c
    ): List<*> {
        val resultPagePostForum = service.getPosts(
            null,
            ai.dordevik.anurasdk.output.f30.b.c(imgFilter),
            page,
            size
        ) as c
        return resultPagePostForum.a
    }

    suspend fun isModInTopic(): Boolean {
        // Returns false when the member list queried with true is null or empty.
        return !((service.getListTopicMember(true) as c).a).isNullOrEmpty()
    }

    /**
     * Takes first from the loaded value and asserts it non-null, so a null first throws
     * NullPointerException.
     */
    suspend fun getTopicDetail(topicId: String?) = topicDS.loadTopic(DSSource.REMOTE, topicId).first!!

    suspend fun getMemberInfoInTopic(
        topicId: String,
        page: Int,
        size: Int,
        isMod: Boolean? = null,
        isPin: Boolean? = null,
        isAdmin: Int? = null
    ) = service.getMemberInfoInTopic(topicId, page, size, isMod, isPin, isAdmin)
}
