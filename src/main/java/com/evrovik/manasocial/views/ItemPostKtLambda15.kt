/*
 * Callback that passes each PostInteraction straight to ItemPostKt.lambda15.
 */
package com.evrovik.manasocial.views

class ItemPostKtLambda15: Function1<PostInteraction, Unit> {
    operator override fun invoke(postInteraction: PostInteraction) { ItemPostKt.lambda15(postInteraction) }
}
