package com.galvoro.evrovik.ui.banner

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
    private val fired = mutableListOf<Intent>()
    private val shown = mutableListOf<Pair<String, KClass<*>>>()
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
        val behavior = BannerBehaviorImpl().apply { setUp(ui) }

        behavior.onClickBanner(banner("https://intro.example", "https://ext.example"))
        assertEquals(BannerIntroActivity::class.java.name, fired.single().component?.className)

        behavior.onClickContinueIntro(banner("https://intro.example", "https://ext.example"))
        assertEquals(BannerBehaviorImpl.RK_BANNER_ASK to BannerAskDialog::class, shown.single())
        // Only the dialog's positive answer opens the external link.
        listeners.getValue(BannerBehaviorImpl.RK_BANNER_ASK)
            .onFragmentResult(BannerBehaviorImpl.RK_BANNER_ASK, BannerAskDialog.newArgs(banner(null, "https://ext.example")).putActionCode(-2))
        assertEquals(1, fired.size)
        listeners.getValue(BannerBehaviorImpl.RK_BANNER_ASK)
            .onFragmentResult(BannerBehaviorImpl.RK_BANNER_ASK, BannerAskDialog.newArgs(banner(null, "https://ext.example")).putActionCode(-1))
        assertEquals("https://ext.example", fired.last().data.toString())

        behavior.onClickBanner(banner(null, null))
        assertEquals("evrovik://patient/membership", fired.last().data.toString())
    }
}
