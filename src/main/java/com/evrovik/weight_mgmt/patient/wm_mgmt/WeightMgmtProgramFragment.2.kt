package com.evrovik.weight_mgmt.patient.wm_mgmt

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.firebase.analytics.logEvent
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.weight_mgmt.WeightQuote
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Gray_F6F0EA
import com.galvoro.compose.common.values.Gray_F8F7F5
import com.galvoro.compose.common.values.Main_blue
import com.galvoro.core.mvvm.Status
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized
import com.galvoro.firebase.analytics.paramNullable

@Preview
@Composable
fun PreviewWeightMgmtProgramMainContent() {
    // All defaults apply here: quote and dataPools are null, so the quote card and the approaches
    // section are not rendered.
    WeightMgmtProgramMainContent()
}

/**
 * This is a stateless screen body: every navigation goes through a callback. logLoading gates only
 * the quote card, checkDrLoading gates only the consult row, and the two explore statuses gate the
 * approaches section.
 */
@Composable
private fun WeightMgmtProgramMainContent(
    quote: WeightQuote? = null,
    patientName: String = "",
    goConsultWithDr: () -> Unit = {},
    onBackClick: () -> Unit = {},
    goBookClinics: () -> Unit = {},
    goWeightProduct: () -> Unit = {},
    goManaForum: () -> Unit = {},
    logNewData: () -> Unit = {},
    goManaChat: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    goDiary: () -> Unit = {},
    logLoading: Status = Status.SUCCESS,
    checkDrLoading: Status = Status.SUCCESS,
    dataPools: List<ConsultPoolConfig>? = null,
    onClickItemExploreVarious: (ConsultPoolConfig) -> Unit = {},
    loadingItemExploreVarious: Status = Status.SUCCESS,
    loadingExploreVariousApproaches: Status = Status.SUCCESS,
) {
    AppMainContent(
        onBack = onBackClick,
        titleText = stringResource(id = R.string.weight_management_program),
        showRightIcon = true,
        rightIcon = R.drawable.ic_settings_black_24dp,
        onRightIconClick = onSettingsClick
    ) {
        // The whole page scrolls as one column, so the sections below are laid out in full rather
        // than lazily.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // The quote card is shown only when a quote is present. patientName is shown even when
            // it is empty.
            quote?.let {
                // 12dp + 4dp = 16dp, which matches the 16dp side inset of the other sections. The
                // outer padding comes before the background, so the card is inset. The inner 16dp
                // pads its content.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp + 4.dp)
                        .background(Gray_F8F7F5, RoundedCornerShape(8.dp))
                        .border(1.dp, Gray_F6F0EA, RoundedCornerShape(8.dp))
                        .padding(16.dp)
                ) {
                    val (title, content, progress) = createRefs()
                    AppTextBold16(
                        modifier = Modifier
                            .constrainAs(title) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                        pleText = patientName
                    )
                    AppTextNormal14(
                        modifier = Modifier
                            .constrainAs(content) {
                                top.linkTo(title.bottom, margin = 8.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }
                            .clickable {
                                // Taps on the quote are dropped while a log is in progress, so
                                // repeated taps do not queue more logs.
                                if (logLoading != Status.LOADING) {
                                    logNewData()
                                }
                            },
                        pleText = it.quote.orEmpty()
                    )
                    // The spinner is pinned to the card's top-end corner. The title also spans the
                    // full width, so the spinner draws over the end of the title.
                    if (logLoading == Status.LOADING) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .constrainAs(progress) {
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                }
                                .size(24.dp),
                            color = Main_blue,
                            strokeWidth = 2.dp
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
            AppTextBold16(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                pleText = stringResource(id = R.string.talk_with_our_doctors)
            )
            // Each title is read once, so the same localized string is both displayed and sent as
            // item_name in analytics.
            run {
                val consultTitle = stringResource(id = R.string.consult_a_doctor_online)
                ItemWeightProgramContent(
                    modifier = Modifier
                        .customTag("btn_consult_a_doctor"),
                    titleText = consultTitle,
                    subText = (stringResource(id = R.string.your_health_can_not_wait)),
                    imageRes = R.drawable.ic_service_teleconsult,
                    checkDrLoading = checkDrLoading,
                    onClick = {
                        goConsultWithDr()
                        if (isAnalyticsInitialized()) {
                            // Navigation runs first and does not depend on analytics. The event is
                            // logged only when analytics is initialized.
                            firebaseAnalytics.logEvent("click_button") {
                                param("item_name", consultTitle)
                            }
                        }
                    }
                )

                // The clinic and refill rows always pass SUCCESS, so they never show a spinner and
                // are always tappable.
                val clinicTitle = stringResource(id = R.string.book_a_clinic_visit)
                ItemWeightProgramContent(
                    modifier = Modifier
                        .customTag("btn_book_clinic_visit"),
                    titleText = clinicTitle,
                    subText = (stringResource(id = R.string.easy_schedule_at_near_clinic)),
                    imageRes = R.drawable.ic_service_clinic_visit,
                    checkDrLoading = Status.SUCCESS,
                    onClick = {
                        goBookClinics()
                        if (isAnalyticsInitialized()) {
                            firebaseAnalytics.logEvent("click_button") {
                                param("item_name", clinicTitle)
                            }
                        }
                    }
                )

                val refillTitle = stringResource(id = R.string.refill_prescription)
                ItemWeightProgramContent(
                    modifier = Modifier
                        .customTag("btn_refill_prescription"),
                    titleText = refillTitle,
                    subText = (stringResource(id = R.string.weight_management_products)),
                    imageRes = R.drawable.ic_service_manashop,
                    checkDrLoading = Status.SUCCESS,
                    onClick = {
                        goWeightProduct()
                        if (isAnalyticsInitialized()) {
                            firebaseAnalytics.logEvent("click_button") {
                                param("item_name", refillTitle)
                            }
                        }
                    }
                )

                // While the approaches are loading, a spinner takes the place of the whole
                // section. Once loaded, a null or empty list shows nothing, not even the section
                // heading.
                if (loadingExploreVariousApproaches != Status.LOADING) {
                    if (dataPools?.isNotEmpty() == true) ExploreVariousApproachesContent(
                        loadingItemExploreVarious,
                        onClickItemExploreVarious,
                        dataPools
                    )
                } else {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(16.dp)
                            .size(24.dp),
                        color = Main_blue,
                        strokeWidth = 2.dp
                    )
                }

                ItemViewYourDiary(
                    onClick = goDiary
                )

                ItemSocialContent(
                    onChat = goManaChat,
                    onForum = goManaForum
                )
            }
        }
    }
}

/**
 * Lists consult pools. The single loading status applies only to the most recently tapped item.
 * The remembered selection survives recomposition.
 */
@Composable
fun ExploreVariousApproachesContent(
    loading: Status,
    onClick: (ConsultPoolConfig) -> Unit,
    list: List<ConsultPoolConfig>?
) {
    // The last tapped item; only its row reflects the loading status.
    var consultPoolConfig: ConsultPoolConfig? by remember {
        mutableStateOf(null)
    }
    Spacer(modifier = Modifier.height(32.dp))
    AppTextBold16(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        pleText = stringResource(id = R.string.explore_various_approaches)
    )

    // Only the row whose id matches the last tapped item shows the shared loading status; every
    // other row gets SUCCESS, so it stays tappable and shows its icon. Rows that share an id show
    // the same state.
    list?.forEach { item ->
        var loading = if (consultPoolConfig?.id == item.id) loading else Status.SUCCESS

        // The remote icon goes in imageServer, and the local drawable is passed alongside it. A
        // null name or description is shown as an empty string.
        ItemWeightProgramContent(
            modifier = Modifier,
            titleText = item.name.orEmpty(),
            subText = item.description.orEmpty(),
            imageRes = R.drawable.ic_error_image,
            checkDrLoading = loading,
            onClick = {
                consultPoolConfig = item
                onClick(item)
                if (isAnalyticsInitialized()) {
                    firebaseAnalytics.logEvent("click_button") {
                        // item.name can be null here, unlike the screen's own titles, which always
                        // come from string resources.
                        paramNullable("item_name", item.name)
                    }
                }
            },
            imageServer = item.icon
        )
    }
}

@Composable
private fun ItemSocialContent(
    onForum: () -> Unit,
    onChat: () -> Unit,
) {
    Spacer(modifier = Modifier.height(32.dp))
    AppTextBold16(
        modifier = Modifier.padding(horizontal = 16.dp),
        pleText = stringResource(id = R.string.if_you_have_any_question)
    )

    Spacer(modifier = Modifier.height(12.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // padding(16dp) comes before clickable, so only the area inside the padding responds to
        // taps. The weight(1f) on both columns splits the row equally around the 12dp spacer.
        Column(
            modifier = Modifier
                .customTag("btn_manaforum")
                .weight(1f)
                .fillMaxWidth()
                .border(1.dp, Gray_DEE5EB, RoundedCornerShape(12.dp))
                .padding(16.dp)
                .clickable {
                    onForum()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppImage(
                drawableRes = R.drawable.ic_service_manaforum,
            )
            Spacer(modifier = Modifier.height(16.dp))
            AppTextBold16(
                pleText = stringResource(id = R.string.wm_manasocial)
            )
            Spacer(modifier = Modifier.height(12.dp))
            AppTextNormal14(
                pleText = stringResource(id = R.string.get_your_concern),
                color = R.color.gray_6A7882
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .customTag("btn_manachat")
                .weight(1f)
                .fillMaxWidth()
                .border(1.dp, Gray_DEE5EB, RoundedCornerShape(12.dp))
                .padding(16.dp)
                .clickable {
                    onChat()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppImage(
                drawableRes = R.drawable.ic_service_manachat,
            )
            Spacer(modifier = Modifier.height(16.dp))
            AppTextBold16(
                pleText = stringResource(id = R.string.manachat)
            )
            Spacer(modifier = Modifier.height(12.dp))
            AppTextNormal14(
                pleText = stringResource(id = R.string.chat_with_community),
                color = R.color.gray_6A7882
            )
        }
    }
    Spacer(modifier = Modifier.height(32.dp))
}

@Composable
private fun ItemViewYourDiary(
    onClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(32.dp))
    AppTextBold16(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        pleText = stringResource(id = R.string.lifestyle_diary)
    )
    Spacer(modifier = Modifier.height(8.dp))
    AppTextNormal14(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        pleText = stringResource(id = R.string.track_your_progress)
    )
    Spacer(modifier = Modifier.height(12.dp))
    ConstraintLayout(
        modifier = Modifier
            .customTag("btn_view_your_diary")
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, Gray_DEE5EB, RoundedCornerShape(8.dp))
            .clickable {
                onClick()
            }
    ) {
        val (title, icon) = createRefs()
        AppTextBold16(
            modifier = Modifier
                .constrainAs(title) {
                    // The title is centered vertically on the icon. The row is 12 + 48 + 12 = 72dp
                    // tall.
                    top.linkTo(icon.top)
                    bottom.linkTo(icon.bottom)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(icon.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            pleText = stringResource(id = R.string.view_your_diary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        AppImage(
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top, margin = 12.dp)
                    bottom.linkTo(parent.bottom, margin = 12.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
                .size(48.dp),
            drawableRes = R.drawable.ic_diary_48
        )
    }
}

/**
 * A tappable service row: a title and subtext on the start side and a 48dp icon on the end. When
 * checkDrLoading is LOADING, the icon is swapped for a spinner and taps are ignored.
 */
@Composable
private fun ItemWeightProgramContent(
    modifier: Modifier,
    titleText: String,
    subText: String,
    @DrawableRes
    imageRes: Int,
    checkDrLoading: Status,
    onClick: () -> Unit,
    imageServer: String? = null,
) {
    Spacer(modifier = Modifier.height(12.dp))
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp + 4.dp)
            .border(1.dp, Gray_DEE5EB, RoundedCornerShape(8.dp))
            .clickable {
                // Taps are ignored while this row is LOADING, so a second tap cannot start the
                // action twice. At the same time, the icon is replaced by a spinner.
                if (checkDrLoading != Status.LOADING) {
                    onClick()
                }
            },
    ) {
        val (title, sub, icon) = createRefs()
        AppTextBold16(
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(icon.top)
                    start.linkTo(parent.start, margin = 16.dp)
                    // The title ends 16dp before the icon and wraps to at most two lines before it
                    // is ellipsized.
                    end.linkTo(icon.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            pleText = titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        AppTextNormal14(
            modifier = Modifier
                .constrainAs(sub) {
                    top.linkTo(title.bottom, margin = 4.dp)
                    start.linkTo(title.start)
                    end.linkTo(icon.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            pleText = subText,
            color = R.color.gray_6A7882
        )
        Box(
            modifier = Modifier
                .constrainAs(icon) {
                    // The row's height follows the icon box: 16 + 48 + 16 = 80dp.
                    top.linkTo(parent.top, margin = 16.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
                .size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 24dp spinner is centered in the same 48dp box as the icon, so switching between
            // them does not shift the row.
            if (checkDrLoading == Status.LOADING) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp),
                    color = Main_blue,
                    strokeWidth = 2.dp
                )
            } else {
                run {
                    AppImageWithLoading(
                        modifier = Modifier
                            .fillMaxSize(),
                        imageLink = imageServer,
                        imageRes = imageRes,
                    )
                }
            }
        }
    }
}
