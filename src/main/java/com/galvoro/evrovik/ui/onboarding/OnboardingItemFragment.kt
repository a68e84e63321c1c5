/*
 * Shows one onboarding page: a title, body text and image chosen by the page index stored in the
 * fragment's arguments. getInstance writes the index, extractData reads it into mPosition, and
 * setupViews looks it up in a fixed three-entry table of resource ids.
 */
package com.galvoro.evrovik.ui.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.rx.Consumer3
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentOnboardingItemBinding

class OnboardingItemFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentOnboardingItemBinding>() {

    /**
     * Page index; it must be set from the arguments before setupViews runs, since the table lookup
     * reads it.
     */
    var mPosition = 0

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // getInt returns 0 when the key is absent, so a fragment made without getInstance shows
        // the first page.
        mPosition = bundle.getInt(EXTRA_POSITION)
    }

    override val setupViews = { binding: FragmentOnboardingItemBinding ->
        with(binding) {
            // Each entry holds title string, body string and drawable ids, in page order, so entry
            // 1 belongs to page index 1.
            val data = mutableListOf<Consumer3<Int, Int, Int>>().apply {
                add(
                    Consumer3(
                        // title
                        com.galvoro.evrovik.R.string.consult_doctors_online,
                        // content
                        com.galvoro.evrovik.R.string.hint_consult_doctors_online,
                        // image
                        R.drawable.ic_onboarding_1
                    )
                )
                add(
                    Consumer3(
                        // title
                        R.string.book_appointment_1,
                        // content
                        com.galvoro.evrovik.R.string.hint_book_appointment,
                        // image
                        R.drawable.ic_onboarding_2
                    )
                )
                add(
                    Consumer3(
                        // title
                        com.galvoro.evrovik.R.string.access_medical_records,
                        // content
                        com.galvoro.evrovik.R.string.hint_access_medical_records,
                        // image
                        R.drawable.ic_onboarding_3
                    )
                )
            }

            // Indices outside 0 to 2 throw IndexOutOfBoundsException; the pager's count of 3 keeps
            // positions inside.
            val (title, content, img) = data[mPosition]
            tvTitle.setText(title)
            tvContent.setText(content)
            imgView.setImageResource(img)
        }
    }

    companion object {

        const val EXTRA_POSITION = "extra_position"

        @JvmStatic
        fun getInstance(position: Int): OnboardingItemFragment {
            // The position goes into the fragment's arguments, so a page rebuilt after recreation
            // keeps it.
            return OnboardingItemFragment().apply {
                arguments = Bundle().apply { putInt(EXTRA_POSITION, position) }
            }
        }
    }
}
