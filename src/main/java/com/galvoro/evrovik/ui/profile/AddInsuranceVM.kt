/*
 * Backs an insurance-company search screen: each keyword goes through a debounced job that loads
 * the company list once, filters it by case-insensitive substring and posts highlighted rows to
 * rowsLD.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Application
import android.text.Html
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.Debounce
import co.velvezo.coroutines.debounce
import com.evrovik.entities.iam.InsuranceCompany
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import java.util.regex.Pattern
import javax.inject.Inject

class AddInsuranceVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager
) : BaseViewModel(
    schedulersFacade,
    application
) {

    internal val rowsLD = RowsLiveData()


    /**
     * Calls that arrive within the debounce interval of 500 collapse into one run with the latest
     * keyword.
     */
    fun search(keyword: String) {
        searchJob.invoke(keyword)
    }

    private val allCompanies: MutableList<InsuranceCompany> = mutableListOf()
    private val searchJob: Debounce<String> = debounce<String>(500, viewModelScope) { s ->
        if (allCompanies.isEmpty()) allCompanies.addAll(
            dataManager.getInsuranceCompanies() ?: emptyList()
        )
        // An empty keyword posts an empty list instead of every company.
        val items = if (s.isEmpty()) emptyList()
        else allCompanies.filter {
            it.name?.contains(s, true) == true
        }
        val rows = mutableListOf<RowContainer<InsuranceCompany, CharSequence>>()
        items.forEach { v ->
            val itemName = v.name ?: ""
            // Highlight the first case-insensitive match of the keyword
            val regEx = "(?iu)" + Pattern.quote(s).toRegex()
            // $0 reinserts the matched text with its original case, so "acme" highlights "ACME" as
            // written.
            val highlighted = Html.fromHtml(regEx.toRegex().replaceFirst(itemName, "<font color='#3786F9'>$0</font>"))
            rows += RowContainer(0, v, highlighted)
        }

        // postValue is used because this block runs inside the coroutine, not necessarily on the
        // main thread.
        rowsLD.postValue(rows)

    }


}
