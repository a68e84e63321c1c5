/*
 * Shows a doctor's personal details as a read-only card. The outer column fills the available
 * space and holds a white card with 16dp side and 24dp top and bottom padding. The card shows a
 * heading, then five label/value rows built by ItemPersonalInfo, with SpaceBetween placed between
 * each pair. Name, title and slug are read directly, while birth date and gender pass through
 * null-safe conversion chains; any null along the way shows "N/A".
 */
package com.galvoro.compose.views.doctor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.iam.patient.Gender
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.values.Gray_6A7882
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.views.R
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toGMTCalendar

@Composable
fun DoctorPersonalInfoContent(doctor: IamDoctor) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leaves a 1dp gap above the white card.
        Spacer(modifier = Modifier.height(1.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = stringResource(R.string.personal_information),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Uses doctor.name when it is present, and only otherwise joins firstName and lastName
            // with one space, so "Ann" and "Lee" become "Ann Lee".
            ItemPersonalInfo(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.name_1),
                value = doctor.name ?: "${doctor.firstName} ${doctor.lastName}"
            )
            SpaceBetween()
            ItemPersonalInfo(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.title),
                value = doctor.doctorTitle?.title ?: "N/A"
            )
            SpaceBetween()
            ItemPersonalInfo(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.slug),
                value = doctor.slug ?: "N/A"
            )
            SpaceBetween()
            // The stored timestamp is parsed as GMT with a literal Z and reformatted as
            // abbreviated month, day and year. For example, "1980-03-05T00:00:00Z" becomes "Mar
            // 05, 1980" in an English locale, and a null from either step falls back to "N/A".
            ItemPersonalInfo(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.date_of_birth),
                value = doctor.dateOfBirth
                    ?.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    ?.formatAs("MMM dd, yyyy")
                    ?: "N/A"
            )
            SpaceBetween()
            // The gender code goes through Gender.findByCode, and the result's string resource is
            // resolved only when both the match and its displayTextRes are non-null.
            ItemPersonalInfo(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.gender),
                value = Gender.findByCode(doctor.gender)
                    ?.displayTextRes
                    ?.let { stringResource(it) }
                    ?: "N/A"
            )
        }
    }
}

/**
 * Lays out one row with the gray label at its natural width on the left. The value takes all
 * remaining width after the 16dp gap, aligned to the end and cut to one line with an ellipsis. A
 * long value is therefore truncated instead of wrapping.
 */
@Composable
fun ItemPersonalInfo(
    modifier: Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AppText(
            text = label,
            color = Gray_6A7882,
            fontSize = 17.sp
        )
        Spacer(modifier = Modifier.width(16.dp))
        AppText(
            modifier = Modifier.weight(1f),
            text = value,
            fontSize = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.End
        )
    }
}

/**
 * Emits a 16dp space, a 1dp divider and another 16dp space, so adjacent rows sit 33dp apart. It
 * has no container of its own, so it stacks vertically only when called inside a Column.
 */
@Composable
fun SpaceBetween() {
    Spacer(modifier = Modifier.height(16.dp))
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = Gray_EFF2F5
    )
    Spacer(modifier = Modifier.height(16.dp))
}
