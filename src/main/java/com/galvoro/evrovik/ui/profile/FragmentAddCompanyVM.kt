/*
 * Loads and filters companies for the add-company screen and adds the chosen one through the
 * remote service. When it is created, it fetches the full list and keeps only the partner
 * companies as the default list. Search text is debounced by 500 ms. An empty keyword shows the
 * partner list, and any other keyword queries the server. Results are posted through companyRowsLD
 * as rows with the match highlighted and with adding enabled only for partners. A successful add
 * posts the company once on addCompanyDoneLD.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Application
import android.text.Html
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.debounce
import com.evrovik.entities.company.Company
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import javax.inject.Inject
import timber.log.Timber

class FragmentAddCompanyVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val mDataManager: DataManager
) :
    BaseViewModel(schedulersFacade, application) {

    private val mPartnerCompanies = mutableListOf<Company>()
    /**
     * The last keyword given to getCompanies, used to drop replies for older searches.
     */
    private var mLatestKeyword = ""
    internal val companyRowsLD = RowsLiveData()
    internal val addCompanyDoneLD = SingleLiveEvent<Company>()
    private val fetchDebounce = debounce<String>(500L, viewModelScope) {
        getCompanies(it)
    }

    init {
        getPartnerCompanies()
    }

    fun searchCompany(word: String) {
        fetchDebounce(word)
    }

    fun addCompany(company: Company) {
        runAPI(withLoading = false, onSuccess = {
            addCompanyDoneLD.postValue(company)
        }, block = { mDataManager.evroVikService.addCompany(company.id) })
    }

    fun getPartnerCompanies() {
        runAPI(withLoading = false, onSuccess = {
            buildRows(mPartnerCompanies, "")
        }, block = {
            val companies = mDataManager.getCompanies("")
            mPartnerCompanies.clear()
            mPartnerCompanies.addAll(companies.filter { it.asPartner })
        })
    }

    private fun getCompanies(keyword: String) {
        mLatestKeyword = keyword
        // An empty search makes no server query: it reuses the cached partners, or fetches them
        // again if that list is still empty.
        if (TextUtils.isEmpty(keyword)) {
            if (mPartnerCompanies.isNotEmpty()) buildRows(mPartnerCompanies, keyword)
            else getPartnerCompanies()
            return
        }
        // Handles replies that arrive out of order. If "ab" and then "abc" are searched, a late
        // reply for "ab" no longer matches mLatestKeyword and is ignored.
        runAPI(withLoading = false, onSuccess = {
            if (keyword == mLatestKeyword) buildRows(it, keyword)
        }, block = {
            mDataManager.getCompanies(keyword)
        })
    }

    private fun buildRows(companies: List<Company>, keyWord: String) {
        // Html.fromHtml turns the font tag into coloured text, and a null name becomes an empty
        // string.
        val rows = companies.map {
            RowContainer(
                0,
                it,
                AddCompanyUI(
                    text = Html.fromHtml(replaceSuggest(keyWord, it.name ?: "")),
                    enableAdd = it.asPartner
                )
            )
        }
        companyRowsLD.postValue(rows)
    }

    // Wraps the first case-insensitive match of the keyword in a coloured font tag.
    private fun replaceSuggest(keyword: String, value: String): String {
        var str = value
        try {
            // (?iu) matches without regard to case, and escape keeps characters such as "."
            // literal. For example, "ac" in "Acme" gives a font tag around "Ac", because $0 keeps
            // the name's own case.
            val pattern =
                Regex("(?iu)" + Regex.escape(keyword))
            str = pattern.replaceFirst(str, "<font color='#3786F9'>$0</font>")
        } catch (e: Exception) {
            // On any failure the name is shown without highlighting.
            Timber.e(e)
        }
        return str
    }
}
