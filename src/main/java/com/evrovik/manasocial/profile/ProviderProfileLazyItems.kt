/*
 * Renders a provider's profile as eight column sections, one per kind of profile data: bio,
 * specialties, special interests, languages, work experience, education, qualifications and
 * clinics. Each function is a composable extension on ColumnScope carrying a distinct @ItemType
 * number from 1 to 8. Each one builds a full-width Modifier with its own padding and hands its
 * data to a section composable. The view model held by the class is passed to seven of those
 * sections; the clinics section does not receive it.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.manasocial.Education
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.entities.manasocial.Specialty
import com.evrovik.entities.manasocial.WorkExperience
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.lazy.ItemType

import kotlinx.collections.immutable.ImmutableList

/**
 * The view model is fixed at construction and shared by every section except Clinics.
 */
internal class ProviderProfileLazyItems(val vm: ISocialProfileVM) {

    @ItemType(itemType = 1)
    @Composable
    fun ColumnScope.About(bio: String) {
        // Pads all four sides by 16 dp, unlike the other sections, which pad only some sides or
        // none.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        AboutSection(bio, vm, modifier)
    }

    @ItemType(itemType = 2)
    @Composable
    fun ColumnScope.Specialities(items: ImmutableList<Specialty>) {
        // Only the width is set here; no padding is added at this level.
        val modifier = Modifier
            .fillMaxWidth()

        NormalSpecialities(items, vm, modifier)
    }

    @ItemType(itemType = 3)
    @Composable
    fun ColumnScope.SpecialInterests(items: ImmutableList<String>) {
        val modifier = Modifier
            .fillMaxWidth()
        SpecialInterestsView(items, vm, modifier)
    }

    @ItemType(itemType = 4)
    @Composable
    fun ColumnScope.Language(list: ImmutableList<Language>) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
        LanguageSection(list, vm, modifier)
    }

    @ItemType(itemType = 5)
    @Composable
    fun ColumnScope.WorkExp(list: ImmutableList<WorkExperience>) {
        // Horizontal padding uses hMargin on both sides plus 16 dp on top with no bottom padding,
        // the same insets Educations and Qualifications use.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = hMargin.dp,
                top = 16.dp,
                end = hMargin.dp
            )

        WorkExperiencesView(list, vm, modifier)
    }

    @ItemType(itemType = 6)
    @Composable
    fun ColumnScope.Educations(list: ImmutableList<Education>) {
        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = hMargin.dp,
                top = 16.dp,
                end = hMargin.dp
            )
        EducationsSection(list, vm, modifier)
    }

    @ItemType(itemType = 7)
    @Composable
    fun ColumnScope.Qualifications(list: ImmutableList<SocialQualification>) {

        val modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = hMargin.dp,
                top = 16.dp,
                end = hMargin.dp
            )
        QualificationsSection(list, vm, modifier)
    }

    @ItemType(itemType = 8)
    @Composable
    fun ColumnScope.Clinics(items: ImmutableList<IamClinic>) {
        val modifier = Modifier
            .fillMaxWidth()
        // The modifier comes first here and no view model is passed, unlike every other section.
        ClinicsSection(modifier, items)
    }
}
