package com.galvoro.evrovik.ui.home.homemain.v2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

class EvrovikSpecialClickModifier(
    private val delay: Long,
    private val onClickUri: (String) -> Unit,
    private val item: ItemTabHomeData
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceGroup(491506017)
        // Group keys must stay the same across compositions so the remembered slot is found again.
        // Each start needs its matching end.
        composer.startReplaceGroup(114994936)
        // The action holds this Ref, so each click compares against the time the previous click on
        // this modifier recorded.
        // Last click time, remembered in a holder starting at 0
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = Ref.LongRef()
            composer.updateRememberedValue(remembered)
        }
        val timeClick = remembered as Ref.LongRef
        composer.endReplaceGroup()
        val clickableModifier = modifier.clickable(
            onClick = EvrovikSpecialClickAction(timeClick, delay, onClickUri, item)
        )
        composer.endReplaceGroup()
        return clickableModifier
    }
}
