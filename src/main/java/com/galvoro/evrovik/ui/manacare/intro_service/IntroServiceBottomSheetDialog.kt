/*
 * Shows the intro bottom sheet for the service type passed in its arguments, hosting Compose
 * content inside a view-binding layout. The content gets two callbacks: one closes the sheet, the
 * other asks a BaseMVVMFragment parent to open a new instance of this dialog for another service
 * type. The binding exists only between onCreateView and onDestroyView.
 */
package com.galvoro.evrovik.ui.manacare.intro_service

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.manacare.MNCServiceType
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.ui.dialog.AbstractBottomSheetFragment
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.IntroServiceLayoutBinding

class IntroServiceBottomSheetDialog : AbstractBottomSheetFragment() {

    /**
     * Cleared in onDestroyView so the fragment does not hold the destroyed view hierarchy.
     */
    private var _binding: IntroServiceLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: IntroServiceLayoutBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = IntroServiceLayoutBinding.inflate(inflater, container, false)
        binding.composeView.setContent {
            // The cast throws unless the arguments came from args(); the second callback does
            // nothing when the parent fragment is not a BaseMVVMFragment.
            IntroServiceBottomSheetDialogContent(arguments?.getSerializable(KEY_SERVICE_TYPE) as MNCServiceType, {
                // Dismisses even if the fragment's state has already been saved.
                dismissAllowingStateLoss()
            }, {
                (parentFragment as? BaseMVVMFragment<*, *>)?.showDialog(IntroServiceBottomSheetDialog::class, args(it))
            })
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    companion object {

        private const val KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE"

        /**
         * Builds the bundle that onCreateView reads back under KEY_SERVICE_TYPE.
         */
        fun args(serviceType: MNCServiceType): Bundle {
            return Bundle().apply {
                putSerializable(KEY_SERVICE_TYPE, serviceType)
            }
        }

    }

}
