package com.galvoro.evrovik.ui.home.globalsearchv2.taball

import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchInteraction
import com.galvoro.evrovik.ui.home.globalsearchv2.GlobalSearchTab

/**
 * Global search All tab.
 */
class GlobalSearchAllContent(
    internal val viewModel: IGlobalSearchTabAllUIState,
    internal val interaction: GlobalSearchInteraction,
    internal val onClickViewAll: (GlobalSearchTab) -> Unit = {}
)
