/*
 * Holds the click callbacks for the search UI, which pass the chosen clinic, doctor, product or
 * service or signal a back or filter action.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import com.evrovik.entities.global_search.ClinicGS
import com.evrovik.entities.global_search.DoctorGS
import com.evrovik.entities.global_search.ServiceGS
import com.evrovik.entities.marketplace.ShopProduct

/**
 * Every handler defaults to an empty lambda, so callers supply only the ones they use and the rest
 * do nothing.
 */
class GlobalSearchInteraction(
    val onClickBack: () -> Unit = {},
    val onClickClinic: (ClinicGS) -> Unit = {},
    val onClickDoctor: (DoctorGS) -> Unit = {},
    val onClickProduct: (ShopProduct) -> Unit = {},
    val onClickChangeLocation: () -> Unit = {},
    val onClickService: (ServiceGS) -> Unit = {},
    val onClickSpeciality: () -> Unit = {},
    val onClickGender: () -> Unit = {},
    val onClickLanguage: () -> Unit = {},
    val onClickSort: () -> Unit = {},
    val onClickAiChat: (String) -> Unit = {},
)
