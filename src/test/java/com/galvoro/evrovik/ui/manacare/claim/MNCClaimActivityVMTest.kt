/*
 * Checks that MNCClaimActivityVM, once constructed, fetches the first page of claims and groups
 * them by month, newest month first and newest claim first within a month. A reflection proxy
 * answers only getMyClaim with three claims over two months and records its two paging arguments.
 * The test steps the main looper for up to 5 s until listData is filled.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.os.Looper
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.manacare.MNCClaimDetails
import com.galvoro.evrovik.R
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.math.BigDecimal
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
class MNCClaimActivityVMTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun claimsLoadFromTheFirstPageGroupedByMonthNewestFirst() {
        val asked = mutableListOf<Any?>()
        val service = Proxy.newProxyInstance(ManaCareService::class.java.classLoader, arrayOf(ManaCareService::class.java)) { _, m, a ->
            check(m.name == "getMyClaim")
            asked += a!![0]; asked += a[1]
            ObjectList(listOf(
                MNCClaimDetails(id = "c1", createdAt = "2024-03-02T10:00:00", status = "approved", approvedAmount = BigDecimal("20")),
                MNCClaimDetails(id = "c2", createdAt = "2024-05-20T10:00:00", status = "pending", approvedAmount = BigDecimal("5")),
                MNCClaimDetails(id = "c3", createdAt = "2024-05-21T10:00:00", status = "rejected"),
            ))
        } as ManaCareService

        val vm = MNCClaimActivityVM(app, service)
        val end = System.currentTimeMillis() + 5000
        while (vm.listData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // The two arguments getMyClaim got: 1 and 10.
        assertEquals(listOf(1, 10), asked)
        val groups = vm.listData.value!!
        // A group id is the year and the zero-based month, so the May claims group as 2024_4 and
        // the March one as 2024_2; c3 is newer than c2, so it leads its group.
        assertEquals(listOf("2024_4" to listOf("c3", "c2"), "2024_2" to listOf("c1")), groups.map { (d, l) -> d.id to l.map { it.id } })
        val approved = groups[1].second[0]
        // The raw status is shown as the app's own text for it.
        assertEquals(app.getString(R.string.approved), approved.claimStatus)
        // Only an approved claim shows an approved amount.
        assertEquals("", groups[0].second[1].approvedAmount)
        // 20 becomes " 20.00": two decimals after a leading space.
        assertEquals(" 20.00", approved.approvedAmount)
    }
}
