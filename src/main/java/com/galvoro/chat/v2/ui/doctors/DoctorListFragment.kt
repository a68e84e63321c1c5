/*
 * Shows the doctors of a consult invitation in a list and opens a doctor's profile when a row is
 * tapped. newInstance stores the consult and group ids in the arguments, and extractData copies
 * them into the view model. setupViews wires the toolbar and list, then asks the view model to
 * load doctors. doObserver routes each doctorsLD update to showDoctors, which turns the users into
 * adapter rows.
 */
package com.galvoro.chat.v2.ui.doctors

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.chatv2.model.teleconsult.SimpleUser
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.evrovik.databinding.FragmentChatv2DoctorListBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity

/**
 * Removed. bot msg view_list_of_doctors removed
 */
@Deprecated("Removed. bot msg view_list_of_doctors removed")
class DoctorListFragment :
    BaseMVVMFragment<DoctorListVM, AppVMPFactory, FragmentChatv2DoctorListBinding>() {

    companion object {
        const val EXTRA_GROUP_ID = "extra_group_id"
        const val EXTRA_CONSULT_ID = "extra_consult_id"

        fun newInstance(consultId: Int?, groupId: String?): DoctorListFragment =
            BaseMVVMFragment.createInstance(DoctorListFragment::class.java) {
                // A null consultId is stored as 0, matching the view model's default.
                putInt(EXTRA_CONSULT_ID, consultId ?: 0)
                putString(EXTRA_GROUP_ID, groupId)
            }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.consultID = bundle.getInt(EXTRA_CONSULT_ID)
        viewModel.groupID = bundle.getString(EXTRA_GROUP_ID)
    }

    /**
     * This is lazy so that onClickItemListener, declared below, is already initialized when the
     * builder captures it.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(
                0,
                DoctorVH::class
            ) { binding -> DoctorVH(binding, onClickItemListener) }
            .build()
    }

    /**
     * The position is turned back into the SimpleUser via getOriginal. The cast holds because
     * showDoctors submits only SimpleUser rows. The user's id is passed as a string under the key
     * "data".
     */
    private val onClickItemListener: (Int) -> Unit = {
        val item = adapter.getOriginal(it) as SimpleUser
        val intent = AppDeepLink.Builder(DoctorProfileNewActivity::class.java)
            .data("data", item.id.toString())
        startActivity(intent.build())
    }

    override val setupViews: FragmentChatv2DoctorListBinding.() -> Unit = {
        root.safeAreaPadding()
        setupTriggerBack(toolBar)

        rvMain.layoutManager = LinearLayoutManager(context)
        rvMain.adapter = adapter

        viewModel.getDoctors()
    }

    private fun showDoctors(doctors: List<SimpleUser>?) {
        // Type 0 matches the DoctorVH registration. A null list stays null rather than becoming
        // empty.
        val listTrans = doctors?.map { RowContainer(0, it, it) }
        adapter.submitList(listTrans)
    }

    override fun doObserver(): DoctorListVM.() -> Unit = {
        observeLV(doctorsLD, ::showDoctors)
    }
}
