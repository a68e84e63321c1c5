/*
 * Shows the join-success screen for the company named in the arguments. Tapping explore asks the
 * view model for employee info. Once that info becomes non-null, the fragment opens
 * ManaCareActivity and finishes its host activity. Back also finishes the host activity.
 */
package com.galvoro.evrovik.ui.manacare

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.evrovik.injection.module.AppVMPFP2

class JoinCompanySuccessFragment :
  BaseMVVMFragment<JoinCompanySuccessVM, AppVMPFP2>() {
  companion object {
    const val COMPANY_NAME = "COMPANY_NAME"

    /**
     * The name may be null; extractData then reads it back as an empty string.
     */
    fun newArgs(companyName: String?): Bundle {
      return bundleOf(COMPANY_NAME to companyName)
    }
  }

  private var companyName = ""

  @Composable
  override fun SetupContent() {
    val employeeInfo by viewModel.mncEmployeeInfoLD.collectAsState()
    // Keyed on whether the info exists, so the effect runs again only when that flips, not on each
    // new info value.
    LaunchedEffect(employeeInfo != null) {
      if (employeeInfo != null) {
        startActivity(Intent(requireActivity(), ManaCareActivity::class.java))
        // Finishing the host after starting the new activity keeps this screen out of the back
        // stack.
        onBackHandled()
      }
    }
    JoinCompanySuccessFragmentContent(
      companyName = companyName,
      onClickBack = {
        onBackHandled()
      },
      onClickExplore = {
        viewModel.getEmployeeInfo()
      }
    )
  }

  override fun extractData(bundle: Bundle) {
    super.extractData(bundle)
    companyName = bundle.getString(COMPANY_NAME, "")
  }

  override fun onBackHandled(): Boolean {
    activity?.finish()
    // Reports the back press as consumed once the host activity is finishing.
    return true
  }

  override fun logScreenFirebase() {
    logOnlyScreenName(screenName = "MNCJoinSuccess")
  }
}
