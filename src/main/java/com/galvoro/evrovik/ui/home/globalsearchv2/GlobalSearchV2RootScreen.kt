/*
 * Compose draws a search bar over one of three bodies chosen by viewMode: the all-suggestion rows,
 * the word-suggestion rows from uiState, or tabbed results. Typing goes through onValueChange,
 * which picks a suggestion mode and asks uiState for suggestions. Submitting, or tapping a popular
 * or suggested word, goes through search, which switches to results and passes the trimmed text to
 * uiState.onSearch. The results view loads the selected tab's view model with uiState.queryParam
 * whenever the tab or that parameter changes. Every row list is drawn through a render map that
 * ItemTypeAnalyzer builds from itemView's callbacks.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2

import android.location.Location
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.unboundClickable
import com.galvoro.compose.lazy.ItemTypeAnalyzer
import com.galvoro.compose.lazy.RowItem
import com.galvoro.core.mvvm.Status
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.home.globalsearchv2.taball.GlobalSearchTabAllVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic.GlobalSearchTabClinicVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace.GlobalSearchTabMarketPlaceVM
import com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider.GlobalSearchTabProviderVM
import com.galvoro.evrovik.ui.home.globalsearchv2.view.GlobalSearchItemView
import com.galvoro.evrovik.ui.home.globalsearchv2.view.ViewEmptySearch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the global search screen shows below its search bar. */
enum class ViewMode { ALL_SUGGEST, WORD_SUGGEST, SEARCH_RESULT }

/**
 * The global search screen's state: the root view model, one view model per result tab (absent in
 * previews), the view mode, the selected tab and the query field, the host's click handlers and the
 * device location.
 */
class GlobalSearchV2RootScreen(
    val uiState: IGlobalSearchV2RootUIState = object : IGlobalSearchV2RootUIState {},
    val allVM: GlobalSearchTabAllVM? = null,
    val providerVM: GlobalSearchTabProviderVM? = null,
    val clinicVM: GlobalSearchTabClinicVM? = null,
    val marketPlaceVM: GlobalSearchTabMarketPlaceVM? = null,
    _currentViewModeSF: MutableState<ViewMode> = mutableStateOf(ViewMode.ALL_SUGGEST),
    _currentTabSF: MutableState<GlobalSearchTab> = mutableStateOf(GlobalSearchTab.ALL),
    _queryTextFieldValueSF: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val interaction: GlobalSearchInteraction = GlobalSearchInteraction(),
    val myLocation: State<Location?> = mutableStateOf(null),
) {
    // The constructor's states are kept as the same objects, so a host that passes its own reads
    // and drives the same values; reading them in composition recomposes on change.
    val viewMode = _currentViewModeSF
    val currentTab = _currentTabSF
    val textSearch = _queryTextFieldValueSF
    // All tab entries in declaration order; the TabRow index is a position in this list.
    val lstTab: List<GlobalSearchTab> = GlobalSearchTab.entries

    // Values are null for tabs built without a view model, so every lookup uses a safe call.
    val viewModelByTab: Map<GlobalSearchTab, IGlobalSearchTabVM?> = mapOf(
        GlobalSearchTab.ALL to allVM,
        GlobalSearchTab.PROVIDER to providerVM,
        GlobalSearchTab.CLINIC to clinicVM,
        GlobalSearchTab.MARKET_PLACE to marketPlaceVM,
    )

    /** The rows of a result tab. */
    fun rowsOf(tab: GlobalSearchTab): StateFlow<List<RowItem<*>>> = when (tab) {
        // Each view model names its flow differently, and a missing one yields a new empty flow on
        // every call.
        GlobalSearchTab.ALL -> allVM?.rowItemsSF
        GlobalSearchTab.PROVIDER -> providerVM?.rowItems
        GlobalSearchTab.CLINIC -> clinicVM?.rowItemsSF
        GlobalSearchTab.MARKET_PLACE -> marketPlaceVM?.rowItemSF
    } ?: MutableStateFlow(emptyList())

    /** Searches for the given text and shows the results of the selected tab. */
    fun search(text: String) {
        // The cursor goes to the end: for "flu" the selection is TextRange(3). The field keeps the
        // untrimmed text, while onSearch gets it trimmed.
        textSearch.value = TextFieldValue(text, TextRange(text.length))
        viewMode.value = ViewMode.SEARCH_RESULT
        uiState.onSearch(text.trim())
    }

    /** Typing shows the word suggestions for the text, or all suggestions when it is blank. */
    fun onValueChange(value: TextFieldValue) {
        textSearch.value = value
        val key = value.text.trim()
        // For "  " the key is empty and all suggestions show; for " ab" the key is "ab" and word
        // suggestions show. getSuggestWord is called in both cases.
        viewMode.value = if (key.isEmpty()) ViewMode.ALL_SUGGEST else ViewMode.WORD_SUGGEST
        uiState.getSuggestWord(key)
    }

    // Built once with the screen. Popular and suggested words run search, and a suggestion tied to
    // a tab selects that tab first so the results open on it. View-all only changes the tab,
    // without searching or changing viewMode.
    val itemView = GlobalSearchItemView(
        onClickPopularSearch = ::search,
        onClickDoctor = interaction.onClickDoctor,
        onClickSuggestWord = ::search,
        onClickSuggestWordInTab = {
            currentTab.value = it.tab
            search(it.text)
        },
        onClickClinic = interaction.onClickClinic,
        onClickViewAll = { currentTab.value = it.type },
        onClickService = interaction.onClickService,
        onClickSpeciality = { interaction.onClickSpeciality() },
        onClickProduct = interaction.onClickProduct,
        onClickAiSuggestion = { interaction.onClickAiChat(it.text) },
    )
}

@Composable
fun Compose(screen: GlobalSearchV2RootScreen) {
    // Read through a delegate, so changing viewMode recomposes and swaps the body.
    val viewMode by screen.viewMode
    Column(Modifier.fillMaxSize().background(Color.White)) {
        screen.TopBarGlobalSearch()
        when (viewMode) {
            ViewMode.ALL_SUGGEST -> RowsView(screen, screen.uiState.allSuggestionSF)
            ViewMode.WORD_SUGGEST -> RowsView(screen, screen.uiState.wordSuggestionSF)
            ViewMode.SEARCH_RESULT -> screen.SearchResultView()
        }
    }
}

@Composable
private fun GlobalSearchV2RootScreen.TopBarGlobalSearch() {
    // The AI chat button appears only while this flow is true.
    val enableAiChat by uiState.enableAiChat.collectAsState()
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        AppImage(Modifier.padding(8.dp).size(24.dp).unboundClickable(interaction.onClickBack), resId = R.drawable.ic_back_circle_ios)
        // Every edit goes through onValueChange, and the keyboard's search action submits the
        // current text.
        TextField(
            value = textSearch.value,
            onValueChange = ::onValueChange,
            modifier = Modifier.weight(1f),
            singleLine = true,
            placeholder = { AppText(text = stringResource(R.string.search)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { search(textSearch.value.text) }),
        )
        if (enableAiChat) {
            // Sends the trimmed field text to the AI chat, even when it is empty.
            AppImage(
                Modifier.padding(8.dp).size(20.dp).unboundClickable { interaction.onClickAiChat(textSearch.value.text.trim()) },
                resId = R.drawable.ic_ai_chat_send
            )
        }
    }
}

@Composable
private fun GlobalSearchV2RootScreen.SearchResultView() {
    val context = LocalContext.current
    val tab by currentTab
    // Results load for this parameter from uiState, not for the raw field text.
    val queryParam by uiState.queryParam.collectAsState()
    TabRow(selectedTabIndex = lstTab.indexOf(tab)) {
        lstTab.forEach { item ->
            Tab(selected = item == tab, onClick = { currentTab.value = item }, text = { AppText(text = item.getTitle(context)) })
        }
    }
    // The tabs asked to search since the results showed: one that has answered with no rows says so.
    val asked = remember { mutableStateMapOf<GlobalSearchTab, Boolean>() }
    // Reruns, cancelling the previous run, whenever the tab or the query parameter changes; the
    // tab is marked asked only after loadData returns.
    LaunchedEffect(tab, queryParam) {
        viewModelByTab[tab]?.loadData(queryParam)
        asked[tab] = true
    }
    val rows by rowsOf(tab).collectAsState()
    // A tab without a view model counts as done loading.
    val loading by (viewModelByTab[tab]?.firstPageLoading ?: MutableStateFlow(Status.SUCCESS)).collectAsState()
    // All three conditions must hold, so before the first request the tab shows its list instead
    // and the empty view never appears ahead of a load. asked lives in this composable's
    // remembered state, so leaving the results view clears it.
    if (asked[tab] == true && rows.isEmpty() && loading == Status.SUCCESS) {
        ViewEmptySearch()
    } else if (tab == GlobalSearchTab.MARKET_PLACE) {
        // Market place results use a two-column grid, and the render map is scanned once each time
        // this view enters composition.
        val renderMap = remember { ItemTypeAnalyzer.scanObject(itemView, GlobalSearchItemView::class) }
        LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
            itemsIndexed(rows) { index, row -> renderMap.run(currentComposer, index = index, row = row, lazyGridItemScope = this) }
        }
    } else {
        RowsView(this, rowsOf(tab))
    }
}

@Composable
private fun RowsView(screen: GlobalSearchV2RootScreen, source: StateFlow<List<RowItem<*>>>) {
    val rows by source.collectAsState()
    // Keyed on screen, so a new screen instance rescans its itemView.
    val renderMap = remember(screen) { ItemTypeAnalyzer.scanObject(screen.itemView, GlobalSearchItemView::class) }
    LazyColumn(Modifier.fillMaxSize()) {
        itemsIndexed(rows) { index, row -> renderMap.run(currentComposer, this, null, index, row) }
    }
}
