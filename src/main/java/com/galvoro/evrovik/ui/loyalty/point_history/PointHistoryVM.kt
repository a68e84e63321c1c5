/*
 * A view model for the point-history screen that adds nothing beyond BaseViewModel.
 */
package com.galvoro.evrovik.ui.loyalty.point_history

import android.app.Application
import com.galvoro.compose.BaseViewModel
import javax.inject.Inject

class PointHistoryVM @Inject constructor(application: Application) : BaseViewModel(application) {
}
