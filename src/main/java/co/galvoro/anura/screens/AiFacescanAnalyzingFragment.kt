/*
 * A fragment for the face-scan analyzing step that adds no behavior of its own beyond reporting
 * the screen name AIFaceScanAnalyzing through logScreenFirebase.
 */
package co.galvoro.anura.screens

import ai.dordevik.anura.sample.databinding.FragmentAiFacescanAnalyzingBinding
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment

class AiFacescanAnalyzingFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentAiFacescanAnalyzingBinding>() {

    override fun logScreenFirebase() {
        logOnlyScreenName("AIFaceScanAnalyzing")
    }
}
