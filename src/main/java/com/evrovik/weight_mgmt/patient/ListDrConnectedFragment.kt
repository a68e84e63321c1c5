/*
 * Shows the doctors connected to the weight plan and starts a consult request either with one
 * chosen doctor or with the whole pool. The pool and doctor list arrive in the arguments bundle
 * from newArgs; extractData reads them back, and onSaveInstanceState writes them under the same
 * keys. Both tap handlers build a RequestConsultData and pass it to the view model's wmAction with
 * the shared launcher. A RESULT_OK from the launched activity sends an empty fragment result and
 * navigates back.
 */
package com.evrovik.weight_mgmt.patient

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import co.velvezo.extensions.toArrayList
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.vital.UserWmPlan
import com.evrovik.weight_mgmt.ListDrConnectedContent
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.di.WMVMFactory
import com.galvoro.compose.BaseMVVMFragment

class ListDrConnectedFragment : BaseMVVMFragment<ListDrConnectedFragmentVM, WMVMFactory>() {

    companion object {

        /**
         * The keys here must match those read in extractData; the doctor list goes through
         * toArrayList because putParcelableArrayList takes an ArrayList.
         */
        fun newArgs(pool: ConsultPoolConfig?, user: List<UserWmPlan>?) = Bundle().apply {
            putParcelable(EXTRA_POOL, pool)
            putParcelableArrayList(EXTRA_DR, user.toArrayList())
        }

        const val EXTRA_POOL = "extra_pool"
        const val EXTRA_DR = "extra_dr"
    }


    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; any other result code leaves the list on screen.
     */
    private val launchRequestConsult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setFragmentResult(Bundle())
                triggerBack()
            }
        }

    private var pool: ConsultPoolConfig? = null
    private var listDr: List<UserWmPlan>? = null

    @Composable
    override fun SetupContent() {
        ListDrConnectedContent(
            onBackClick = {
                onBackHandled()
            },
            users = listDr,
            onClickPool = {
                goConsultWithDr(pool)
            },
            onClickDr = {
                onClickDr(it)
            }
        )
    }

    private fun onClickDr(it: UserWmPlan) {

        // A doctor tap sends that doctor's id with the fixed weight-program pool value and no
        // reason text, unlike goConsultWithDr.
        val request = RequestConsultData().copy(
            doctorId = it.id,
            poolId = PoolIdEnum.WEIGHT_PROGRAM.value
        )
        viewModel.wmAction.requestConsult(
            requireContext(),
            request,
            launchRequestConsult,
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        pool = bundle.getParcelable(EXTRA_POOL)
        listDr = bundle.getParcelableArrayList(EXTRA_DR)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_POOL, pool)
        outState.putParcelableArrayList(EXTRA_DR, listDr.toArrayList())
    }

    /**
     * Returning true marks the back press as handled after navigation has been asked to go back.
     */
    override fun onBackHandled(): Boolean {
        sendToNav {
            it.goBack()
        }
        return true
    }

    private fun goConsultWithDr(pool: ConsultPoolConfig?) {
        // With no pool in the arguments, the pool tap does nothing.
        pool ?: return
        val request = RequestConsultData().copy(
            reason = getString(R.string.weight_management_consultation),
            poolId = pool.code
        )
        viewModel.wmAction.requestConsult(
            requireContext(),
            request,
            launchRequestConsult
        )
    }

}
