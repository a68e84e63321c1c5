/*
 * Renders an expanded doctor profile: a banner image, a round avatar that overlaps it, an optional
 * trust badge, the name, an optional title line and a biography that can be collapsed or expanded.
 * All of these sit in one ConstraintLayout, and each later element is anchored below an earlier
 * one, so the bio's anchor moves when the title is missing. The only local state is whether the
 * bio is expanded. Tapping the annotated "see more" or "see less" label flips that state, and
 * recomposition then rebuilds the text. A null profile gives an empty name, title and bio.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold24
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.clickWithDeDay
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.stretchWidth
import com.galvoro.compose.common.font_custom.interFont
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.image.AppImgLoading
import com.galvoro.compose.views.R

/**
 * showTrustedTemp decides whether the badge exists at all, and trustedDr picks its icon.
 * forceShowDetail makes an empty bio show a grey placeholder instead of nothing.
 */
@Composable
fun DrProfileExpandedView(
    modifier: Modifier,
    profile: IamDoctor?,
    showTrustedTemp: Boolean,
    trustedDr: Boolean,
    onClickTrustDr: () -> Unit,
    forceShowDetail: Boolean
) {
    ConstraintLayout(
        modifier = modifier
            .background(Color.White)
            .padding(bottom = 24.dp)
    ) {
        // The bio's reference is created further down, and only when there is bio text to show.
        val (imgRef, nameRef, specialityRef, trustedRef) = createRefs()
        // The banner has no constraints, so it sits at the parent's top-start corner. The avatar
        // starts 36dp down and is 100dp tall, so it overlaps the banner's lower 64dp.
        AppImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            resId = R.drawable.bg_doctor_profile
        )
        AppImgLoading(
            modifier = Modifier
                .constrainAs(imgRef) {
                    top.linkTo(parent.top, 36.dp)
                    centerHorizontallyTo(parent)
                    width = Dimension.value(100.dp)
                    height = Dimension.value(100.dp)
                }
                .clip(CircleShape)
                .background(Color.White, CircleShape)
                .border(2.dp, Color.White, CircleShape),
            model = profile?.getAvatarUrl(),
            errorImage = R.drawable.ic_avatar_doctor_default
        )
        // Taps on the badge go through clickWithDeDay to onClickTrustDr. The badge only draws the
        // icon and leaves the trust decision to the caller.
        if (showTrustedTemp) {
            val image =
                if (trustedDr) R.drawable.ic_trusted_dr else R.drawable.ic_not_trusted_dr
            AppImage(
                modifier = Modifier
                    .customTag("btn_trusted")
                    .constrainAs(trustedRef) {
                        top.linkTo(parent.top, 74.dp)
                        end.linkTo(parent.end, 14.dp)
                    }
                    .background(color = Color.White, CircleShape)
                    .clip(CircleShape)
                    .clickWithDeDay { onClickTrustDr() },
                resId = image
            )
        }

        AppTextBold24(
            Modifier
                .customTag("tv_dr_name", profile?.name)
                .constrainAs(nameRef) {
                    top.linkTo(imgRef.bottom, 18.dp)
                    stretchWidth(parent, 16.dp)
                },
            textAlign = TextAlign.Center,
            text = buildAnnotatedString {
                // The name is followed by two spaces and an inline slot keyed "imageId". The key
                // must match the entry in inlineContent below.
                append(profile?.name ?: "")
                append("  ")
                appendInlineContent("imageId")
            },
            inlineContent = mapOf(
                "imageId" to InlineTextContent(
                    Placeholder(
                        24.sp,
                        24.sp,
                        PlaceholderVerticalAlign.Center
                    )
                ) {
                }
            )
        )
        val title = profile?.getTitle().orEmpty()
        // specialityRef gets constraints only inside this branch, which is why the bio anchor
        // below checks title again.
        if (title.isNotEmpty()) {
            AppTextNormal14(
                Modifier
                    .customTag("tv_dr_speciality")
                    .constrainAs(specialityRef) {
                        top.linkTo(nameRef.bottom, 8.dp)
                        stretchWidth(parent)
                    },
                textAlign = TextAlign.Center,
                text = title
            )
        }


        // remember has no keys, so the expanded flag survives recomposition and profile changes.
        // It resets only when this view leaves composition.
        var isExpanded by remember { mutableStateOf(false) }
        val bio = profile?.biography?.trim().orEmpty()
        val visibleMaxLength = 120
        val length = bio.length
        // This is true only when the bio is longer than 120 characters, for example 121 or 200. A
        // bio of exactly 120 characters is shown in full with no link.
        val needSeeMore = length.compareTo(visibleMaxLength) > 0
        val style = SpanStyle(
            color = BLACK_1,
            fontSize = 14.sp,
            fontFamily = interFont
        )
        // key is set while the text is being built, which happens before the modifier below reads
        // it for the test tag. It stays null when no toggle link is added.
        var key: String? = null
        // There are four outcomes. An empty bio without forceShowDetail gives empty text. An empty
        // bio with it gives the grey placeholder. A bio of 120 characters or fewer gives the
        // styled full text. A longer bio gives the truncated or full text plus a toggle label.
        val textValue: AnnotatedString =
            when (bio.isEmpty() && !forceShowDetail) {
                true -> buildAnnotatedString { append("") }

                false -> when (bio.isEmpty()) {
                    true -> buildAnnotatedString {
                        withStyle(
                            style = style.copy(color = Gray_6A7882)
                        ) { append(stringResource(id = R.string.no_bio_added)) }
                    }

                    false -> when (needSeeMore) {
                        true -> when (isExpanded) {
                            false -> buildAnnotatedString {
                                // The inclusive range 0..120 keeps 121 characters. For a
                                // 200-character bio, indices 0 to 120 are shown, followed by the
                                // see-more label.
                                append(bio.substring(0..visibleMaxLength))
                                key = "see_more"
                                withStyle(
                                    style = style.copy(
                                        fontWeight = FontWeight.SemiBold
                                    )
                                ) {
                                    // The annotation is pushed and never popped, so it covers the
                                    // label through to the end of the text. That leaves only the
                                    // label tappable.
                                    pushStringAnnotation(key!!, key!!)
                                    append(stringResource(id = R.string.see_more))
                                }
                            }

                            true -> buildAnnotatedString {
                                append(bio)
                                key = "see_less"
                                withStyle(
                                    style = style.copy(fontWeight = FontWeight.SemiBold)
                                ) {
                                    pushStringAnnotation(key!!, key!!)
                                    append(stringResource(id = R.string.see_less))
                                }
                            }
                        }


                        false -> buildAnnotatedString {
                            withStyle(style) {
                                append(bio)
                            }
                        }
                    }
                }
            }
        // An empty result skips the bio view entirely, so the layout ends at the name or the
        // title.
        if (textValue.text.isNotEmpty()) {
            val textRef = createRef()
            ClickableText(
                modifier = Modifier
                    .customTag("tv_dr_bio", key)
                    .constrainAs(textRef) {
                        // The bio is placed 24dp below the title if there is one, otherwise below
                        // the name.
                        top.linkTo(if (title.isNotEmpty()) specialityRef.bottom else nameRef.bottom, 24.dp)
                        stretchWidth(parent, 16.dp)
                    },
                text = textValue,
                style = TextStyle(
                    textAlign = TextAlign.Start,
                    fontFamily = interFont
                ),
                onClick = { offset ->
                    textValue.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let { annotation ->
                        isExpanded = isExpanded.not()
                    }
                })
        }
    }
}
