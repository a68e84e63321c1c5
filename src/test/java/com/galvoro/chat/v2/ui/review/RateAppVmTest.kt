package com.galvoro.chat.v2.ui.review

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.galvoro.chat.v2.model.Feedback
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RateAppVmTest {
    private var sent: Pair<Any?, Any?>? = null

    private val service = Proxy.newProxyInstance(
        NewTeleConsultService::class.java.classLoader, arrayOf(NewTeleConsultService::class.java)
    ) { _, method, args ->
        check(method.name == "setFeedback")
        sent = args[0] to args[1]
        Single.just(ObjectItem<Any>())
    } as NewTeleConsultService

    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun onlyTheLastTappedRatingStaysSelectedAndFeedbackGoesToTheConsult() {
        val vm = RateAppVm(SchedulersFacade(), RuntimeEnvironment.getApplication(), service)
        vm.createDataRate()
        val rows = await { vm.displayDataRate.value }!!.map { it.displayObject as RateApp }
        assertEquals(5, rows.size)

        vm.onClickItemRate(RateAppVm.GOOD)
        vm.onClickItemRate(RateAppVm.BAD)
        assertEquals(listOf(false, true, false, false, false), rows.map { it.selected })
        assertEquals(R.drawable.ic_rate_good_unselect, rows[RateAppVm.GOOD].icon)
        assertEquals(R.drawable.ic_rate_bad_selected, rows[RateAppVm.BAD].icon)

        vm.consultId = 9
        vm.setFeedback(Feedback(RateAppVm.BAD, "late"))
        await { vm.feedback.value }
        assertEquals(9 to Feedback(RateAppVm.BAD, "late"), sent)
    }
}
