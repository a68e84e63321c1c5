package com.galvoro.evrovik.ui.manacare

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2

@AppDeepLink("/manacare/invitations")
class JoinYourCompanyActivity : BaseMVVMActivity<JoinYourCompanyVM, AppVMPFP2>() {
    override fun logScreenFirebase() {
        logOnlyScreenName("MNCJoinByLink")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getDeepLinkBehavior().assetRequireLogin(this, {
            // A missing referral_code extra becomes an empty string; the code must be set before
            // getInvitationInfo runs.
            getViewModel().code = intent.getStringExtra("referral_code") ?: ""
            getViewModel().getInvitationInfo()
        })
    }

    @Composable
    override fun SetupContent() {
        val joinCompanyRp by getViewModel().joinCompany.observeAsState()
        val alreadyJoinedCompany by getViewModel().alreadyJoinCompany.collectAsState()
        // Checked before joinCompany, so an already-joined user goes to ManaCareActivity instead
        // of the success page; return skips the rest of this composition.
        if (alreadyJoinedCompany) {
            startActivity(Intent(this, ManaCareActivity::class.java))
            finish()
            return
        }

        if (joinCompanyRp != null) {
            getChildNav().showFirstPageOfFlow(JoinCompanySuccessFragment::class, JoinCompanySuccessFragment.newArgs(joinCompanyRp?.companyName))
            return
        }

        val viewModel = getViewModel()
        // remember(this) keeps the same lambda instances across recompositions.
        JoinYourCompanyContent(viewModel, remember(this) { { onBackPressed() } }, remember(this) { { getViewModel().joinCompany() }})
    }

    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }
}
