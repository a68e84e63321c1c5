/*
 * Tests BannerBehaviorImpl through a UiContext object that records fired intents, dialogs shown
 * for a result and the result listener stored for each request key. A test can then replay a
 * dialog answer by calling the stored listener directly. The first test walks one banner through
 * its intro, the ask dialog and the external link, then checks that a banner with no links opens
 * its deep link. The other two seed promotion-banners/banners on a StandInServer and build
 * ProductsMainVM with real network services. They wait for its rows, check that only "Flu jab" is
 * listed and tap the first promotion.
 */
package com.galvoro.evrovik.ui.banner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.personalcare.main.MainProductsFirst
import com.galvoro.evrovik.ui.personalcare.main.ProductsMainVM
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.UiContext
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.ui.banner.impl.BannerBehaviorImpl
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerBehaviorImplTest {
    /**
     * Every intent passed to fireIntent, in order; the tests read single() or last() from it.
     */
    private val fired = mutableListOf<Intent>()
    /**
     * Only showDialogForResult with a string key records here; the other show methods record
     * nothing.
     */
    private val shown = mutableListOf<Pair<String, KClass<*>>>()
    /**
     * Keyed by request key, so a later registration for the same key replaces the earlier
     * listener.
     */
    private val listeners = HashMap<String, FragmentResultListener>()

    private val ui = object : UiContext {
        override val osContext: Context = RuntimeEnvironment.getApplication()
        override fun fireIntent(intent: Intent) { fired += intent }
        override val dialogDisplayTool = object : DialogDisplayTool {
            override fun <T : DialogFragment> showDialog(dialogClazz: KClass<T>, args: Bundle?) {}
            override fun <T : DialogFragment> showDialogForResult(requestKey: String, dialogClazz: KClass<T>, args: Bundle?) {
                shown += requestKey to dialogClazz
            }
            @Deprecated("Old func")
            override fun <T : DialogFragment> showDialogForResult(rcCode: Int, dialogClazz: KClass<T>, args: Bundle?) {}
            override fun <T : DialogFragment> showAnyDialog(dialog: T) {}
            // dismiss does nothing, so no fragment transaction runs when code dismisses the
            // current dialog.
            override val currentDialog: DialogFragment = object : DialogFragment() { override fun dismiss() {} }
            override fun registerDialogResultListener(requestKey: String, listener: FragmentResultListener) {
                listeners[requestKey] = listener
            }
        }
    }

    private fun banner(intro: String?, external: String?) =
        PromotionBanner("1", "Promo", null, null, null, 1, null, null, null, "evrovik://patient/membership", intro, external, null)

    @Test
    fun aBannerOpensItsIntroThenAskBeforeItsExternalLinkElseItsDeepLink() {
        // setUp hands the behavior the UiContext it fires intents and shows dialogs through, so it
        // comes before any click.
        val behavior = BannerBehaviorImpl().apply { setUp(ui) }

        behavior.onClickBanner(banner("https://intro.example", "https://ext.example"))
        // With an intro link, the first click opens BannerIntroActivity by component, not by URL.
        assertEquals(BannerIntroActivity::class.java.name, fired.single().component?.className)

        behavior.onClickContinueIntro(banner("https://intro.example", "https://ext.example"))
        // Continuing from the intro shows BannerAskDialog under RK_BANNER_ASK, and the behavior
        // has registered its listener under that same key.
        assertEquals(BannerBehaviorImpl.RK_BANNER_ASK to BannerAskDialog::class, shown.single())
        // Only the dialog's positive answer opens the external link.
        listeners.getValue(BannerBehaviorImpl.RK_BANNER_ASK)
            .onFragmentResult(BannerBehaviorImpl.RK_BANNER_ASK, BannerAskDialog.newArgs(banner(null, "https://ext.example")).putActionCode(-2))
        // An answer with action code -2 fires nothing, so fired still holds only the intro intent.
        assertEquals(1, fired.size)
        listeners.getValue(BannerBehaviorImpl.RK_BANNER_ASK)
            .onFragmentResult(BannerBehaviorImpl.RK_BANNER_ASK, BannerAskDialog.newArgs(banner(null, "https://ext.example")).putActionCode(-1))
        // The answer with action code -1 fires an intent whose data is the external link of the
        // banner in the result args.
        assertEquals("https://ext.example", fired.last().data.toString())

        behavior.onClickBanner(banner(null, null))
        // With no intro and no external link, a click opens the deep link directly.
        assertEquals("evrovik://patient/membership", fired.last().data.toString())
    }

    /** The shop shows the banners of PR promotion-banners/banners from the backend stand-in; a tapped one opens its intro. */
    @Test
    fun theShopShowsTheServersBannersAndATappedOneOpensItsIntro() = tapTheFirstShopBanner(
        """[{"name":"Flu jab","banner_image":"flu.png","intro_link":"https://intro.example","deep_link":"evrovik://patient/membership"}]"""
    )

    /** A banner the server sends without an image is not shown, so tapping the first shown banner opens that banner. */
    @Test
    fun tappingTheFirstShownBannerOpensItWhenAnImagelessBannerComesFirst() = tapTheFirstShopBanner(
        """[{"name":"No image","deep_link":"evrovik://patient/rewards"},""" +
            """{"name":"Flu jab","banner_image":"flu.png","intro_link":"https://intro.example","deep_link":"evrovik://patient/membership"}]"""
    )

    /** The shop, its banners set to [banners] on the stand-in, shows only "Flu jab"; its banner tap (ProductsMainFragment.onClickPromo) on the first shown banner opens its intro. */
    private fun tapTheFirstShopBanner(banners: String) {
        // Started before any service is built and stopped in finally, so a failed assertion does
        // not leave it running for the next test.
        val server = StandInServer().start()
        try {
            // mLogger is global, so the NOP logger stays set after this test too.
            mLogger = NOPLogger.NOP_LOGGER
            val app = RuntimeEnvironment.getApplication()
            // Writes a fixed ANDROID_ID into secure settings before the API parameters are built.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            val pref = EvroVikPreference(app)
            // Every method of this JwtAuthenticator.Delegation returns null.
            val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JwtAuthenticator.Delegation::class.java)) { _, _, _ -> null }
            val api = ApiGenerator(APIRequireParams(app, UserPrefs(app), JwtAuthenticator(delegate as JwtAuthenticator.Delegation), PreConfigApi { }),
                OkHttpClient.Builder())
            // The shop shows just these banners (the seed's banners are for the from-the-start test).
            OkHttpClient().newCall(Request.Builder().url(pref.promotionDomain + "promotion-banners/banners").put("[]".toRequestBody("application/json".toMediaType())).build()).execute().close()
            // Runs after the PUT that clears the list, so the server ends up holding exactly the
            // banners given; the two calls must stay in this order.
            OkHttpClient().newCall(Request.Builder().url(pref.promotionDomain + "promotion-banners/banners").post(
                banners.toRequestBody("application/json".toMediaType())
            ).build()).execute().close()
            // The same ProductService goes both to ProductDataSource and to the VM directly.
            val products = api.createInternalAuthenService(pref.marketPlaceDomain, ProductService::class.java)
            val vm = ProductsMainVM(SchedulersFacade(), app, ProductDataSource(products, pref), ShoppingCart(), products,
                api.createInternalAuthenService(pref.promotionDomain, PromotionsService::class.java), BannerBehaviorImpl().apply { setUp(ui) })

            // Results reach rowsLD through the main looper, so the loop idles it until a value
            // arrives or ten seconds pass; a null after that fails at the !! below.
            vm.fetchAllData()
            val end = System.currentTimeMillis() + 10000
            while (vm.rowsLD.value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
            }
            // The first row's MainProductsFirst holds the promotions; in the imageless case that
            // banner is absent, so index 0 is "Flu jab".
            assertEquals(listOf("Flu jab"), (vm.rowsLD.value!!.first().displayObject as MainProductsFirst).promotions.map { it.name })
            // getPromo(0) is the first promotion shown, and since it has an intro link, the tap
            // fires BannerIntroActivity.
            vm.bannerBehavior.onClickBanner(vm.getPromo(0))
            assertEquals(BannerIntroActivity::class.java.name, fired.single().component?.className)
        } finally {
            server.stop()
        }
    }
}
