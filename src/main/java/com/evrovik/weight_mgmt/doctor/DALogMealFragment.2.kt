package com.evrovik.weight_mgmt.doctor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.evrovik.weight_mgmt.patient.meal.ListLogMealActivityContent
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status

@Composable
fun DALogMealActivityContent(
    onBackClick: () -> Unit = {},
    logMeals: List<Any>? = null,
    onLoadMore: () -> Unit = {},
    onItemClick: (ItemLogMealData) -> Unit = {},
    status: Status = Status.SUCCESS
) {
    DrAppMainContent(
        title = stringResource(id = R.string.meal_history),
        onBackClick = onBackClick
    ) {
        // A null list means no result has arrived yet. Neither the empty state nor the list is
        // drawn, so only the loader can appear.
        logMeals?.also {
            if (logMeals.isEmpty()) {
                EmptyLogMealContent(modifier = Modifier.fillMaxSize())
            } else {
                ListLogMealActivityContent(
                    modifier = Modifier.fillMaxSize(),
                    logMeals = it,
                    onLoadMore = onLoadMore,
                    onItemClick = onItemClick
                )
            }
        }
        // This is drawn after the content, so the loader sits on top of the list or empty state
        // while loading.
        if (status == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }

    }
}

@Composable
fun EmptyLogMealContent(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Equal weighted spacers above and below keep the image and text vertically centred.
        Spacer(modifier = Modifier.weight(1f))

        AppImage(
            resId = R.drawable.ic_no_meal_log
        )

        Spacer(modifier = Modifier.height(32.dp))

        AppTextNormal14(
            text = stringResource(id = R.string.no_record_found)
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}
