/*
 * Renders three kinds of qualification sections, each as a full-width white card with rounded
 * corners and vertical padding. Each composable hands ItemQualificationContent a title, a check
 * for whether there is data, an empty-state text and a body lambda. The body differs by type: a
 * list of strings, one string, or work experiences. The @ItemType integer ids declared here tag
 * each composable.
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.compose.lazy.ItemType

object ItemQualificationsView {
    const val QUALIFICATION_DATA_LIST_STRING = 0

    const val QUALIFICATION_DATA_STRING = 1

    const val WORKING_EXPERIENCES = 2

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @ItemType(QUALIFICATION_DATA_LIST_STRING)
    fun ColumnScope.ItemSpecialities(input: QualificationData.QualificationDataListString) {
        // Any non-empty list counts as content, even one holding only blank strings.
        ItemQualificationContent(
            modifier = Modifier.fillMaxWidth().background(
                Color.White,
                RoundedCornerShape(8.dp)
            ).padding(vertical = 24.dp),
            label = input.title,
            hasContent = input.data.isNotEmpty(),
            emptyText = input.emptyText
        ) {
            // Adds 8dp above the chip row, on top of the card's own 24dp vertical padding.
            Spacer(modifier = Modifier.height(8.dp))

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            ) {
                input.data.forEach {
                    // Modifier order matters here: the top padding comes before the background, so
                    // it leaves an 8dp gap above each chip. The last padding comes after the
                    // background, so it pads the text inside the gray pill.
                    AppText(
                        text = it,
                        modifier = Modifier.customTag("tv_qualification_data_item")
                            .padding(top = 8.dp)
                            .background(
                                Gray_F4F7FA,
                                RoundedCornerShape(100.dp)
                            ).padding(horizontal = 12.dp, vertical = 4.dp),
                        fontSize = 15.sp
                    )
                }
            }
        }
    }

    @Composable
    @ItemType(QUALIFICATION_DATA_STRING)
    fun ColumnScope.ItemDataString(input: QualificationData.QualificationDataString) {
        ItemQualificationContent(
            modifier = Modifier.fillMaxWidth().background(
                Color.White,
                RoundedCornerShape(8.dp)
            ).padding(vertical = 24.dp),
            label = input.title,
            hasContent = input.data.isNotBlank(),
            emptyText = input.emptyText
        ) {
            AppText(
                text = input.data,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
                    .customTag("tv_qualification_data"),
                fontSize = 17.sp
            )
        }
    }

    @Composable
    @ItemType(WORKING_EXPERIENCES)
    fun ColumnScope.ItemWorkExperiences(input: QualificationData.WorkingExperiences) {
        ItemQualificationContent(
            modifier = Modifier.fillMaxWidth().background(
                Color.White,
                RoundedCornerShape(8.dp)
            ).padding(vertical = 24.dp),
            label = input.title,
            hasContent = !input.data.isNullOrEmpty(),
            emptyText = input.emptyText
        ) {
            ItemWorkExperiencesContent(modifier = Modifier.fillMaxWidth(), list = input.data)
        }
    }
}
