/*
 * Closes the start-side navigation drawer on the main thread, waits for its closing animation,
 * then forwards the drawer event to the shared main view model, all in one coroutine launched in
 * the view model scope with the core error handler.
 */
package com.evrovik.manasocial.main

import android.app.Application
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.withMain
import com.galvoro.compose.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartMenuVM @Inject constructor(application: Application): BaseViewModel(application) {
    /**
     * Must be assigned before actionAfterDrawerClosed runs, or the lateinit access throws.
     */
    lateinit var wholeVM: SocialMainWholeVM

    //關閉Drawer後等待關閉完成，再送Trigger
    fun actionAfterDrawerClosed(event: SocialDrawerEvent): Job = viewModelScope.launch(coreErrorHandler) {
        withContext(Dispatchers.IO) {
            withMain{
                wholeVM.closeDrawer(GravityCompat.START)
            }
            delay(250) //等待Drawer關閉動畫
            wholeVM.triggerMain(event)
        }
    }


}
