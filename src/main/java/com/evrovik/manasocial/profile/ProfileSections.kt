/*
 * Renders profile sections for specialties, languages and work experiences. Each section reads
 * isYourProfile from the view model, and only a value of true counts as the owner. Specialties and
 * languages share NamesSection, which drops entries without a name and sends one fixed
 * ProfileEvent from its title button. Work experiences go through ExpandableGroup: the title
 * button adds, and each block sends EditWorkExp with its list index.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.manasocial.Specialty
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.WorkExperience
import com.evrovik.manasocial.R
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.toResStr

/** Specialties of a profile: title with add/edit (own profile) and the names, one per row. */
@Composable
fun NormalSpecialities(
    specialities: List<Specialty>,
    socialProfileVM: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    // Emptiness is checked on specialities before null names are dropped. For example, one
    // specialty with a null name sends Specialties(false), while the button, which is based on
    // names, shows the add state.
    NamesSection(
        title = toResStr(R.string.social_specialties),
        names = specialities.mapNotNull { it.name },
        vm = socialProfileVM,
        modifier = modifier,
        event = ProfileEvent.Specialties(specialities.isEmpty())
    )
}

/** Languages of a profile: title with add/edit (own profile) and the names, one per row. */
@Composable
fun LanguageSection(
    list: List<Language>,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    // Languages always send EditLang, whether the list is empty or not.
    NamesSection(toResStr(R.string.social_languages), list.mapNotNull { it.name }, vm, modifier, ProfileEvent.EditLang)
}

@Composable
private fun NamesSection(title: String, names: List<String>, vm: ISocialProfileVM, modifier: Modifier, event: ProfileEvent) {
    // isYourProfile may be null until loaded, so every check compares it with true.
    val isYourProfile by vm.isYourProfile.collectAsStateWithLifecycle()
    // A visitor sees nothing for an empty list; the owner sees the title with its add button.
    if (names.isEmpty() && isYourProfile != true) return
    // 8 dp spacing separates the title from the names and each name from the next.
    Column(modifier.padding(horizontal = hMargin.dp, vertical = 16.dp), Arrangement.spacedBy(8.dp), Alignment.Start) {
        // isAdd follows the filtered names, so the button adds on an empty list and edits
        // otherwise. The button shows only to the owner.
        SectionTitleBox(title, showButton = isYourProfile == true, isAdd = names.isEmpty(), Modifier.fillMaxWidth()) {
            vm.sendEvent(event)
        }
        names.forEach { AppText(text = it, style = TextStyles.Text15) }
    }
}

/** Work experiences: company and latest position per block, three shown until expanded; the owner can add and edit. */
@Composable
fun WorkExperiencesView(
    list: List<WorkExperience>,
    vm: ISocialProfileVM,
    modifier: Modifier = Modifier,
) {
    // As in NamesSection, a null value counts as not the owner. Unlike it, this section still
    // shows its title to visitors when the list is empty.
    val isYourProfile by vm.isYourProfile.collectAsStateWithLifecycle()
    Column(modifier, Arrangement.Top, Alignment.Start) {
        // isAdd is always true here, so the title button only adds. Editing is done from each
        // block.
        SectionTitleBox(
            title = toResStr(R.string.social_work_experiences),
            showButton = isYourProfile == true,
            isAdd = true,
            modifier = Modifier.fillMaxWidth(),
        ) { vm.sendEvent(ProfileEvent.AddWorkExp) }
        // ExpandableGroup receives only the count and the see-all and see-less labels, and asks
        // for the block at each index it shows.
        ExpandableGroup(
            count = list.size,
            toResStr(R.string.social_see_all_work_exps),
            toResStr(R.string.social_see_less),
        ) { index ->
            val work = list[index]
            // The subtitle is the first position's title, or empty when there are no positions. A
            // missing avatar gives an empty icon string next to the default organization drawable.
            // The edit event carries the block's index into list.
            SimpleBlock(
                defaultIcon = R.drawable.default_organization_icon,
                title = work.companyName.orEmpty(),
                subTitle = work.positions?.firstOrNull()?.title.orEmpty(),
                editable = isYourProfile == true,
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                icon = work.companyAvatar?.thumbPath ?: "",
            ) { vm.sendEvent(ProfileEvent.EditWorkExp(index)) }
        }
    }
}
