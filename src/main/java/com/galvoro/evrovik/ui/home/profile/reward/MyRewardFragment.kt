/*
 * Shows the user's reward coupons under a redeem-code field, with a pull-to-refresh list, and
 * hands codes to a redemption activity. extractData copies the arguments into the view model's
 * hasRedeemCode and redeemCode, and onCreate then opens the redemption screen at once if that code
 * is not blank. A successful redemption result marks the code as redeemed, reloads the coupons,
 * shows a toast and clears the input. The composables collect codeSF, loadingState and listCoupons
 * from the view model and send coupon taps to the detail page or the marketplace tab.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.showToast
import com.galvoro.evrovik.R
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.homenew.EventOpenTabSelect
import com.galvoro.evrovik.ui.home.homenew.MainTab
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.ui.home.profile.reward.redeem.RedemptionActivity
import org.greenrobot.eventbus.EventBus

class MyRewardFragment : BaseMVVMFragment<MyRewardVM, AppVMPFP2>() {
    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Any result code other than RESULT_OK, such as a cancel,
     * leaves the view model untouched.
     */
    private val launchRedeem =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            viewModel.apply {
                hasRedeemCode = true
                getListCoupon()
                showToast(getString(R.string.redeemed_successfully))
                // The input is cleared only after a successful redemption, so a cancelled attempt
                // keeps the typed code for another try.
                updateCode("")
            }
        }

    companion object {
        const val EXTRA_REDEEM_CODE = "extra_redeem_code"
        const val EXTRA_CODE = "extra_code"

        /**
         * A null code is stored as a null string, and extractData reads that back as an empty
         * string, so no redemption is launched on open.
         */
        fun newArgs(
            isRedeemCode: Boolean,
            code: String?
        ): Bundle {
            return Bundle().apply {
                putBoolean(EXTRA_REDEEM_CODE, isRedeemCode)
                putString(EXTRA_CODE, code)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        CompositionLocalProvider {
            ContentForDetailCoupon()
        }
    }

    private fun showMarketPlace() {
        // When the marketplace is disabled the tap does nothing. Otherwise the tab-select event is
        // posted and the host activity is finished so the main screen can show that tab.
        if (viewModel.isEnableMarketPlace().not()) return
        EventBus.getDefault().post(EventOpenTabSelect(MainTab.MARKET_PLACE))
        activity?.finish()
    }

    @Composable
    fun ContentForDetailCoupon() {
        AppMainContent(
            title = stringResource(id = R.string.my_rewards),
            onNavIconPressed = {
                sendToNav { it.goBack() }
            },
            isShowBackIcon = true,
        ) {
            val codeState = viewModel.codeSF.collectAsStateWithLifecycle()
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ItemRedeem(
                    modifier = Modifier.fillMaxWidth(),
                    value = codeState.value,
                    onValueChange = { viewModel.updateCode(it) },
                    onActionSubmit = {
                        openRedeemActivity(codeState.value)
                    }
                )
                Spacer(Modifier.height(4.dp))
                SwipeLayout()
            }
        }
    }

    @Composable
    fun SwipeLayout() {
        SwipeRefresh(
            state = rememberSwipeRefreshState(viewModel.loadingState.collectAsStateWithLifecycle().value == Status.LOADING),
            onRefresh = {
                viewModel.getListCoupon()
            }
        ) {
            val listCoupons = viewModel.listCoupons.collectAsStateWithLifecycle()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                itemsIndexed(
                    items = listCoupons.value,
                    key = { index, item -> item.id ?: index }
                ) { _, data ->
                    ItemRewardContent(modifier = Modifier.animateItemPlacement(), coupon = data)
                }
            }
        }
    }

    @Composable
    fun ItemRewardContent(modifier: Modifier, coupon: ItemCouponDataShow) {
        ItemCoupon(
            modifier = modifier.fillMaxWidth(),
            data = coupon, onClickDetail = {
                val args = FragmentDetailCoupon.newArgs(coupon.origin)
                sendToNav { it.showPage(FragmentDetailCoupon::class, args) }
            },
            onClickAction = { showMarketPlace() })
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileReward")
    }

    /**
     * A missing flag reads as false and a missing or null code as an empty string.
     */
    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.apply {
            hasRedeemCode = bundle.getBoolean(EXTRA_REDEEM_CODE)
            redeemCode = bundle.getString(EXTRA_CODE, "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-blank code passed in the arguments opens the redemption screen straight away, once.
        if (viewModel.redeemCode.isNotBlank()) {
            openRedeemActivity(viewModel.redeemCode)
            // Clearing the code both here and in the arguments stops the same code from opening
            // the redemption screen a second time.
            viewModel.redeemCode = ""
            arguments?.remove(EXTRA_CODE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same keys that newArgs uses. After an automatic launch, redeemCode has
        // already been cleared, so a blank code is saved.
        outState.putBoolean(EXTRA_REDEEM_CODE, viewModel.hasRedeemCode)
        outState.putString(EXTRA_CODE, viewModel.redeemCode)
    }

    private fun openRedeemActivity(code: String) {
        // The result comes back through launchRedeem, which refreshes the list on success.
        launchRedeem.launch(RedemptionActivity.createIntent(requireContext(), code))
    }
}
