/*
 * An injectable view model that adds no state or behaviour to its base class.
 */
package com.evrovik.fitbit

import android.app.Application
import com.galvoro.compose.BaseViewModel
import javax.inject.Inject

class FitbitActivityVM @Inject constructor(application: Application) : BaseViewModel(application) {
}
