/*
 * Checks CreatePostVM's draft handling and what happens when a picture upload fails. Each service
 * is a dynamic proxy that passes every call to a lambda keyed by method name, so a test answers
 * only the calls it cares about. The view model's work runs off the test thread, so calls are
 * gathered under a lock, and the test idles the main looper while it waits for them.
 */
package com.evrovik.manasocial.create_posts

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import com.evrovik.api.service.FileService
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.requests.CreatePostParam
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.evrovik.ProgramUser
import com.galvoro.logger.LoggerInitializer
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatePostVMTest {
    /**
     * The proxy answers every call with answer(methodName, args), args is an empty array rather
     * than null for methods with no parameters, and the default answer is null.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    private fun createPostVM(app: Application, service: SocialService, files: FileService = fake()): CreatePostVM {
        val pref = fake<SocialPref>()
        val provider = fake<SocialDataProvider>()
        // The same pref, provider and service are shared by the view model, DataMapper and
        // ProfileUseCaseImpl.
        return CreatePostVM(app, service, files, provider, DataMapper(provider, ProfileUseCaseImpl(pref, service)), SocialActionCenter(), pref)
    }

    @Test
    fun clearingTheTextOfAChosenDraftDropsItSoTheNextSaveIsANewDraft() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        val created = mutableListOf<CreatePostParam>()
        val service = fake<SocialService> { name, args ->
            when (name) {
                "getDraftPosts" -> ObjList<SocialPost>()
                "createPost" -> synchronized(created) { created += args[0] as CreatePostParam; null }
                else -> null
            }
        }
        val vm = createPostVM(app, service)

        vm.applyDraft(SocialPost(id = "d1", text = "hello"))
        assertTrue(vm.isValidPost.value)
        // Blank text makes the post invalid and drops the chosen draft.
        vm.onTextChanged(TextFieldValue("  "))
        assertFalse(vm.isValidPost.value)
        vm.onTextChanged(TextFieldValue("new"))
        // With the draft dropped, the save is expected to create a new draft that carries only the
        // new text and the draft flag.
        vm.saveAsDraft()
        var waits = 0
        // Waits up to 100 rounds of 20 ms for createPost, idling the main looper in each round.
        while (synchronized(created) { created.isEmpty() } && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(CreatePostParam(text = "new", isDraft = true)), created)
    }

    @Test
    fun aPictureThatFailsToUploadShowsAnErrorAndSendsNoPost() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        val created = mutableListOf<CreatePostParam>()
        val service = fake<SocialService> { name, args ->
            when (name) {
                "createPost" -> synchronized(created) { created += args[0] as CreatePostParam; null }
                else -> null
            }
        }
        // Every uploadFileSync call throws ConnectException, as if the device were offline.
        val files = fake<FileService> { name, _ -> if (name == "uploadFileSync") throw java.net.ConnectException("offline") else null }
        val vm = createPostVM(app, service, files)
        val picture = File(app.cacheDir, "walk.png")
        // A 4 by 4 PNG in the cache directory gives the picker a real file to read.
        picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        vm.onTextChanged(TextFieldValue("Walk after dinner"))
        vm.onFileUriPicked(Uri.fromFile(picture))
        vm.onCreatePost()
        // Waits until either an error message or a created post appears, so a wrong outcome also
        // ends the wait.
        ProgramUser.waitFor { vm.message ?: synchronized(created) { created.firstOrNull() } }
        assertEquals(emptyList<CreatePostParam>(), synchronized(created) { created.toList() })
        assertNotNull(vm.message)
    }
}
