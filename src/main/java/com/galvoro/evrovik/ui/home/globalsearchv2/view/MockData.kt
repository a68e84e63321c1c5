/*
 * Fixed sample data for the global search screen. It holds one sample each of doctor, clinic,
 * service, shop product and speciality, plus RowItem lists shaped like the suggestion feed. In
 * these lists each viewType number always comes with one data type: 3 with HeaderObjGS, 6 with
 * PopularSearchObjGS, 2 with ClinicGS, 4 with ViewAllObjGS, 7 with SuggestWordObjGS and 8 with
 * SuggestWordInTabObjGS. allSuggestion is a single mutable list shared by every reader, while
 * wordSuggestion builds a new list on each call.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.view

import com.evrovik.entities.global_search.ClinicGS
import com.evrovik.entities.global_search.DoctorGS
import com.evrovik.entities.global_search.ServiceGS
import com.evrovik.entities.marketplace.ShopProduct
import com.evrovik.entities.others.HealthCard
import com.galvoro.compose.lazy.RowItem
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchTab
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.HeaderObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.PopularSearchObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordInTabObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.SuggestWordObjGS
import com.galvoro.evrovik.ui.home.globalsearchv2.viewobj.ViewAllObjGS

object MockData {
    val doctor = DoctorGS(
        name = "Dr John Wick",
        title = "Family Physician・Weight Management・Psychology",
    )
    /**
     * The first argument is passed by position and name by keyword.
     */
    val clinic = ClinicGS(
        "Family, Dental, Surgery",
        name = "Brookside Medical Centre",
    )
    val service = ServiceGS(
        "",
        "Consult 1-1 Exercise Instructor",
        "45 min-session, 80$",
    )
    /**
     * Every argument is passed by position; only the seventh is set and the other eighteen are
     * null.
     */
    val shopProduct = ShopProduct(
        null, null, null, null, null, null,
        "OMRON Blood Pressure Monitor HEM-7600T",
        null, null, null, null, null, null, null, null, null, null, null, null
    )
    /**
     * Builds a default HealthCard and copies it, changing only the name.
     */
    val speciality = HealthCard().copy(
        name = "Skin, hair, ...",
    )

    /**
     * Order: a header with popular searches, then a Clinic header, the same clinic object three
     * times and a view-all row for the CLINIC tab, and finally a Speciality header.
     */
    val allSuggestion = arrayListOf(
        RowItem(
            viewType = 3,
            data = HeaderObjGS(text = "Popular Search 2")
        ),
        RowItem(
            viewType = 6,
            data = PopularSearchObjGS(
                items = arrayListOf(
                    "Covid-19 1",
                    "Alzheimer",
                    "Paracetamol",
                    "Paediatric",
                    "Dr Mara Ellison"
                )
            )
        ),

        RowItem(
            viewType = 3,
            data = HeaderObjGS(text = "Clinic")
        ),
        RowItem(2, clinic),
        RowItem(2, clinic),
        RowItem(2, clinic),
        RowItem(
            viewType = 4,
            data = ViewAllObjGS(type = GlobalSearchTab.CLINIC)
        ),
        RowItem(
            viewType = 3,
            data = HeaderObjGS(text = "Speciality")
        ),
    )

    /**
     * The query is placed at different positions in four suggestions. For example, query "flu"
     * gives "flu text", "text flu", "before flu text" and "before flutext", since the last one is
     * joined with no space. After these come a suggest-in-tab row for MARKET_PLACE, a header and
     * popular searches.
     */
    fun wordSuggestion(query: String) = arrayListOf(
        RowItem(
            viewType = 7,
            data = SuggestWordObjGS(query,
                "$query text"
            )
        ),
        RowItem(
            viewType = 7,
            data = SuggestWordObjGS(
                query,
                "text $query"
            )
        ),
        RowItem(
            viewType = 7,
            data = SuggestWordObjGS(
                query,
                "before $query text"
            )
        ),
        RowItem(
            viewType = 7,
            data = SuggestWordObjGS(
                query,
                "before $query" + "text"
            )
        ),
        RowItem(
            viewType = 8,
            data = SuggestWordInTabObjGS(
                query,
                tab = GlobalSearchTab.MARKET_PLACE
            )
        ),
        RowItem(
            viewType = 3,
            data = HeaderObjGS(text = "Popular Search 3")
        ),
        RowItem(
            viewType = 6,
            data = PopularSearchObjGS(
                items = arrayListOf(
                    "Covid-19 2",
                    "Alzheimer",
                    "Paracetamol",
                    "Paediatric",
                    "Dr Mara Ellison"
                )
            )
        ),
    )
}
