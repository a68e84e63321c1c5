/*
 * Checks LinkAccountVM's set of linked providers against a proxy IamService that keeps an
 * in-memory account list and can be made to fail deletes. The view model is expected to follow the
 * service's list: linking adds an account with the request's provider, a delete answered with 500
 * leaves it in place, and a delete answered with 204 removes it. The test thread and the view
 * model's worker threads touch the same list and counters, so every access locks on accounts.
 */
package com.galvoro.evrovik.ui.profile

import android.os.Looper
import com.evrovik.api.service.IamService
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.oauth.LinkedOauthAcc
import com.evrovik.entities.iam.oauth.LinkedOauthAccBody
import com.evrovik.entities.iam.oauth.OauthProviders
import com.galvoro.core.util.SchedulersFacade
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkAccountVMTest {
    private val accounts = mutableListOf<LinkedOauthAcc>()
    /**
     * HTTP status for the next deleteLinkedAcc call; any value above 299 returns an error response
     * and leaves the accounts untouched.
     */
    private var deleteStatus = 204
    /**
     * Counts deleteLinkedAcc calls, so the test can tell when the failing unlink has reached the
     * service.
     */
    private var deletes = 0

    private val service = Proxy.newProxyInstance(
        IamService::class.java.classLoader, arrayOf(IamService::class.java)
    ) { _, method, args ->
        synchronized(accounts) {
            when (method.name) {
                "getLinkAccounts" -> ObjectList(accounts.toList())
                "linkOauthAcc" -> {
                    // The new account takes its provider from the LinkedOauthAccBody argument and
                    // has a null id.
                    accounts += LinkedOauthAcc(null, "a@b.c", "g1", (args[0] as LinkedOauthAccBody).provider, null); Unit
                }
                "deleteLinkedAcc" -> {
                    deletes++
                    if (deleteStatus > 299) Response.error(deleteStatus, "{}".toResponseBody())
                    else { accounts.removeAll { it.id == args[0] }; Response.success(204, "".toResponseBody()) }
                }
                else -> error(method.name)
            }
        }
    } as IamService

    /**
     * Idles the main looper until read returns non-null or 5 seconds pass, then reads once more,
     * so a timed-out wait yields the latest value, possibly null.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun linkingAndUnlinkingGoogleFollowsTheServerListAndAFailedUnlinkKeepsTheLink() {
        val vm = LinkAccountVM(SchedulersFacade(), RuntimeEnvironment.getApplication(), service)
        // The first load is expected to publish an empty set, not null, when the service holds no
        // accounts.
        assertEquals(emptySet<OauthProviders>(), await { vm.linkAccountsLD.value })

        vm.connectGoogle("token")
        // takeIf skips the empty set left from the first load, so the wait lasts until the link
        // shows up.
        assertEquals(setOf(OauthProviders.GOOGLE), await { vm.linkAccountsLD.value?.takeIf { it.isNotEmpty() } })

        deleteStatus = 500
        vm.unLinkGoogle()
        // Waits until the failing delete has been made, locking on the same object as the proxy.
        await { synchronized(accounts) { deletes }.takeIf { it == 1 } }
        // A wait for a change could not end when nothing changes, so the looper is pumped 20 more
        // times to let any reaction to the failed delete be posted before the set is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(setOf(OauthProviders.GOOGLE), vm.linkAccountsLD.value)

        deleteStatus = 204
        vm.unLinkGoogle()
        assertEquals(emptySet<OauthProviders>(), await { vm.linkAccountsLD.value?.takeIf { it.isEmpty() } })
    }
}
