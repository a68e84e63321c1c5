/*
 * Each function here renders one section of a profile as a column item: it hands the given list or
 * text, together with the shared view model held by the class, to a section composable and sets
 * that section's width and spacing. Every function is tagged with its own ItemType number from 1
 * to 7, and the numbers do not follow the order in which the functions are declared. The class
 * keeps no other state.
 */
package com.evrovik.manasocial.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evrovik.entities.manasocial.Education
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.entities.manasocial.Specialty
import com.evrovik.entities.manasocial.WorkExperience
import com.galvoro.compose.common.values.hMargin
import com.galvoro.compose.lazy.ItemType
import kotlinx.collections.immutable.ImmutableList

/**
 * The one view model passed in here is handed to every section, so all sections read from and
 * report to the same object.
 */
class NormalProfileLazyItems(
    val vm: ISocialProfileVM,
) {
    /**
     * Type 2 applies only full width and no padding, so any spacing around the specialities comes
     * from the section composable.
     */
    @ItemType(itemType = 2)
    @Composable
    fun ColumnScope.Specialities(items: ImmutableList<Specialty>) {
        NormalSpecialities(
            specialities = items,
            socialProfileVM = vm,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * About is the only section padded 16 dp on all four sides.
     */
    @ItemType(itemType = 1)
    @Composable
    fun ColumnScope.About(bio: String) {
        AboutSection(
            bio = bio,
            vm = vm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }

    /**
     * Educations, Qualifications and WorkExp share one layout: 16 dp above and hMargin at the
     * start and end, with no bottom padding.
     */
    @ItemType(itemType = 6)
    @Composable
    fun ColumnScope.Educations(list: ImmutableList<Education>) {
        EducationsSection(
            items = list,
            vm = vm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    start = hMargin.dp,
                    end = hMargin.dp,
                ),
        )
    }

    @ItemType(itemType = 7)
    @Composable
    fun ColumnScope.Qualifications(list: ImmutableList<SocialQualification>) {
        QualificationsSection(
            items = list,
            vm = vm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    start = hMargin.dp,
                    end = hMargin.dp,
                ),
        )
    }

    @ItemType(itemType = 3)
    @Composable
    fun ColumnScope.SpecialInterests(items: ImmutableList<String>) {
        SpecialInterestsView(
            items = items,
            vm = vm,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }

    /**
     * Language is padded only below, by 16 dp, and has no top or side margins.
     */
    @ItemType(itemType = 4)
    @Composable
    fun ColumnScope.Language(list: ImmutableList<Language>) {
        LanguageSection(
            list = list,
            vm = vm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = 16.dp,
                ),
        )
    }

    @ItemType(itemType = 5)
    @Composable
    fun ColumnScope.WorkExp(list: ImmutableList<WorkExperience>) {
        WorkExperiencesView(
            list = list,
            vm = vm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    start = hMargin.dp,
                    end = hMargin.dp,
                ),
        )
    }
}
