/*
 * Compose pieces for a social profile screen: about, education, qualification and special-interest
 * sections, plus a grey placeholder list shown while loading. Each section collects isYourProfile
 * from the view model and uses it to decide whether add or edit icons and empty-state hints
 * appear. Taps are not handled here; they are turned into ProfileEvent values and passed to
 * vm.sendEvent. The list sections share ExpandableGroup for row capping and SimpleBlock for
 * icon-title-subtitle rows. The previews feed sample profiles together with NoOpProviderProfileVM.
 */
package com.evrovik.manasocial.profile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.Education
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.manasocial.R
import com.evrovik.manasocial.utils.datapreview.ProfilePreviewProvider
import com.evrovik.manasocial.views.AppTextEllipsis
import com.galvoro.compose.getAppLocale
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.ShimmerItem
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr
import com.galvoro.date_converter.formatAs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Whether bio is empty drives three things at once: the title icon (add when empty, pen
 * otherwise), the flag sent with ProfileEvent.About, and which body is drawn.
 */
@Composable
fun AboutSection(
    bio: String,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        // The check is written as == true, so any value other than true hides the owner-only
        // controls.
        val isYourProfile = vm.isYourProfile.collectAsStateWithLifecycle()
        val isEmptyAbout = bio.isEmpty()
        SectionTitleBox(
            title = stringResource(R.string.social_about),
            showButton = isYourProfile.value == true,
            isAdd = isEmptyAbout,
            modifier = Modifier.fillMaxWidth(),
            onAction = {
                vm.sendEvent(ProfileEvent.About(isEmptyAbout))
            }
        )
        // A non-empty bio is shown through AppTextEllipsis with Text15 and the value 3.
        if (!isEmptyAbout) {
            AppTextEllipsis(
                bio,
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                TextStyles.Text15, 3
            )
        } else if (isYourProfile.value == true) {
            EmptyStateText(
                stringResource(R.string.social_hint_edit_about),
                Modifier.padding(top = 16.dp).fillMaxWidth()
            )
        }
    }
}

/**
 * The title button is always the add icon here. Existing entries are edited through the pen inside
 * each row, which sends EditEducation with the row's position in items, so the receiver has to
 * read that index against the same list order.
 */
@Composable
fun EducationsSection(
    items: List<Education>,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        val isYourProfile = vm.isYourProfile.collectAsStateWithLifecycle()
        // The locale is passed to formatAs so the month names in the "MMM, yyyy" subtitles follow
        // the app language.
        val lang = getAppLocale()
        SectionTitleBox(
            title = stringResource(R.string.social_educations),
            showButton = isYourProfile.value == true,
            isAdd = true,
            modifier = Modifier.fillMaxWidth(),
            onAction = {
                vm.sendEvent(ProfileEvent.AddEducation)
            }
        )
        // ExpandableGroup returns at once for zero items and so adds no trailing gap. This branch
        // therefore draws the hint and its own 16dp spacer instead.
        if (items.isEmpty() && isYourProfile.value == true) {
            EmptyStateText(
                toResStr(R.string.social_hint_edit_educations),
                Modifier.padding(top = 16.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        ExpandableGroup(
            count = items.size,
            toResStr(R.string.social_see_all_educations),
            toResStr(R.string.social_see_less_educations)
        ) { index ->
            val organization = items[index]
            SimpleBlock(
                defaultIcon = R.drawable.ic_default_education,
                title = organization.schoolName.orEmpty(),
                subTitle = organization.graduateDate?.formatAs("MMM, yyyy", lang).orEmpty(),
                editable = isYourProfile.value == true,
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
            ) {
                vm.sendEvent(ProfileEvent.EditEducation(index))
            }
        }
    }
}

@Composable
fun EmptyStateText(
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any padding it carries sits outside the grey rounded
    // fill. The background is applied before the inner padding, so the fill also covers the 16dp
    // by 12dp inset around the text.
    AppText(
        modifier = modifier
            .background(color = Colors.Neutral50, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        text,
        style = TextStyles.Text15.gray
    )
}

// Shows at most three rows until the user expands the group.
@Composable
fun ColumnScope.ExpandableGroup(
    count: Int,
    seeAllText: String,
    seeLessText: String,
    content: @Composable ColumnScope.(Int) -> Unit = {},
) {
    // Zero items draw nothing at all: no rows, no indicator and no spacer.
    if (count == 0) return
    // True means the group is expanded. The value is remembered per call site and starts collapsed
    // again whenever the group leaves composition.
    val showOneLastRow = remember {
        mutableStateOf(false)
    }
    val isExpandable = count > 3
    // Example: with 5 items, 3 rows show while collapsed and all 5 once expanded. With exactly 3
    // items, isExpandable is false, so all 3 show with no indicator.
    val countToShow = if (isExpandable && !showOneLastRow.value) 3 else count
    for (index in 0 until countToShow) {
        // The content lambda runs with this ColumnScope as its receiver, so each row is laid out
        // directly in the caller's Column.
        content.invoke(this, index)
    }
    if (isExpandable) {
        ExpandableIndicator(
            showMore = showOneLastRow.value,
            seeAllHint = seeAllText,
            seeLessHint = seeLessText,
            Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .clickable {
                    // The whole indicator row acts as the toggle, flipping between the see-all and
                    // see-less states.
                    showOneLastRow.value = !showOneLastRow.value
                }
        )
    } else {
        // Groups that are too short to expand end with a 16dp gap; expandable groups get their
        // spacing from the indicator's 4dp top padding instead.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Each preview receives a sample profile from ProfilePreviewProvider. Null profile fields are
 * replaced with empty values, because the sections take non-null inputs.
 */
@Composable
@Preview
private fun PreviewAbout(@PreviewParameter(ProfilePreviewProvider::class) profile: SocialProfile) {
    AboutSection(
        profile.about ?: "",
        vm = NoOpProviderProfileVM,
        Modifier.fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
    )
}

@Composable
@Preview
private fun PreviewEducation(@PreviewParameter(ProfilePreviewProvider::class) profile: SocialProfile) {
    EducationsSection(
        profile.educations ?: listOf(),
        vm = NoOpProviderProfileVM,
        Modifier.fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
    )
}

@Composable
@Preview
private fun PreviewQualifications(@PreviewParameter(ProfilePreviewProvider::class) profile: SocialProfile) {
    QualificationsSection(
        profile.qualifications ?: listOf(),
        vm = NoOpProviderProfileVM,
        Modifier.fillMaxWidth()
            .background(Color.White)
            .padding(bottom = 16.dp)
    )
}

@Composable
@Preview
private fun PreviewShimmer() {
    ShimmerProfile()
}

@Composable
@Preview
private fun PreviewSpecialInterests(@PreviewParameter(ProfilePreviewProvider::class) profile: SocialProfile) {
    // The interests are converted to a persistent list because SpecialInterestsView takes an
    // ImmutableList.
    SpecialInterestsView(
        profile.interests?.toPersistentList() ?: persistentListOf(),
        vm = NoOpProviderProfileVM,
        Modifier.fillMaxWidth()
            .background(Color.White)
    )
}

/**
 * This follows the same pattern as EducationsSection, with two differences: the empty hint comes
 * after the group, and rows do not fill the width. The order of hint and group does not change the
 * result, since an empty list makes the group draw nothing.
 */
@Composable
fun QualificationsSection(
    items: List<SocialQualification>,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        val isYourProfile = vm.isYourProfile.collectAsStateWithLifecycle()
        val lang = getAppLocale()
        SectionTitleBox(
            title = stringResource(R.string.social_qualifications),
            showButton = isYourProfile.value == true,
            isAdd = true,
            modifier = Modifier.fillMaxWidth(),
            onAction = {
                vm.sendEvent(ProfileEvent.AddQualification)
            }
        )
        ExpandableGroup(
            count = items.size,
            toResStr(R.string.social_see_all_qualifications),
            toResStr(R.string.social_see_less_qualifications)
        ) { index ->
            val organization = items.get(index)
            SimpleBlock(
                defaultIcon = R.drawable.default_organization_icon,
                title = organization.name.orEmpty(),
                subTitle = organization.issuedTime?.formatAs("MMM, yyyy", lang).orEmpty(),
                editable = isYourProfile.value == true,
                modifier = Modifier
                    .padding(top = 8.dp)
            ) {
                vm.sendEvent(ProfileEvent.EditQualification(index))
            }
        }
        if (items.isEmpty() && isYourProfile.value == true) {
            EmptyStateText(
                toResStr(R.string.social_hint_edit_qualifications),
                Modifier.padding(top = 16.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun SectionTitleBox(
    title: String,
    showButton: Boolean,
    isAdd: Boolean,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {}
) {
    // The title and the button share the Box with no layout link between them. The button places
    // itself through its own CenterEnd alignment, which is why ButtonAddEdit needs a BoxScope
    // receiver.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AppText(
            style = TextStyles.Text17.semiBold,
            text = title
        )
        if (showButton) {
            ButtonAddEdit(isAdd, onAction)
        }
    }
}

@Composable
fun BoxScope.ButtonAddEdit(
    isAdd: Boolean,
    onClick: () -> Unit = {}
) {
    // The icon is clipped to 24dp and the click area is the image itself. isAdd only chooses
    // between the plus and pen drawables; the same onClick runs either way.
    AppImage(
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .size(24.dp)
            .clickable(onClick = onClick),
        resId = if (isAdd) R.drawable.ic_social_add_blue else R.drawable.ic_social_pen_blue,
    )
}

@Composable
fun SimpleBlock(
    @DrawableRes defaultIcon: Int,
    title: String,
    subTitle: String,
    editable: Boolean,
    modifier: Modifier = Modifier,
    icon: String? = "",
    onClickEdit: () -> Unit = {}
) {
    // ConstraintLayout lets the title's width depend on the edit icon's presence, which a plain
    // Row with a fixed trailing icon would not do.
    ConstraintLayout(modifier = modifier) {
        val (imageB, titleB, editB) = createRefs()
        AppImage(
            modifier = Modifier
                .constrainAs(editB) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // When editable is false the icon becomes Gone, so it takes no space. The
                    // title, whose end is linked to it, then widens toward the parent end.
                    visibility = if (editable) Visibility.Visible else Visibility.Gone
                }
                .size(24.dp)
                .clickable(onClick = onClickEdit),
            resId = R.drawable.ic_social_pen_blue,
        )
        // The image gets the drawable as resId and icon as url. Both sections in this file pass
        // only defaultIcon, so icon keeps its default.
        AppImage(
            modifier = Modifier
                .constrainAs(imageB) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Linking both the top and the bottom to the parent centres the 56dp image
                    // vertically in the block.
                    bottom.linkTo(parent.bottom)
                }
                .size(56.dp)
                .clip(shape = RoundedCornerShape(8.dp)),
            resId = defaultIcon,
            url = icon,
        )
        AppText(
            modifier = Modifier.constrainAs(titleB) {
                start.linkTo(imageB.end, margin = 16.dp)
                end.linkTo(editB.start, margin = 8.dp)
                top.linkTo(parent.top)
                // fillToConstraints makes the title take exactly the space from the image end plus
                // 16dp to the edit icon start minus 8dp, so long titles wrap there instead of
                // overlapping the icon.
                width = Dimension.fillToConstraints
            },
            text = title,
            style = TextStyles.Text15.semiBold,
        )
        val subTitleB = createRef()
        AppText(
            modifier = Modifier.constrainAs(subTitleB) {
                // The subtitle has no end constraint, so it wraps its content and starts exactly
                // under the title.
                start.linkTo(titleB.start)
                top.linkTo(titleB.bottom)
            },
            text = subTitle,
            style = TextStyles.Text13.gray,
        )
    }
}

/**
 * The items are typed as an ImmutableList so Compose can treat the parameter as stable.
 */
@Composable
fun SpecialInterestsView(
    items: ImmutableList<String>,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        val isYourProfile = vm.isYourProfile.collectAsStateWithLifecycle()
        // The emptiness check chooses the add or pen icon, and the same Boolean travels in the
        // SpecialInterests event so the handler knows which mode was asked for.
        SectionTitleBox(
            title = toResStr(R.string.social_special_interests),
            showButton = isYourProfile.value == true,
            isAdd = items.isEmpty(),
            Modifier
                .fillMaxWidth()
                .padding(start = hMargin.dp, end = hMargin.dp, top = 16.dp),
            onAction = {
                vm.sendEvent(ProfileEvent.SpecialInterests(items.isEmpty()))
            }
        )
        // Only the owner with no interests sees the hint. Every other case reaches
        // ExpandableGroup, which draws nothing for a visitor viewing an empty list.
        if (isYourProfile.value == true && items.isEmpty()) {
            EmptyStateText(
                toResStr(R.string.social_hint_special_interests),
                Modifier
                    .padding(horizontal = hMargin.dp, vertical = 16.dp)
                    .fillMaxWidth()
            )
        } else {
            ExpandableGroup(
                count = items.size,
                toResStr(R.string.social_see_all_interests),
                toResStr(R.string.social_see_less_interests)
            ) { index ->
                Row(
                    modifier = Modifier
                        .padding(top = if (index == 0) 16.dp else 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = hMargin.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AppImage(resId = R.drawable.ic_special_interest_start)
                    AppText(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(),
                        text = items.get(index),
                        style = TextStyles.Text15,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}

@Composable
fun ShimmerProfile(
    modifier: Modifier = Modifier
) {
    // The loading placeholder is laid out as one content bar, then a block made of a bar plus a
    // header line, then five more content bars.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.White)
    ) {
        item {
            ShimmerContent(Modifier.padding(16.dp))
        }
        item {
            ShimmerContent(
                Modifier
                    .fillMaxWidth()
                    .padding(start = hMargin.dp, top = 16.dp)
            )
            ShimmerHeader(
                Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 8.dp
                )
            )
        }
        // The number of placeholder rows is fixed at 5 and does not depend on any data.
        items(5) {
            ShimmerContent(
                Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp
                )
            )
        }
    }
}

@Composable
private fun ShimmerHeader(
    modifier: Modifier = Modifier
) {
    // The header placeholder is a single 24dp-high full-width line inside ShimmerItem.
    ShimmerItem(modifier = modifier) {
        ShimmerLine(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
        )
    }
}

@Composable
private fun ShimmerContent(
    modifier: Modifier = Modifier
) {
    // The content placeholder is a 56dp-high line, the same height as the SimpleBlock image.
    ShimmerItem(modifier) {
        ShimmerLine(
            Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
    }
}

@Composable
private fun ShimmerLine(
    modifier: Modifier = Modifier
) {
    // The clip comes before the background, so the light grey fill takes the 4dp rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color.LightGray)
    )
}
