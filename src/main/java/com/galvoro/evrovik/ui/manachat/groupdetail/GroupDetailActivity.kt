/*
 * Opens a chat group screen from a deep link or from createIntent, but only once the login check
 * in deepLinkBehavior passes. It reads the group id into the view model and closes if none is
 * found. Otherwise it shows the first page of the child flow, chosen from the deep link's query.
 * It also finishes when the view model reports a leave event for this group.
 */
package com.galvoro.evrovik.ui.manachat.groupdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.evrovik.deeplink.extensions.getDeepLinkUri
import com.galvoro.core.deeplink.DeepLinkBehavior
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.weight_management.ChatWeightMgmtIntro

@AppDeepLink("/manachat/{group_id}/", "/manachat/{group_id}")
class GroupDetailActivity :
        BaseMVVMActivity<GroupDetailMainVM, AppVMPFactory, ViewBinding>() {

    override fun doObserver(): (viewModel: GroupDetailMainVM) -> Unit {
        return {
            observeLV(it.leaveConvGroupLD) {
                finish()
            }
        }
    }

    override fun onBackPressed() = deepLinkBehavior.onGoBack(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deepLinkBehavior.run {
            assetRequireLogin(this@GroupDetailActivity, {
                // When the child navigation already has an active page, the flow is not started a
                // second time.
                if (childNav.activePage != null) {
                    return@assetRequireLogin
                }
                val isDeeplinkOpen = intent.getBooleanExtra("is_deep_link_flag", false)
                // A deep link carries group_id as a string, so "12" becomes 12 and non-numeric
                // text becomes 0. createIntent stores an Int under EXTRA_CONV_ID instead.
                viewModel.convId = if (isDeeplinkOpen) {
                    intent.getStringExtra("group_id")?.toIntOrNull() ?: 0
                } else {
                    intent.getIntExtra(EXTRA_CONV_ID, 0)
                }
                // convId was just set to a non-null Int, so this finishes exactly when the id is
                // 0, which is the missing or unparseable case.
                if (viewModel.convId == 0 && viewModel.convId != null)
                    finish()
                else {
                    val uri = intent.getDeepLinkUri()
                    val groupType = uri?.getQueryParameter(GROUP_TYPE)
                    val hasIntro = uri?.getQueryParameter(HAS_INTRO)?.toBooleanStrictOrNull() ?: false
                    // The intro page opens only when has_intro is exactly "true" and group_type is
                    // weight_management. For example, has_intro=TRUE, or has_intro=true with
                    // another type, falls back to GroupChatDetailFragment.
                    val goPage = if (hasIntro && groupType == WEIGHT_MGMT_TYPE) {
                        ChatWeightMgmtIntro::class
                    } else {
                        GroupChatDetailFragment::class
                    }
                    val extraKey = if (hasIntro) {
                        if (groupType == WEIGHT_MGMT_TYPE)
                            ChatWeightMgmtIntro.newArgs(viewModel.convId)
                        else
                            GroupChatDetailFragment.newArgs(viewModel.convId)
                    } else {
                        GroupChatDetailFragment.newArgs(
                            viewModel.convId
                        )
                    }
                    childNav.showFirstPageOfFlow(goPage, extraKey)
                }
            })
        }
    }
    companion object {
        fun createIntent(context: Context, convId: Int): Intent {
            return Intent(context, GroupDetailActivity::class.java).apply {
                this.putExtra(EXTRA_CONV_ID, convId)
            }
        }
        const val EXTRA_CONV_ID = "extra_conv_group_id"
        const val GROUP_TYPE = "group_type"
        const val HAS_INTRO = "has_intro"
        const val WEIGHT_MGMT_TYPE = "weight_management"
    }
}
