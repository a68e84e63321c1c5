/*
 * Shows the emergency phone numbers for the country that ConsultEmergencyVM publishes, rebuilding
 * the list each time countryLV emits. Each number becomes a tappable row whose tag holds the
 * number that the dialer receives. A sentence above the list names the current country, and the
 * select-another-country text inside it is a link that starts the country selection screen.
 */
package com.galvoro.evrovik.ui.teleconsult

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.util.IntentUtils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.emergency.Country
import com.galvoro.evrovik.databinding.FragmentConsultEmergencyBinding
import com.galvoro.evrovik.databinding.ItemEmergencyNumberBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.main.ActivityIntent

class ConsultEmergencyFragment : BaseMVVMFragment<ConsultEmergencyVM, AppVMPFactory, FragmentConsultEmergencyBinding>() {

    override val setupViews: (FragmentConsultEmergencyBinding.() -> Unit) = {
        rootView.safeAreaPadding()
        toolbar.setNavigationOnClickListener { sendToNav { it.goBack() } }
    }

    override fun doObserver(): (ConsultEmergencyVM.() -> Unit) = {
        observeLV(countryLV) { displayEmergencyCountry(binding!!, it) }
    }

    fun clickSelectOther() {
        // The screen is chosen by the string key passed to ActivityIntent. This fragment changes
        // country only when the VM receives a CountryEmergencyEvent.
        startActivity(ActivityIntent.getIntent(activity, "FRAGMENT_EMERGENCY_COUNTRY"))
    }

    fun displayEmergencyCountry(binding: FragmentConsultEmergencyBinding, country: Country?) {
        showOtherCountriesOption(binding, country)

        // Clears rows from the previous emission; without this, every country change would append
        // its numbers below the old ones.
        binding.llNumberContainer.removeAllViews()
        // A null country or null number list leaves the container empty.
        country?.emergencyPhoneNumbers?.forEach { response ->
            val itemBinding = ItemEmergencyNumberBinding.inflate(
                LayoutInflater.from(context), binding.llNumberContainer, false)
            // The listener reads the tag from the clicked view, so each row dials its own number.
            // For example, "12-34" is dialled as "1234".
            itemBinding.rootView.setOnClickListener { v ->
                // The tag holds the displayed number; dashes are stripped before dialing
                val callNum = v.tag.toString().replace("-", "")
                IntentUtils.openDialer(requireActivity(), callNum)
            }

            // A null or blank title falls back to the generic medical emergency label.
            if (response.title.isNullOrEmpty()) {
                itemBinding.tvCountryTitle.text = getString(R.string.medical_emergency_number)
            } else {
                itemBinding.tvCountryTitle.text = response.title
            }
            val number = response.phoneNumber
            itemBinding.tvNumber.text = number
            itemBinding.rootView.tag = number
            binding.llNumberContainer.addView(itemBinding.rootView)
        }
    }

    fun showOtherCountriesOption(binding: FragmentConsultEmergencyBinding, country: Country?) {
        // The country's display name is formatted into the sentence. The resulting string must
        // contain the select_another_country text for the link to be placed.
        val countryName = getString(R.string.emergency_number_other_country, country?.niceName)
        val changeText = getString(R.string.select_another_country)

        val changeSpan =
            CustomClickableSpan({ clickSelectOther() }, requireContext().getColor(R.color.blue_3), false)
        // The link covers exactly the characters of changeText, starting where it first occurs in
        // the formatted sentence.
        val startIndexOfLink: Int = countryName.indexOf(changeText)

        val spannable = SpannableStringBuilder(countryName)
        spannable.setSpan(changeSpan, startIndexOfLink, startIndexOfLink + changeText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not route taps to the clickable span.
        binding.tvOtherCountry.movementMethod = LinkMovementMethod.getInstance()
        binding.tvOtherCountry.text = spannable
    }
}
