/*
 * Casts the argument to SocialTopic and returns whatever itemSocialTrendingPostLambda39 produces
 * for that topic.
 */
package com.galvoro.evrovik.ui.home.homemain.v2

import com.evrovik.entities.manasocial.SocialTopic

internal class HomeItemMapLambda20 : kotlin.jvm.functions.Function1<Any?,Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return itemSocialTrendingPostLambda39(p1 as SocialTopic);
    };
}
