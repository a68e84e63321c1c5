/*
 * Fills a view group with one icon per offer flag that a clinic has set. The group is cleared
 * first, so binding it again does not stack duplicate icons. Offers are checked in a fixed order,
 * which sets the order the icons appear in.
 */
package com.galvoro.evrovik.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.evrovik.R

class TrustedClinicAdapter {
    companion object {

        fun displayAnOffer(
            lInflater: LayoutInflater,
            groupOffers: ViewGroup,
            shown: Boolean,
            @DrawableRes icon: Int
        ) {
            // The caller turns a null flag into false, so unset offers add no view.
            if (!shown) return
            // Inflated with attachToRoot false so the view can be cast before it is added; the
            // layout's root must be an ImageView or the cast throws.
            val iv = lInflater
                .inflate(
                    R.layout.layout_clinic_icon_offer, groupOffers, false
                ) as ImageView
            iv.setImageResource(icon)
            groupOffers.addView(iv)
        }

        fun displayOffers(groupOffers: ViewGroup, clinic: IamClinic) {
            groupOffers.removeAllViews()
            val lInflater = LayoutInflater.from(groupOffers.context)

            displayAnOffer(
                lInflater, groupOffers,
                clinic.isPhpc ?: false,
                R.drawable.ic_phpc
            )
            displayAnOffer(
                lInflater, groupOffers,
                clinic.isOfferChas ?: false,
                R.drawable.ic_offer_chas
            )
            displayAnOffer(
                lInflater, groupOffers,
                clinic.isOfferMedisave ?: false,
                R.drawable.ic_offer_medisave
            )
        }
    }
}
