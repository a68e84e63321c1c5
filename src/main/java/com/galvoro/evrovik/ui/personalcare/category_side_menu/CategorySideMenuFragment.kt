/*
 * Hosts the category side menu. It renders the rows held in the view model's rowLD state, and it
 * sends item clicks and expand toggles back to the view model. It reloads the data when a
 * RefreshMenuCategory event arrives through the event bus, which it subscribes to in onCreate.
 */
package com.galvoro.evrovik.ui.personalcare.category_side_menu

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.personalcare.util.EventProduct
import com.galvoro.evrovik.ui.personalcare.util.RefreshMenuCategory
import org.greenrobot.eventbus.Subscribe

class CategorySideMenuFragment : BaseMVVMFragment<CategorySideMenuVM, AppVMPFP2>() {

    @Composable
    override fun SetupContent() {
        val items = viewModel.rowLD.collectAsStateWithLifecycle()
        // Nothing is drawn while the state is still null.
        items.value?.let {
            MenuContent(
                items = items.value ?: listOf(),
                clickItem = { cate -> viewModel.onClickItem(cate) },
                clickExpand = { parentId, isExpand ->
                    viewModel.onClickExpand(parentId, isExpand)
                }
            )
        }
    }

    @Subscribe
    fun fetchData(event: EventProduct) {
        // Any other EventProduct type is ignored.
        if (event is RefreshMenuCategory) {
            viewModel.loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment with the event bus, tied to ON_CREATE, so that fetchData can
        // receive events.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }
}
