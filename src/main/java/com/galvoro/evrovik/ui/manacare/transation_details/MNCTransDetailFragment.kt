/*
 * Shows the receipt for one transaction, identified by an ID passed in through the DATA_TRANS
 * bundle key. extractData copies that ID into the view model, and onViewCreated then asks the view
 * model to load the details. SetupContent collects the view model's transaction, attachment,
 * employee and loading flows, and passes the results to TransDetailContent. Taps on attachments,
 * claims and payment requests call back into this fragment, which opens the matching viewer or
 * detail screen. While the fragment is created, it is also subscribed to the event bus so that it
 * can react to EventCantMakePayment.
 */
package com.galvoro.evrovik.ui.manacare.transation_details

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.chat.v2.event.EventCantMakePayment
import com.galvoro.chat.v2.ui.view_pdf.ActivityViewPdfToSave
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.compose.common.values.Gray_F0F2F5
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.Utils
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.manacare.claim.DetailClaimFragment
import com.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsFragment
import com.galvoro.evrovik.utils.extension.toImageMedia
import com.galvoro.photo.view.PhotosFragment
import org.greenrobot.eventbus.Subscribe

class MNCTransDetailFragment : BaseMVVMFragment<MNCTransDetailFragmentVm, AppVMPFP2>() {

    companion object {

        const val DATA_TRANS = "data_trans"

        /**
         * A null ID is stored as a null string, so extractData later sets transInfoID to null.
         */
        fun newArgs(transInfoID: String?): Bundle {
            return Bundle().apply {
                putString(DATA_TRANS, transInfoID)
            }
        }
    }

    @Composable
    override fun SetupContent() {
        val transInfo = viewModel.transInfo.collectAsStateWithLifecycle()
        // This flow is given an empty list as its starting value, so the content shows no
        // attachments until the first list is emitted.
        val docAttachments = viewModel.docAttachments.collectAsStateWithLifecycle(emptyList())
        val employeeInfo = viewModel.employeeInfo.collectAsStateWithLifecycle()
        val loadingState = viewModel.loadingState.collectAsStateWithLifecycle()

        val title = stringResource(id = R.string.receipt_title)
        AppMainContent(
            onNavIconPressed = {
                sendToNav { navController ->
                    navController.goBack()
                }
            },
            title = title,
            isShowBackIcon = true,
        ) {

            // If the employee info or its currency is null, the currency becomes an empty string.
            val currencyDisplay = employeeInfo.value?.currency.orEmpty()

            // If CurrencyEnum.fromCode finds no match and returns null, the symbol falls back to
            // an empty string, while the code itself is still passed on.
            val currencyDisplaySymbol = CurrencyEnum.fromCode(currencyDisplay)?.displaySymbol ?: ""
            val modifier = Modifier
                .fillMaxSize()
                .background(Gray_F0F2F5)
            TransDetailContent(
                modifier = modifier,
                info = transInfo.value,
                docAttachments = docAttachments.value,
                currency = currencyDisplay,
                currencySymbol = currencyDisplaySymbol,
                openPdfFile = this@MNCTransDetailFragment::showPdfFile,
                openImageFile = this@MNCTransDetailFragment::showImage,
                openClaimDetail = this@MNCTransDetailFragment::openClaim,
                openPaymentRequestDetail = this@MNCTransDetailFragment::openPaymentRequestDetails,
                onCopyClick = {
                    Utils.copyTextToClipboard(requireContext(), it)
                }
            )
        }

        // The loader is composed after the main content, and only while the status is LOADING. Any
        // other status leaves just the receipt.
        if (loadingState.value == Status.LOADING) {
            LoadingNormal(
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // getTransDetail reads this ID, so it must be set before onViewCreated runs.
        viewModel.transInfoID = bundle.getString(DATA_TRANS)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MNCTransactionDetail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the subscriber, which is how onEvent receives
        // EventCantMakePayment.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    // Opens the clinic payments screen and closes this one.
    @Subscribe
    fun onEvent(event: EventCantMakePayment) {
        val uri = AppDeepLink.Builder()
            .path("/manacare/clinic-payments")
            .build()

        startActivity(uri)
        // Calling finish closes the whole host activity, not just this fragment, once the deep
        // link has been started.
        requireActivity().finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The ID is saved under the same key that extractData reads from its bundle.
        outState.putString(DATA_TRANS, viewModel.transInfoID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The details are fetched again each time the view is recreated, not just once per
        // fragment.
        viewModel.getTransDetail()
    }

    private fun openClaim(id: String?) {
        // Claims open in a separate activity through OpenActivity2, while payment requests are
        // pushed onto this fragment's navigation stack.
        val args = DetailClaimFragment.newArgs(id)
        val intent = OpenActivity2.getIntent(
            requireContext(),
            DetailClaimFragment::class.java, args
        )
        startActivity(intent)
    }

    private fun openPaymentRequestDetails(id: String?) {
        val args = MNCClinicPaymentDetailsFragment.newArgs(id)
        sendToNav { navController ->
            navController.showPage(MNCClinicPaymentDetailsFragment::class, args)
        }
    }

    private fun showImage(listImage: List<ExtFileInfo>, position: Int) {
        // Each file is converted with toImageMedia(false). The position is passed on unchanged as
        // the index of the first image shown.
        val data = listImage.map { it.toImageMedia(false) }.toMutableList()
        val args = PhotosFragment.createArgs(position, data)
        val intent = OpenActivity2.getIntent(
            requireContext(),
            PhotosFragment::class.java, args
        )

        startActivity(intent)
    }

    private fun showPdfFile(pdfUrl: String?) {
        startActivity(
            ActivityViewPdfToSave.intentActivityViewPdfToSave(
                requireContext(),
                url = pdfUrl
            )
        )
    }

}
