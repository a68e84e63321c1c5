/*
 * Shows the emergency country list. Once the view exists, it asks the presenter for countries, and
 * the presenter answers through displayCountries, which fills a RecyclerView. Tapping a country
 * hands it to the callback given to getInstance or, if there is none, posts a
 * CountryEmergencyEvent on the default EventBus, then goes back. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.galvoro.evrovik.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvp.BaseTiFragment
import com.galvoro.evrovik.data.model.emergency.Country
import com.galvoro.evrovik.data.model.eventbus.CountryEmergencyEvent
import com.galvoro.evrovik.data.model.others.CallbackListener
import com.galvoro.evrovik.databinding.FragmentEmergencyCountryBinding
import com.galvoro.evrovik.ui.adapter.emergency.EmergencyCountryAdapter
import org.greenrobot.eventbus.EventBus

class FragmentEmergencyCountry : BaseTiFragment<FragmentEmergencyCountryPresenter, FragmentEmergencyCountryView>(),
    FragmentEmergencyCountryView {

    private var _binding: FragmentEmergencyCountryBinding? = null
    /**
     * Throws if touched outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Held only in a field, not in fragment arguments, so a fragment rebuilt through the
     * no-argument constructor has no callback and falls back to the EventBus path.
     */
    private var countryCallback: CallbackListener<Country>? = null

    companion object {
        fun getInstance(callback: CallbackListener<Country>?): FragmentEmergencyCountry {
            val fragment = FragmentEmergencyCountry()
            fragment.countryCallback = callback
            return fragment
        }
    }

    override fun displayCountries(countries: ArrayList<Country>?) {
        // The presenter's stored country is passed in so the adapter knows the current selection.
        val adapter = EmergencyCountryAdapter(
            countries,
            presenter.getSelectedCountry()
        ) { country ->
            if (countryCallback != null) {
                countryCallback?.onCallback(country)
            } else {
                EventBus.getDefault().post(CountryEmergencyEvent(country))
            }
            // Closes this screen right after a choice, whichever delivery path was used.
            activity?.onBackPressed()
        }
        binding.rvEmergency.layoutManager = LinearLayoutManager(context)
        binding.rvEmergency.adapter = adapter
    }

    override fun providePresenter() = FragmentEmergencyCountryPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentEmergencyCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolBar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }
        binding.root.safeAreaPadding()
        // Called after the binding is set up, because displayCountries writes into binding.
        presenter.getCountries()
    }
}
