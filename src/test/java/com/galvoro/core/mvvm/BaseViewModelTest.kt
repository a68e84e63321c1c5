/*
 * Tests shortCallV2 of BaseViewModel with the Rx io scheduler swapped for trampoline, so the
 * Single runs on the calling thread. Robolectric's main looper is then advanced by hand. The
 * loading status must show first, and the result must arrive only after more than 300 ms and by
 * 700 ms. A network failure must become the no-internet message.
 */
package com.galvoro.core.mvvm

import android.app.Application
import android.os.Looper
import com.galvoro.core.R
import com.galvoro.core.util.SchedulersFacade
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.UnknownHostException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * BaseViewModel is instantiated through an empty anonymous subclass.
     */
    private val vm by lazy { object : BaseViewModel(SchedulersFacade(), app) {} }

    /**
     * The scheduler is swapped before each test and reset after it, so other tests keep the real
     * io scheduler.
     */
    @Before
    fun ioOnTheCallingThread() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun shortCallV2ShowsLoadingAndDeliversTheResultAfterItsDelay() {
        var result: Int? = null
        vm.shortCallV2(Single.just(5), onSuccess = { result = it })
        // Loading is set synchronously as soon as the call starts.
        assertEquals(Status.LOADING, vm.loadingLV.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // After 300 ms the result is still held back.
        assertNull(result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // By 700 ms in total it has arrived, so the delay lies between the two.
        assertEquals(5, result)
    }

    @Test
    fun aFailedCallWithoutErrorHandlerBecomesAMessage() {
        // No error handler is passed, so the failure has to become a message.
        vm.shortCallV2(Single.error<Int>(UnknownHostException()))
        // Here only idle() is needed, with no clock advance, unlike the success path.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.msg_no_internet), vm.messageLV.value)
    }
}
