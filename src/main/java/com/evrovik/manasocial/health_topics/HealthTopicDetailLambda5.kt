/*
 * Two-argument callback that passes its index and SocialPostUI unchanged to
 * healthTopicDetailContentLambda3Lambda2 and returns that result.
 */
package com.evrovik.manasocial.health_topics

import com.evrovik.manasocial.ui_model.SocialPostUI

private class HealthTopicDetailLambda5 : Function2<Int, SocialPostUI, Any?> {
    override fun invoke(p1: Int, p2: SocialPostUI) = healthTopicDetailContentLambda3Lambda2(p1, p2)
}
