/*
 * Shows a list of options for starting a consult and sends each tap into a consult request flow.
 * Rows from the view model's rowsLD go to a multi-type adapter, which pairs each registered type
 * with a view holder and a click handler. Each handler reads the tapped row's item back from the
 * adapter by position, builds an intent and starts it through requestLauncher. A RESULT_OK from
 * that flow finishes the host activity.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.firebase.PoolsInNewConsult
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.justSetup
import com.galvoro.evrovik.databinding.FragmentNewConsultBinding
import com.galvoro.evrovik.databinding.ItemNewConsultDoctorBinding
import com.galvoro.evrovik.databinding.ItemNewConsultHeaderBinding
import com.galvoro.evrovik.databinding.ItemNewConsultOptionBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.navigation.openConsultSearch
import com.galvoro.evrovik.ui.teleconsult.requestv2.RequestConsultWizardActivity

class NewConsultFragment :
  BaseMVVMFragment<NewConsultVM, AppVMPFP2, FragmentNewConsultBinding>() {

  /**
   * Types 2 and 3 share the doctor layout and holder, and types 0 and 4 share the option layout.
   * Only the type number decides which click handler a row gets, and each handler casts its item
   * to the class registered for that type.
   */
  private val adapter by lazy {
    MultipleTypeAdapter.Builder()
      .registerVHWrap<PoolsInNewConsult, ItemNewConsultOptionBinding, UIConsultOptionVH>(
        type = 0,
        vhClass = UIConsultOptionVH::class
      ) { viewBinding ->
        UIConsultOptionVH(viewBinding, OnActionItemListener(::onClickPool))
      }
      .registerVHWrap<String, ItemNewConsultHeaderBinding, HeaderRowVH>(
        type = 1,
        vhClass = HeaderRowVH::class
      ) { viewBinding ->
        HeaderRowVH(viewBinding)
      }
      .registerVHWrap<Int, ItemNewConsultDoctorBinding, UIDoctorVH>(
        type = 2,
        vhClass = UIDoctorVH::class
      ) { viewBinding ->
        UIDoctorVH(viewBinding, OnActionItemListener(::onClickTrustedDoctor))
      }.registerVHWrap<Int, ItemNewConsultDoctorBinding, UIDoctorVH>(
        type = 3,
        vhClass = UIDoctorVH::class
      ) { viewBinding ->
        UIDoctorVH(viewBinding, OnActionItemListener(::onClickRecentDoctor))
      }.registerVHWrap<String, ItemNewConsultOptionBinding, UIConsultOptionVH>(
        type = 4,
        vhClass = UIConsultOptionVH::class
      ) { viewBinding ->
        UIConsultOptionVH(viewBinding, OnActionItemListener(::onClickFindAProvider))
      }.build()
  }

  override fun doObserver(): (NewConsultVM) -> Unit {
    return { vm ->
      vm.rowsLD.observeLV {
        // The handlers cast items blindly, so every submitted row must carry the item class
        // registered for its type.
        adapter.submitList(it)
      }
    }
  }

  override val setupViews: (FragmentNewConsultBinding) -> Unit = { binding ->
    binding.root.safeAreaPadding()
    binding.toolBar.setupTriggerBack()
    binding.rvMain.justSetup(
      layoutManager = LinearLayoutManager(context),
      adapter = adapter,
      itemDecoration = ListDecoration()
    )
  }

  override fun logScreenFirebase() {
    logOnlyScreenName("TCNewConsult")
  }

  // Closes the host activity once a consult request flow completes successfully
  val requestLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // Any other result code, cancel included, leaves this screen open. Registration happens at
      // construction because registerForActivityResult must be called before the fragment starts.
      if (it.resultCode == Activity.RESULT_OK) {
        requireActivity().finish()
      }
    }

  fun onClickPool(pos: Int) {
    // This assumes the tapped row is a type 0 item. Only poolId is set on an otherwise default
    // request.
    val pool = adapter.getOriginal(pos) as PoolsInNewConsult
    val mIntent = RequestConsultWizardActivity.makeIntent(
      requireContext(),
      requestConsultData = RequestConsultData().copy(poolId = pool.id)
    )
    requestLauncher.launch(mIntent)
  }

  fun onClickTrustedDoctor(pos: Int) {
    // The row's Int item becomes the doctor id. onClickRecentDoctor builds the same request.
    val creatorId = adapter.getOriginal(pos) as Int
    val mIntent = RequestConsultWizardActivity.makeIntent(
      requireContext(),
      requestConsultData = RequestConsultData.createInstance(doctorId = creatorId)
    )
    requestLauncher.launch(mIntent)
  }

  fun onClickRecentDoctor(pos: Int) {
    val creatorId = adapter.getOriginal(pos) as Int
    val mIntent = RequestConsultWizardActivity.makeIntent(
      requireContext(),
      requestConsultData = RequestConsultData.createInstance(doctorId = creatorId)
    )
    requestLauncher.launch(mIntent)
  }

  fun onClickFindAProvider(pos: Int) {
    // pos is ignored here, and only the view model's trusted-model flag shapes the search intent.
    // Its result goes through the same launcher.
    val mIntent = openConsultSearch(isTrustedModel = viewModel.isTrustedModel())
    requestLauncher.launch(mIntent)
  }

}
