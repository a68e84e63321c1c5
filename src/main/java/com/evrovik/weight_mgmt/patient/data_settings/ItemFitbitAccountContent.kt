/*
 * Composable body of a constraint layout showing an account row: an avatar, a name and subtitle
 * packed in a vertical chain, and a trailing arrow image. Each composition resets the scope,
 * recreates four references and declares every child's constraints, with the constrain blocks
 * remembered against those references. After the composition is applied, a SideEffect snapshots
 * the scope's constraints into the start and end states or the channel.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.customTag
import kotlinx.coroutines.channels.Channel

class ItemFitbitAccountContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<RawConstraintSet>,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val avatar: Any?,
  private val ptName: String,
  private val ptSub: String,
) {
  @Composable
  operator fun invoke() {
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content, and any other value is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }

    val (image, name, status, more) = with(scope) {
      // Reset before creating references, so this pass starts from an empty scope and declares
      // every constraint again.
      reset()
      createRefs()
    }

    with(scope) {
      // The packed style keeps name and status stacked together, and the chain as a whole is
      // placed by the constraint built from image.
      val textChain = createVerticalChain(name, status, chainStyle = ChainStyle.Packed)
      constrain(
        textChain,
        remember(image) {
          ItemFitbitAccountChainConstraint(image)
        },
      )

      AppImageWithLoading(
        modifier = Modifier
          .size(56.dp)
          .clip(RoundedCornerShape(4.dp))
          .constrainAs(
            ref = image,
            constrainBlock = remember {
              // With no key, the same constraint object is kept for the avatar across
              // recompositions.
              ItemFitbitAccountEmptyConstraint
            }
          ),
        model = avatar,
        errorImage = R.drawable.ic_fitbit_default
      )

      AppTextNormal16(
        modifier = Modifier
          .constrainAs(
            ref = name,
            constrainBlock = remember(image, more, status) {
              // Rebuilt only when image, more or status changes, since those are the remember
              // keys.
              ItemFitbitAccountRowConstraint(image, more, status)
            },
          )
          .customTag("tv_fitbit_name"),
        text = ptName,
      )

      AppTextNormal14(
        modifier = Modifier.constrainAs(
          ref = status,
          constrainBlock = remember(name, image) {
            ItemFitbitAccountSubtitleConstraint(name, image)
          }
        ),
        text = ptSub,
        color = R.color.gray_6A7882
      )

      AppImage(
        modifier = Modifier.constrainAs(
          ref = more,
          constrainBlock = remember(image) {
            ItemFitbitAccountArrowConstraint(image)
          }
        ),
        resId = R.drawable.ic_arrow_right_gray_3,
      )
    }

    // SideEffect runs after each successful composition, so the snapshot sees the constraints
    // declared above. The action is remembered per scope and channel, so new start or end states
    // alone do not replace it.
    SideEffect(
      effect = remember(scope, channel) {
        ItemFitbitAccountConstraintSetUpdate(scope, start, end, channel)
      }
    )
  }
}
