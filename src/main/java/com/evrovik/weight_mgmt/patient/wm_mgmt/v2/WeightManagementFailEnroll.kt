/*
 * Shows the screen a user sees when enrollment did not succeed: a title, a description, a grid of
 * other activities and a pinned bottom button that calls onUnderstand. WeightManagementFailEnroll
 * passes its activity list and click callback unchanged to ActivitiesSection. That section lays
 * the items out two per row inside an elevated card, and each tile click reports the item's
 * originalData rather than the item itself. A screen-view analytics event is logged when the
 * screen enters composition, but only if analytics reports being initialized.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.firebase.analytics.FirebaseAnalytics
import com.evrovik.weight_mgmt.R
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.TextStyles
import com.galvoro.compose.common.semiBold
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

/**
 * Uses every default, so the preview shows an empty grid and inert callbacks.
 */
@Preview
@Composable
fun PreviewWeightManagementFailEnroll(){
    WeightManagementFailEnroll()
}
@Composable
fun WeightManagementFailEnroll(
    onUnderstand: () -> Unit = {},
    itemActivities: List<WMOtherActivity> = listOf(),
    onClickActivity: (Any?) -> Unit = {}
) {
    
    // The button sits in bottomBar, so it stays visible while the Column above scrolls.
    Scaffold(
        topBar = {},
        bottomBar = {
            AppButtonBlue(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.common_understand),
                onClick = onUnderstand
            )
        },
        containerColor = Color.White
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = stringResource(id = R.string.wm_fail_enroll_title),
                style = TextStyles.Text15.semiBold.copy(fontSize = 20.sp)
            )
            
            Spacer(modifier = Modifier.height(24.dp))
            
            AppText(
                text = stringResource(id = R.string.wm_fail_enroll_des),
                style = TextStyles.Text17
            )
            // The grid is placed inside a vertically scrolling Column, which is why
            // ActivitiesSection caps its height.
            ActivitiesSection(
                itemActivities = itemActivities,
                onClick = onClickActivity
            )

        }
        // Keyed on Unit, so it runs once each time this content enters composition and is not
        // repeated on recomposition; leaving and returning logs another event.
        LaunchedEffect(Unit) {
            // When this check is false the event is skipped outright, not queued for later.
            if (isAnalyticsInitialized()) {
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SCREEN_VIEW,
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.SCREEN_NAME, "WMNextStep")
                        putString(FirebaseAnalytics.Param.SCREEN_CLASS, null)
                    }
                )
            }
        }
    }
}
@Composable
fun ActivitiesSection(
    modifier: Modifier = Modifier,
    itemActivities: List<WMOtherActivity> = emptyList(),
   onClick: (Any?) -> Unit = {}
) {

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 36.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor =Color.White,
            contentColor = Color.White
        ),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        )
    ) {
        // A lazy grid inside a vertically scrolling parent needs a bounded max height, or Compose
        // throws; heightIn(max = 400.dp) provides it, and taller content scrolls inside the grid.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(4.dp)
                .heightIn(max= 400.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are addressed by index with no key, so tile identity follows position; for
            // example, 5 activities give 3 rows, with one tile in the last row.
            items(itemActivities.size){ index ->
                val item = itemActivities[index]
                ItemWMActivity(
                    title = item.title,
                    imageUrl = item.imageUrl,
                    iconRes = item.imageRes,
                    onClick = remember(onClick, item) { { onClick(item.originalData) } },
                )
            }

        }
    }
}
