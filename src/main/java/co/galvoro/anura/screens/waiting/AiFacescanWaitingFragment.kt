package co.galvoro.anura.screens.waiting

import ai.dordevik.anura.sample.databinding.FragmentAiFacescanWaitingBinding
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment

/**
 * Shown once the camera is allowed, while AiFacescanVM checks the DeepAffex licence and study
 * file; the activity moves on to the scan (or shows the error) when the check ends.
 */
class AiFacescanWaitingFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentAiFacescanWaitingBinding>() {

    override val setupViews: (FragmentAiFacescanWaitingBinding.() -> Unit)? = {
        setupTriggerBack(toolBar)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AIFaceScanWaiting")
    }
}
