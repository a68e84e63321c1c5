package com.evrovik.manasocial.create_posts

import android.app.Application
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
import com.galvoro.logger.LoggerInitializer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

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
        val pref = fake<SocialPref>()
        val provider = fake<SocialDataProvider>()
        val vm = CreatePostVM(app, service, fake<FileService>(), provider, DataMapper(provider, ProfileUseCaseImpl(pref, service)), SocialActionCenter(), pref)

        vm.applyDraft(SocialPost(id = "d1", text = "hello"))
        assertTrue(vm.isValidPost.value)
        vm.onTextChanged(TextFieldValue("  "))
        assertFalse(vm.isValidPost.value)
        vm.onTextChanged(TextFieldValue("new"))
        vm.saveAsDraft()
        var waits = 0
        while (synchronized(created) { created.isEmpty() } && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(CreatePostParam(text = "new", isDraft = true)), created)
    }
}
