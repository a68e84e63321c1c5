/*
 * Compose screens for a provider profile: a scrolling column that draws each supplied row through
 * a render table built by ItemTypeAnalyzer from ProviderProfileLazyItems, or an empty-profile view
 * when there are no rows. A clinics section lists clinics with a thumbnail and a name. When there
 * are more than three, it shows only the first three behind a see-all/see-less indicator. The
 * expanded flag lives in remembered state, so each ClinicsSection instance keeps its own flag and
 * loses it when it leaves composition. Previews feed the section and the overview from preview
 * data and a no-op view model.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.manasocial.R
import com.evrovik.manasocial.utils.datapreview.IamDoctorPreviewProvider
import com.evrovik.manasocial.views.EmptyView
import com.galvoro.compose.toResStr
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.gray
import com.galvoro.compose.common.semiBold
import com.galvoro.compose.common.values.Colors
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.lazy.RowItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
fun ClinicsSection(
    modifier: Modifier = Modifier,
    list: ImmutableList<IamClinic> = persistentListOf()
) {
    // The flag is remembered without a key, so a new list arriving keeps the current expanded or
    // collapsed state.
    var showAll by remember { mutableStateOf(false) }

    // Only the first 3 clinics are shown until the list is expanded
    val canExpand = list.size > 3

    Column(modifier) {
        AppText(
            text = R.string.social_clinics.toResStr(),
            modifier = Modifier
                .padding(start = hMargin.dp, top = 16.dp, end = hMargin.dp)
                .fillMaxWidth(),
            style = TextStyles.Text17.semiBold
        )

        // The number of rows drawn: five clinics collapsed gives 3 and expanded gives 5, while two
        // clinics always give 2 because canExpand is false.
        var maxItem = list.size
        if (canExpand && !showAll) {
            maxItem = 3
        }
        (0 until maxItem).forEach {
            // The first clinic sits 16dp below the title and each following one 12dp below the
            // previous one.
            SingleClinic(
                clinic = list[it],
                modifier = Modifier
                    .padding(
                        start = hMargin.dp,
                        top = if (it == 0) 16.dp else 12.dp,
                        end = hMargin.dp
                    )
                    .fillMaxWidth()
            )
        }

        // Tapping the indicator flips showAll, and the next recomposition draws either three or
        // all clinics. Without the indicator, the spacer keeps the same 16dp bottom gap.
        if (canExpand) {
            ExpandableIndicator(
                showMore = showAll,
                seeAllHint = R.string.social_see_all_clinics.toResStr(),
                seeLessHint = R.string.social_see_less_clinics.toResStr(),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .clickable {
                        showAll = !showAll
                    }
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
@Preview
private fun PreviewClinics(
    @PreviewParameter(IamDoctorPreviewProvider::class) doctor: IamDoctor
) {
    // Null clinics become an empty list, so the section draws only its title and the trailing
    // spacer.
    ClinicsSection(
        list = doctor.clinics?.toPersistentList() ?: persistentListOf(),
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
    )
}

@Composable
fun ProviderProfileOverview(
    rows: List<RowItem<*>>,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier
) {
    // heightIn gives the column a minimum height of 800dp. Because it uses verticalScroll rather
    // than a lazy list, every row is composed at once.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .heightIn(800.dp)
    ) {
        // Built once per composition with the vm passed at that time, since remember has no key; a
        // different vm passed later is not rescanned.
        val renders = remember {
            ItemTypeAnalyzer.scanObject(ProviderProfileLazyItems(vm), ProviderProfileLazyItems::class)
        }
        if (rows.isEmpty()) {
            // The empty state fills the same 800dp minimum height on a white background, with the
            // empty view at the top.
            Box(
                Modifier
                    .height(800.dp)
                    .background(Colors.White),
                contentAlignment = Alignment.TopStart
            ) {
                // Show empty view
                EmptyView(
                    image = R.drawable.ic_social_empty_user_profile,
                    text = R.string.social_profile_empty,
                    style = TextStyles.Text15.gray,
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(top = 16.dp)
                )
            }
        } else {
            // Each row is handed to the render table together with the current composer, this
            // Column scope and its index, and is followed by an 8dp gray divider, including after
            // the last row.
            rows.forEachIndexed { index, item ->
                renders.run(currentComposer, null, this, index, item)
                HorizontalDivider(Modifier.fillMaxWidth(), 8.dp, Colors.Gray3)
            }
            // Extra bottom space after the final divider.
            Spacer(Modifier.height(22.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewProviderProfileOverview() {
    // With no rows, the preview shows only the empty-profile view.
    ProviderProfileOverview(emptyList(), NoOpProviderProfileVM)
}

@Composable
private fun SingleClinic(clinic: IamClinic, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A missing avatar or thumbnail passes an empty model, and errorImage supplies the default
        // clinic drawable when loading fails.
        AppImageWithLoading(
            model = clinic.avatar?.thumbPath ?: "",
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(4.dp)),
            errorImage = R.drawable.ic_default_clinic
        )
        // A null clinic name renders as empty text beside the 32dp thumbnail.
        AppText(
            text = clinic.name ?: "",
            modifier = Modifier
                .padding(top = 8.dp, start = 8.dp)
                .fillMaxWidth(),
            style = TextStyles.Text14.semiBold
        )
    }
}
