/*
 * Shows one flat list of Country entries, some of which act as section headings. An entry with a
 * non-null title becomes a heading row showing that title, and any other entry becomes a tappable
 * country row. getItemViewType picks the kind, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it by checking the holder class. Tapping a country row passes that
 * Country to the callback, while heading rows get no click listener. The country whose id equals
 * selectedCountry's id gets a tick to the right of its name.
 */
package com.galvoro.evrovik.ui.adapter.emergency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.emergency.Country;
import com.galvoro.evrovik.data.model.others.CallbackListener;
import com.galvoro.evrovik.databinding.ItemCountryEmergencyBinding;
import com.galvoro.evrovik.databinding.ItemTitleEmergencyBinding;

import java.util.ArrayList;

public class EmergencyCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Headings and countries share this one list, so positions count heading rows too. For
     * example, [heading "A", Austria, heading "B", Belgium] gives four rows with view types 1, 0,
     * 1, 0.
     */
    public ArrayList<Country> countries;
    public CallbackListener<Country> callbackCountry;
    public Country selectedCountry;

    public EmergencyCountryAdapter(ArrayList<Country> countries, Country selectedCountry, CallbackListener<Country> callbackCountry) {
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.callbackCountry = callbackCountry;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Type 0 is a country row and 1 is a heading. onCreateViewHolder relies on the same numbers,
     * so the two methods must change together.
     */
    @Override
    public int getItemViewType(int position) {
        if (countries.get(position).title == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, chooses the branch. This agrees with the view
        // type because each type creates only its own holder class.
        if (holder instanceof CountryViewHolder) {
            Country country = countries.get(position);
            ItemCountryEmergencyBinding binding = ((CountryViewHolder) holder).binding;
            binding.tvCountryName.setText(country.niceName);
            // Compared by id with equals, so country.id must not be null for any country row. No
            // country is ticked until one has been picked and saved.
            if (selectedCountry != null && country.id.equals(selectedCountry.id)) {
                // Only the right-hand drawable is set. The else branch clears all four, so a
                // recycled row does not keep the tick.
                binding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_tick_yes_2,0);
            } else {
                binding.tvCountryName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
            // onClick reads this Country tag. It is reset on every bind, so a recycled row reports
            // the country it now shows.
            binding.getRoot().setTag(country);
            binding.getRoot().setOnClickListener(this);
        } else if(holder instanceof TitleViewHolder){
            Country country = countries.get(position);
            ((TitleViewHolder) holder).binding.tvTitle.setText(country.title);
        }
    }

    @Override
    public void onClick(View v) {
        // Only country rows get this listener, and each of them has a Country tag set just before,
        // so the cast holds.
        Country country = (Country) v.getTag();
        callbackCountry.onCallback(country);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the heading layout.
        if (viewType == 0) {
            ItemCountryEmergencyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_country_emergency, parent, false);
            return new CountryViewHolder(binding);
        } else {
            ItemTitleEmergencyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_title_emergency, parent, false);
            return new TitleViewHolder(binding);
        }
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public ItemCountryEmergencyBinding binding;

        public CountryViewHolder(ItemCountryEmergencyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public ItemTitleEmergencyBinding binding;

        public TitleViewHolder(ItemTitleEmergencyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
