/*
 * Shows one patient's meal-log history and opens a photo viewer for a chosen entry. The fragment
 * reads the patient id from its arguments, stores it on the shared view model and starts the first
 * fetch. It then collects the view model's loading state and meal list and passes them to
 * DALogMealActivityContent. That composable shows nothing, an empty placeholder or a paged list,
 * and can draw a loading indicator as well. Tapping an item builds a PhotoViewActivity intent, and
 * back presses go to the navigation callback.
 */
package com.evrovik.weight_mgmt.doctor

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.weight_mgmt.getTextTime
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.model.ItemLogMealData
import com.evrovik.weight_mgmt.patient.meal.LogMealFragmentVM
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import com.galvoro.photo.view.v2.PhotoViewActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.patient.meal.ListLogMealActivityContent
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.DrAppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status

class DALogMealFragment : BaseMVVMFragment<LogMealFragmentVM, WMVMFactory>() {


    @Composable
    override fun SetupContent() {
        // Both flows are collected with lifecycle awareness, so a new emission on either one
        // recomposes the screen with the latest list and status.
        val loading by viewModel.loadingState.collectAsStateWithLifecycle()
        val data by viewModel.logMealsSF.collectAsStateWithLifecycle()

        DALogMealActivityContent(
            onBackClick = { onBackHandled() },
            logMeals = data,
            onLoadMore = { viewModel.loadMoreLogMeal() },
            onItemClick = ::showPhotoWithDescription,
            status = loading
        )

    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // A missing key also gives 0, the same value newArgs stores for a null id, so both cases
        // skip the fetch below.
        viewModel.patientId = bundle.getInt(PATIENT_ID, 0)

        // Fetch unless the id is explicitly 0
        if (viewModel.patientId != 0) {
            viewModel.fetchStartLogMeal()
        }
    }


    /**
     * Returning true marks the back press as consumed after the go-back request is sent through
     * sendToNav.
     */
    override fun onBackHandled(): Boolean {

        sendToNav {
            it.goBack()
        }
        return true
    }

 fun showPhotoWithDescription(item: ItemLogMealData) {
     // timeStr stays null when the entry has no date or when the string does not parse with this
     // UTC pattern, which ends in a literal Z.
     val timeStr = item.originData.date?.let {
         val gmtTime = it.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")

         if (gmtTime != null) {
             gmtTime.toLocal0AM()
             // The displayed text is read from gmtTime after the toLocal0AM call on it.
             gmtTime.getTextTime(requireContext())
         } else
             null

     }

     startActivity(
         Intent(requireContext(), PhotoViewActivity::class.java).apply {
             // One image and four text lines are passed in this order: time at size 12, meal name
             // at 20, note at 16 and calories at 16.
             putExtras(PhotoViewActivity.newArgs(
                 images = listOf(
                     PhotoViewActivity.ImageBuilder(url = item.image)
                 ),
                 des = listOf(
                     PhotoViewActivity.DescriptionBuilder(
                         text = timeStr,
                         textSize = 12
                     ),
                     PhotoViewActivity.DescriptionBuilder(
                         text = item.mealName,
                         textSize = 20
                     ),
                     PhotoViewActivity.DescriptionBuilder(
                         text = item.note,
                         textSize = 16
                     ),
                     PhotoViewActivity.DescriptionBuilder(
                         text = item.calories,
                         textSize = 16
                     ),
                 )
             ))
         }
     )
}



    companion object {
        const val PATIENT_ID = "patient_id"
        /**
         * A null id is stored as 0, which makes extractData skip loading.
         */
        fun newArgs(patientID: Int?) = Bundle().apply {
            putInt(PATIENT_ID, patientID ?: 0)
        }
    }


}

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
        onNavIconPressed = onBackClick
    ) {
        // A null list draws no body at all, while an empty list shows the no-record placeholder,
        // so null and empty lead to different screens.
        logMeals?.also {
            if (logMeals.isEmpty()) {
                EmptyLogMealContent(modifier = Modifier.fillMaxSize())
            } else {
                ListLogMealActivityContent(
                    modifier = Modifier.fillMaxSize(),
                    logMeals = it,
                    onLoadMore = onLoadMore,
                    onClick = onItemClick
                )
            }
        }
        // The loading check does not depend on the list state, so the indicator can appear
        // together with nothing, the placeholder or the list.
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
        // Equal-weight spacers above and below share the leftover height, which centres the image
        // and text vertically.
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
