/*
 * Shows a transparent, draggable bottom sheet with three actions: close, go to help, and back to
 * login. Each action goes through onClickWithDelay, dismisses the sheet first, and then runs the
 * matching constructor callback if it has one. The view binding exists only between onCreateView
 * and onDestroyView, and every handler reaches views through it.
 */
package com.galvoro.evrovik.ui.registration

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.ui.dialog.AbstractBottomSheetFragment
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogDuplicateIdNumberBinding

// Defaults give the no-arg constructor the system uses to rebuild the sheet on recreation; the
// rebuilt sheet has no callbacks, so its actions only dismiss it.
class DialogDuplicateIdNumber(
    private val backToLogin: () -> Unit = {},
    private val goToHelp: () -> Unit = {}) : AbstractBottomSheetFragment() {

    private var _binding: DialogDuplicateIdNumberBinding? = null
    // Throws if used before onCreateView or after onDestroyView, so view access must stay inside
    // the view lifecycle.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Transparent background
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(draggable = true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDuplicateIdNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment object can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgClose.onClickWithDelay {
            dismiss()
        }

        binding.tvGotoHelp.onClickWithDelay {
            // Dismissing before invoking the callback closes the sheet even when the callback
            // starts other navigation.
            dismiss()
            goToHelp.invoke()
        }

        binding.tvGotoLogin.onClickWithDelay {
            dismiss()
            backToLogin()
        }
    }
}
