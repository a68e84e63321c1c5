/*
 * Shows the detail screen for one appointment or house call. It reads an id from the launching
 * intent and opens ApptDetailFragment with it in the child navigator. If there is no intent or the
 * id is empty, the activity closes.
 */
package com.galvoro.evrovik.ui.appointment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.ui.appointment.bookv2.detail.ApptDetailFragment
import timber.log.Timber

/**
 * Used for deep link to see the detail of an appointment or house call
 */
@AppDeepLink("/appointments/{id}", "/appointment/{id}", "/housecall/{id}", "/housecalls/{id}")
class AppointmentDetailsActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id: String?
        if (intent != null) {
            // The deep-link flag picks the extra that holds the id: "id" for deep-link launches,
            // "appointment_id" otherwise.
            if (intent.getBooleanExtra("is_deep_link_flag", false)) {
                id = intent!!.extras!!.getString("id")
                Timber.i("Show appointment id $id from deeplink")
            } else {
                id = intent.getStringExtra("appointment_id")
            }
            if (TextUtils.isEmpty(id)) {
                finish()
            } else {
                // toIntOrNull turns "42" into 42 and any non-numeric text into null, and the
                // result is passed to the fragment as it is.
                val apptId: Int? = id?.toIntOrNull()
                childNav.showPage(ApptDetailFragment.newInstance(apptId), false, false)
            }
        } else {
            finish()
        }
    }
}
