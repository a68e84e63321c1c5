/*
 * Opens a receipt detail screen from a deep link or from an intent that carries a transaction id
 * under "extra_transaction_id". onCreate reads that id and shows ReceiptDetailFragment as the
 * first page of the child navigation flow, and the back button is sent to that navigation first.
 */
package com.galvoro.evrovik.ui.manapay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.ui.nav.triggerBack
import com.galvoro.evrovik.deeplink.AppDeepLink

/**
 * The path segment has the same name as the extra key that onCreate reads.
 */
@AppDeepLink("/manapay/transactions/{extra_transaction_id}")
class ReceiptDetailActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {
    companion object {
        fun getIntent(
            context: Context?,
            transactionId: String?,
        ): Intent {
            return Intent(context, ReceiptDetailActivity::class.java).also {
                it.putExtra("extra_transaction_id", transactionId)
            }
        }
        /**
         * Uses the same key as getIntent, for callers that pass the arguments as a Bundle.
         */
        fun makeBundle(
           transactionId: String?
        ): Bundle{
            return bundleOf("extra_transaction_id" to transactionId)
        }
    }
    override fun onBackPressed() {
        // If the child navigation handles back itself, the activity does not close.
        if (childNav.triggerBack()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After the activity is recreated the child navigation already has a page, so the fragment
        // is not added a second time.
        if (childNav.activePage != null) return
        // Without a transaction id there is nothing to show, so the activity closes at once.
        val transactionId = intent.extras?.getString("extra_transaction_id") ?: run {
            finish()
            return
        }
        val args = ReceiptDetailFragment.newArgs(transactionId)
        childNav.showFirstPageOfFlow(
            ReceiptDetailFragment::class,
            args,
        )
    }
}
