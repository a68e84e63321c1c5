/*
 * Wraps the view model's pagination lambda as a function object that maps each post.
 */
package com.evrovik.manasocial.profile

import com.evrovik.manasocial.ui_model.SocialPostUI

import kotlin.jvm.functions.Function1

class PaginationMapper : Function1<SocialPostUI, Any?> {
    override fun invoke(p1: SocialPostUI): Any? =
        SocialProfileVMImpl.paginationLambda1(p1)

}
