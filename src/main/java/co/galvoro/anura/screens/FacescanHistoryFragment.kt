package co.galvoro.anura.screens

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ai.dordevik.anura.sample.R
import com.galvoro.compose.DefaultSetup
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.Status

class FacescanHistoryFragment: BaseMVVMFragment<FacescanHistoryVM>() {
    @Composable
    override fun SetupContent() {
        DefaultSetup(viewModel)

        val records by viewModel.records.collectAsState()
        val loading by viewModel.loadingState.collectAsState()
        val listState = rememberLazyListState()
        // Kept as State rather than unwrapped with by, so FaceScanHistoryView gets the holder and
        // reads the current value itself.
        val loadMore = viewModel.loadMore.collectAsState()

        AppMainContentV2(
            Modifier.fillMaxSize(),
            top = {
                AppToolBarTextV2(stringResource(R.string.facescan_history), R.drawable.ic_ios_back) {
                    triggerBack()
                }
            }
        ) {
            FaceScanHistoryView(
                Modifier.fillMaxSize(), records,
                listState, loadMore, {
                    viewModel.loadMore()
                }, {
                    // on item click
                    showPage(RecordDetailsFragment::class, RecordDetailsFragment.newArgs(it))
                }
            )
        }


        // Emitted after the main content so the loading overlay covers the list while a request
        // runs.
        if (loading == Status.LOADING) {
            LoadingNormal(Modifier.fillMaxSize())
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("AIFaceScanHistory")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the fragment returns from the back stack, so
        // the first page is fetched again each time.
        viewModel.fetchFirstPage()
    }
}
