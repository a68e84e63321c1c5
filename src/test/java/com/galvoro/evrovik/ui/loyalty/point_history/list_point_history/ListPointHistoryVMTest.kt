/*
 * Checks that ListPointHistoryVM, set to the received tab, asks PromotionsService for one page and
 * turns the answer into rows of title and signed, grouped points. The service is a proxy that
 * accepts only getMembershipTransactions and records its first three arguments. It returns one
 * received transaction of 1500 points. The test expects exactly one request, with arguments 1, 10
 * and receiving.
 */
package com.galvoro.evrovik.ui.loyalty.point_history.list_point_history

import android.os.Looper
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.promotion.membership.MembershipTransaction
import com.evrovik.entities.promotion.membership.TransactionType
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ListPointHistoryVMTest {
    private val asked = mutableListOf<List<Any?>>()

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun receivedTabListsTheEarnedPointsOfTheFirstPage() {
        val promotions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PromotionsService::class.java)) { _, m, a ->
            check(m.name == "getMembershipTransactions")
            // Only the first three arguments are recorded and compared. Any later ones are
            // ignored.
            asked += a!!.take(3)
            ObjectList(listOf(MembershipTransaction("t1", "m1", TransactionType.RECEIVED, 1500, "Consult", "2026-01-05T08:00:00")))
        } as PromotionsService
        val vm = ListPointHistoryVM(RuntimeEnvironment.getApplication(), promotions)
        vm.type = TransactionType.RECEIVED

        vm.loadData()
        val end = System.currentTimeMillis() + 5000
        // Waits up to 5 real seconds for the StateFlow to leave null, advancing the main looper
        // 100 ms per round.
        while (vm.itemsSF.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        assertEquals(listOf(listOf<Any?>(1, 10, "receiving")), asked)
        // 1500 becomes +1,500: the plus sign for RECEIVED combined with grouping of thousands.
        assertEquals(listOf("Consult" to "+1,500"), vm.itemsSF.value?.map { it.title to it.strPoint })
    }
}
