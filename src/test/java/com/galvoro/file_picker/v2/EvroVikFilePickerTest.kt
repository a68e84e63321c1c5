/*
 * Checks that EvroVikFilePicker passes on a picked document of 29 MB and drops one of 30 MB.
 * SizeProvider, registered under the e2.size authority, answers any query with a size taken from
 * the uri's last segment. The picker registers its launcher through caller, which hands the
 * registration to a registry. The test's registry records the request code instead of starting an
 * activity, and the test then delivers a uri on that code with dispatchResult. The IFileUriPicked
 * callback collects whatever is delivered.
 */
package com.galvoro.file_picker.v2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvroVikFilePickerTest {
    /** Reports a size in MB equal to the uri's last segment. */
    class SizeProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment!!.toLong() * 1024 * 1024)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Request code from the latest launch; dispatchResult needs it to reach the picker's callback.
     */
    private var requestCode = 0
    private val registry = object : ActivityResultRegistry() {
        // Starts nothing and keeps only the request code, so the result comes from the test.
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            this@EvroVikFilePickerTest.requestCode = requestCode
        }
    }
    private val caller = object : ActivityResultCaller {
        override fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>) =
            registry.register(contract.toString(), contract, callback)
        // Uses the registry passed in as an argument, which shadows the test's field.
        override fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, registry: ActivityResultRegistry, callback: ActivityResultCallback<O>) =
            registry.register(contract.toString(), contract, callback)
    }

    @Test
    fun filesOfThirtyMegabytesOrMoreAreNotPicked() {
        mLogger = NOPLogger.NOP_LOGGER
        // Registers SizeProvider under the authority used by the uris below, so the picker's size
        // query reaches it.
        Robolectric.setupContentProvider(SizeProvider::class.java, "e2.size")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Any call the picker makes on the dialog tool returns null.
        val dialogTool = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DialogDisplayTool::class.java)) { _, _, _ -> null } as DialogDisplayTool
        val picked = mutableListOf<Uri?>()
        val picker = EvroVikFilePicker.Builder(activity, caller, dialogTool, object : IFileUriPicked {
            override fun onFileUriPicked(fileUri: Uri?) { picked += fileUri }
        }).inputType(TypeFilePicker.DOCUMENT).build()

        // pickDocument runs before each dispatch so that requestCode holds the code of that
        // launch.
        for (mb in listOf(29, 30)) {
            picker.pickDocument()
            registry.dispatchResult(requestCode, Uri.parse("content://e2.size/$mb"))
        }
        // Only the 29 MB file is delivered; 30 MB is at or above the limit.
        assertEquals(listOf(Uri.parse("content://e2.size/29")), picked)
    }
}
