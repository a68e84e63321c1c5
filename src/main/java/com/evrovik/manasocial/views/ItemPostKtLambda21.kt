/*
 * Balloon builder callback that hands the builder to ItemPostKt.lambda21 unchanged.
 */
package com.evrovik.manasocial.views

import com.skydoves.balloon.Balloon

class ItemPostKtLambda21: Function1<Balloon.Builder, Unit> {
    operator override fun invoke(builder: Balloon.Builder) { ItemPostKt.lambda21(builder) }
}
