/*
 * Checks that MyFileVM, built with a FileService from StandInSession, lists the patient's files in
 * server order. Each row's MyFileShow holds a title and a drawable chosen for that file.
 */
package com.galvoro.evrovik.ui.home.profile.myfile

import com.evrovik.api.service.FileService
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My files lists the patient's files from the file service, each with the icon of its first tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyFileVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun myFilesListsTheFilesWithTheIconOfTheirKind() {
        val vm = MyFileVM(SchedulersFacade(), s.app, s.service<FileService>(s.pref.fileDomain))
        // listRowFiles stays null until the load finishes; waitFor polls for it.
        s.waitFor { vm.listRowFiles.value != null }

        // displayObject is cast to MyFileShow; a row holding another type would throw
        // ClassCastException.
        val shown = vm.listRowFiles.value!!.map { it.displayObject as MyFileShow }
        // Two files are expected, in this order, each with a different drawable.
        assertEquals(listOf("Memo from Dr Alice Tan" to R.drawable.ic_memo_w35, "Medical certificate" to R.drawable.ic_prescription_w35),
            shown.map { it.title to it.icon })
    }
}
