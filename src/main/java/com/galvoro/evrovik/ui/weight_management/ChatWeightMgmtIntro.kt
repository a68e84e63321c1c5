package com.galvoro.evrovik.ui.weight_management

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manachat.ManaChatFragment
import com.galvoro.evrovik.ui.manachat.groupdetail.GroupChatDetailFragment

class ChatWeightMgmtIntro : BaseMVVMFragment<ChatWeightMgmtIntroVM, AppVMPFP2>() {

    override fun onBackHandled(): Boolean {
        // Back opens the chat screen and finishes this activity; returning true marks the press as
        // consumed.
        this.startActivity(OpenActivity2.getIntent(context, ManaChatFragment::class.java))
        activity?.finish()
        return true
    }

    @Composable
    override fun SetupContent() {
        val loading = viewModel.loadingState.collectAsState()
        val joinChatSF = viewModel.joinWeightChatSF.collectAsState()


        // Once joining succeeds, the flag turns true and the group chat for convId opens.
        if (joinChatSF.value) {
            val arg = GroupChatDetailFragment.newArgs(viewModel.convId)
            sendToNav {
                it.showFirstPageOfFlow(GroupChatDetailFragment::class, arg)
            }
        }

        WeightMgmtIntroContent(
            { this.onBackHandled() },
            { viewModel.joinWeightChat() },
            loading.value
        )
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        viewModel.convId = bundle.getInt(CONV_ID, 0)
    }

    companion object {

        const val CONV_ID = "conv_id"
        fun newArgs(convID: Int?): Bundle {
            return Bundle().apply {
                // A null id is stored as 0, the same default extractData reads when the key is
                // absent.
                putInt(CONV_ID, convID ?: 0)
            }
        }
    }
}
