/*
 * Drives the health-topic detail view model against a SocialService built as a
 * java.lang.reflect.Proxy that answers by method name, so no network is used. The test loads topic
 * t1 and waits for the main looper to deliver it. It then toggles interest and checks two things:
 * exactly one subscribe call carrying the topic id was recorded, and the shown topic flipped to
 * subscribed. Every other service, preference or data-provider call returns null.
 */
package com.evrovik.manasocial.health_topics

import android.app.Application
import android.os.Looper
import com.evrovik.entities.common.kxserial.ObjItem
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.entities.manasocial.SocialTopic
import com.evrovik.entities.manasocial.SocialViewer
import com.evrovik.manasocial.api.SocialService
import com.evrovik.manasocial.di.SocialDataProvider
import com.evrovik.manasocial.di.SocialPref
import com.evrovik.manasocial.ui_model.DataMapper
import com.evrovik.manasocial.usecase.impl.ProfileUseCaseImpl
import com.evrovik.manasocial.utils.action_center.SocialActionCenter
import com.galvoro.logger.LoggerInitializer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A health topic opens with its details, and marking it as interesting subscribes to it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthTopicDetailVMTest {
    /**
     * Turns any interface into a dynamic proxy that routes each call to answer with the method
     * name and its arguments. A call with no parameters arrives with a null args array, so it is
     * replaced by an empty one. The default answer returns null for every method.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: arrayOf()) } as T

    @Test
    fun openingATopicLoadsItAndTogglingInterestSubscribes() {
        val app = RuntimeEnvironment.getApplication()
        LoggerInitializer().create(app)
        val calls = mutableListOf<String>()
        // getTopic returns a topic named Sleep whose viewer is not subscribed, so the toggle below
        // must subscribe. Subscribe and unsubscribe calls are recorded as name:id under the same
        // lock the test reads with.
        val service = fake<SocialService> { name, args ->
            when (name) {
                "getTopic" -> ObjItem(SocialTopic(id = args[0] as String, name = "Sleep", viewer = SocialViewer(isSubscribed = false)), null)
                "getAllPostByTopic" -> ObjList<SocialPost>()
                "subscribeTopic", "unSubscribeTopic" -> { synchronized(calls) { calls += "$name:${args[0]}" }; null }
                else -> null
            }
        }
        val pref = fake<SocialPref>()
        val provider = fake<SocialDataProvider>()
        val vm = HealthTopicDetailVM(app, service, DataMapper(provider, ProfileUseCaseImpl(pref, service)), provider, SocialActionCenter())

        vm.initWith("t1")
        // The topic is checked only once it is set, which may take several looper turns after
        // initWith.
        await { vm.topic.value != null }
        assertEquals("Sleep", vm.topic.value?.name)
        vm.toggleInterestTopic()
        await { synchronized(calls) { calls.isNotEmpty() } }
        // Only subscribeTopic for t1 may appear, because the topic started unsubscribed. An
        // unsubscribe call or a second call would show up in this list.
        assertEquals(listOf("subscribeTopic:t1"), calls)
        assertEquals(true, vm.topic.value?.isSubscribed)
    }

    /**
     * Polls done, idling the main looper and sleeping 20 ms between checks. Because waits++ is
     * compared before it grows, waits runs 0 to 99, so there are at most 100 rounds, about two
     * seconds of sleep. On timeout it returns without failing, and the following assertions report
     * the problem.
     */
    private fun await(done: () -> Boolean) {
        var waits = 0
        while (!done() && waits++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
