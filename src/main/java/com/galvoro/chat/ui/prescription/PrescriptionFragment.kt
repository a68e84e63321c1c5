/*
 * Shows one prescription as a scrollable list of medicine rows, a price summary, an important note
 * and, when prescription info has loaded, the order time and shipping address, above a fixed
 * bottom bar with the total and an optional Next button. The fragment collects its view model's
 * state flows in SetupContent and passes plain values down to private composables, which read no
 * view model state themselves. Arguments arrive through three bundle keys that extractData copies
 * onto the view model. Those same keys are written back in onSaveInstanceState. onCreate starts
 * the load. Next builds an InfoToConfirm and opens OrderStep1Fragment. An expired prescription
 * shows a dialog that closes the activity.
 */
package com.galvoro.chat.ui.prescription

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evrovik.entities.teleconsult.pubsub.ActionType
import com.galvoro.chat.ui.prescription.data.InfoToConfirm
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.utils.CustomError
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvoro.chat.data.prescription.PrescriptionOrderDetails
import com.galvoro.chat.ui.prescription.data.RpPrescription
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold15
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextBold20
import com.galvoro.compose.common.AppTextNormal14
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.AppTextSemiBold15
import com.galvoro.compose.common.tooltip.ShowTooltip
import com.galvoro.compose.common.values.Gray_DEE5EB
import com.galvoro.compose.common.values.Gray_EFF2F5
import com.galvoro.compose.common.values.Gray_F4F7FA
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R

class PrescriptionFragment: BaseMVVMFragment<PrescriptionViewModel, AppVMPFP2>() {


    /**
     * Each flow is collected with collectAsStateWithLifecycle, so collection stops while the
     * lifecycle is below started. Any new emission recomposes the whole screen with the latest
     * values.
     */
    @Composable
    override fun SetupContent() {
        val rpPrescription = viewModel.rpPrescription.collectAsStateWithLifecycle()
        val listMedicine = viewModel.medicineSF.collectAsStateWithLifecycle()
        val totalPriceMedicine = viewModel.totalPriceMedicineSF.collectAsStateWithLifecycle()
        val importantNote = viewModel.importantNoteSF.collectAsStateWithLifecycle()
        val status = viewModel.loadingState.collectAsStateWithLifecycle()
        val prescriptionOrder = viewModel.prescriptionOrder.collectAsStateWithLifecycle()

        // The Next button appears only when the actionView from the arguments equals
        // ActionType.ORDER_PRESCRIPTION.code. Any other value, or null, gives a read-only view.
        // The back icon finishes the activity through onBackHandled.
        PrescriptionFragmentContent(checkStatusOrder = { onBackHandled() },
            listMedicine.value,
            totalPriceMedicine.value,
            importantNote.value,
            openChat = {
                openStep1()
            }, showFloatingAction = viewModel.actionView == ActionType.ORDER_PRESCRIPTION.code,
            mPrescriptionInfo = rpPrescription.value, pOrder = prescriptionOrder.value
        )
        // The loading indicator is emitted after the content and only while status is LOADING. It
        // fills the whole available size.
        if (status.value == Status.LOADING) {
            LoadingNormal(modifier = Modifier.fillMaxSize())
        }


    }

    /**
     * The returned lambda observes prescriptionExpiredSF and passes each value to
     * handleCustomError. Null values are ignored there.
     */
    override fun doObserver(): (PrescriptionViewModel) -> Unit {
        return {
            observeLV(it.prescriptionExpiredSF) {
                handleCustomError(it)
            }
        }
    }

    /**
     * Each value may be null, because the bundle helper stores whatever it is given.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.prescriptionId = bundle.getString(EXTRA_PRESCRIPTION_ID)
        viewModel.actionView = bundle.getString(ACTION_VIEW)
        viewModel.prescriptionOrderId = bundle.getString(EXTRA_PRESCRIPTION_ORDER_ID)
    }

    /**
     * The dialog's only action finishes the host activity, so an expired prescription always ends
     * the screen once the user confirms.
     */
    fun handleCustomError(it: CustomError?) {
        if (it == null) return
        DialogAction.Builder(requireContext()).run {
            title(it.title)
            message(it.errorMsg)
            positive(it.positiveBtn, false) {
                requireActivity().finish()
            }
            build()
        }.show()
    }

    companion object {
        const val EXTRA_PRESCRIPTION_ID = "EXTRA_PRESCRIPTION_ID"
        const val ACTION_VIEW = "ACTION_VIEW"
        const val EXTRA_PRESCRIPTION_ORDER_ID = "EXTRA_PRESCRIPTION_ORDER_ID"

        /**
         * Null arguments are stored as null strings under their keys. They reach the view model
         * unchanged through extractData.
         */
        @JvmStatic
        fun bundle(prescriptionId: String?, actionView: String?, prescriptionOrderId: String?): Bundle {
            return Bundle().apply {
                putString(EXTRA_PRESCRIPTION_ID, prescriptionId)
                putString(ACTION_VIEW, actionView)
                putString(EXTRA_PRESCRIPTION_ORDER_ID, prescriptionOrderId)
            }
        }
    }


    override fun logScreenFirebase() {
        logOnlyScreenName("TCPrescription")
    }

    /**
     * Returns true even when the fragment has no activity, in which case nothing is finished.
     */
    override fun onBackHandled(): Boolean {
        activity?.finish()
        return true
    }

    /**
     * The load starts once per fragment creation, which includes recreation after a configuration
     * change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPrescription()
    }


    /**
     * Writes the same three keys that bundle uses, so the saved state has the same shape as the
     * launch arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_PRESCRIPTION_ID,viewModel.prescriptionId)
        outState.putString(ACTION_VIEW,viewModel.actionView)
        outState.putString(EXTRA_PRESCRIPTION_ORDER_ID,viewModel.prescriptionOrderId)
    }

    /**
     * isPrePayment is true only when a prescription is loaded and its flag is exactly true. Both a
     * missing prescription and a null flag give false. The request starts from a default
     * InfoToConfirm and overrides only the listed fields.
     */
    fun openStep1() {
        val isPrePayment = viewModel.rpPrescription.value?.let {
            it.isPrePayment == true
        } ?: false
        // Both the ordered and the original medicine lists start from the same prescription list
        val requestRpOrder = InfoToConfirm().copy(prescriptionId = viewModel.prescriptionId,
            listMedicineSelected = viewModel.listMedicine,
            listMedicines = viewModel.listMedicine,
            currency = viewModel.currency,
            taxProfile = viewModel.taxProfile,
            patientInfoWrapper = viewModel.getPatientInfo(),
            prePayment = isPrePayment)
        // The request travels to the next step through OrderStep1Fragment.newArgs. This fragment
        // keeps no reference to it.
        showPage(OrderStep1Fragment::class, OrderStep1Fragment.newArgs(
            infoToStep1 = requestRpOrder))
    }
}

/**
 * Every parameter has a default, so the preview can call it with nothing loaded.
 */
@Composable
private fun PrescriptionFragmentContent(
    checkStatusOrder: () -> Unit = {},
    listMedicine: List<ItemMedicineShow>? = null,
    totalPriceMedicine: TotalPriceMedicine? = null,
    importantNote: String? = null,
    openChat: () -> Unit = {},
    showFloatingAction: Boolean = true,
    mPrescriptionInfo: RpPrescription? = null,
    pOrder: PrescriptionOrderDetails? = null,
) {
    AppMainContent(
        onNavIconPressed = checkStatusOrder,
        title = stringResource(R.string.prescription_title),
        isShowBackIcon = true,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list all the height left over by the bottom bar. The bar
            // therefore stays at the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // Medicine rows are added only when the list is non-null. The price block and the
                // note are always added, even when empty.
                listMedicine?.let { medicines ->
                    items(medicines) { item ->
                        ItemMedicineInsertedContent(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            item
                        )
                    }
                }
                item {
                    PriceMedicineContent(Modifier, totalPriceMedicine)
                }
                item {
                    Spacer(modifier = Modifier.height(16.dp))
                    ImportantNoteContent(importantNote)
                }
                // Adds the order time and address items only when mPrescriptionInfo is non-null.
                extraOrderDetail(mPrescriptionInfo, pOrder)
            }
            BottomLayoutAction(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClickAction = openChat,
                totalPriceMedicine = totalPriceMedicine,
                orderMode = showFloatingAction
            )
        }
    }
}

/**
 * Shows the total label with a shipping-fee tooltip, the total amount and, in order mode only, the
 * Next button.
 */
@Composable
private fun BottomLayoutAction(
    modifier: Modifier,
    onClickAction: () -> Unit,
    totalPriceMedicine: TotalPriceMedicine?,
    orderMode: Boolean,
) {
    ConstraintLayout(modifier = modifier) {
        val (totalLabel, tooltip, totalPrice, nextButton) = createRefs()
        AppTextBold16(
            Modifier.constrainAs(totalLabel, BottomLayoutActionTotalConstrain),
            stringResource(id = R.string.total)
        )
        ShowTooltip(
            Modifier.constrainAs(tooltip, BottomLayoutActionTotalLinks(totalLabel)),
            { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
            { AppTextNormal14(text = stringResource(id = R.string.shipping_fee)) }
        )
        // The total is the currency symbol and amount joined by one space. For example, symbol "$"
        // and total "12.00" give "$ 12.00". With no price data it shows an empty string.
        AppTextBold20(
            Modifier.constrainAs(totalPrice, BottomLayoutActionPriceConstrain),
            totalPriceMedicine?.let { "${it.currencySymbol} ${it.total}" } ?: ""
        )
        if (orderMode) {
            AppButtonBlue(
                modifier = Modifier.constrainAs(nextButton, BottomLayoutActionNextConstrain(totalPrice)),
                text = stringResource(id = R.string.next),
                onClick = { onClickAction() }
            )
        }
    }
}

/**
 * Lays out one medicine: a 44dp image with the name beside it, then base price on the left and
 * price on the right, then an optional divider and note.
 */
@Composable
private fun ItemMedicineInsertedContent(modifier: Modifier, item: ItemMedicineShow) {
    // Inactive medicines are shown dimmed
    ConstraintLayout(modifier = modifier.alpha(if (item.isActive) 1.0f else 0.3f)) {
        val (image, name, basePrice, price, divider, note) = createRefs()
        AppImage(
            Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(44.dp)
                .clip(RoundedCornerShape(4.dp)),
            R.drawable.ic_default_medicine
        )
        AppTextNormal16(
            Modifier.constrainAs(name) {
                start.linkTo(image.end, 12.dp)
                top.linkTo(image.top)
            },
            item.medicineName
        )
        // The barrier sits below whichever is taller, the image or the name. A name that wraps
        // past 44dp therefore pushes both prices down instead of overlapping them.
        val bottomBarrier = createBottomBarrier(image, name)
        AppTextBold16(
            Modifier.constrainAs(basePrice) {
                start.linkTo(parent.start)
                top.linkTo(bottomBarrier, 8.dp)
            },
            item.basePrice
        )
        AppTextBold16(
            Modifier.constrainAs(price) {
                end.linkTo(parent.end)
                top.linkTo(bottomBarrier, 8.dp)
            },
            item.price
        )
        // isShowDivider controls the note as well as the divider. With it false, the note is never
        // shown even if it has text.
        if (item.isShowDivider) {
            HorizontalDivider(
                modifier = Modifier.constrainAs(divider) {
                    top.linkTo(basePrice.bottom, 8.dp)
                },
                color = Gray_DEE5EB
            )
            AppTextNormal15(
                Modifier.constrainAs(note) {
                    start.linkTo(parent.start)
                    top.linkTo(divider.bottom, 8.dp)
                },
                item.note
            )
        }
    }
}

/**
 * Renders nothing when the order or its shipping address is null. The caller's modifier, border
 * included, is then never applied.
 */
@Composable
fun PrescriptionPatientAddress(pOrder: PrescriptionOrderDetails?, modifier: Modifier = Modifier) {
    val shippingAddress = pOrder?.shippingAddress ?: return

    Column(modifier = modifier) {
        AppTextSemiBold15(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            text = shippingAddress.name,
        )

        AppTextNormal15(
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .fillMaxWidth(),
            text = shippingAddress.phone,
        )

        AppTextNormal15(
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .fillMaxWidth(),
            text = shippingAddress.address,
        )

        AppTextNormal15(
            modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                .fillMaxWidth(),
            text = pOrder.shippingNote,
        )
        // The background has only the top-start and bottom-end corners rounded. Aligned to the
        // end, this reads as a tag in the lower right corner of the bordered address box.
        Row(
            modifier = Modifier
                .align(Alignment.End)
                .background(
                    Gray_EFF2F5, RoundedCornerShape(
                        topStart = 16.dp,
                        bottomEnd = 4.dp
                    ),
                )
                .padding(top = 4.dp, bottom = 4.dp, end = 12.dp)
            ,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            AppImage(modifier = Modifier.padding(start = 12.dp),
                R.drawable.ic_mark_green_1)
            AppTextNormal15(modifier = Modifier.padding(start = 4.dp),text = stringResource(id = R.string.consented))
        }
    }
}

/**
 * With everything null, the preview shows no medicine rows and no order details. It shows the
 * price block with empty values, the note heading and the Next button, since showFloatingAction
 * defaults to true.
 */
@Preview
@Composable
private fun PreviewPrescriptionFragmentContent() {
    PrescriptionFragmentContent(mPrescriptionInfo = null, pOrder = null)
}

/**
 * Shows the subtotal, shipping fee, optional points and total rows on a gray rounded background,
 * 12dp apart.
 */
@Composable
private fun PriceMedicineContent(modifier: Modifier, totalPriceMedicine: TotalPriceMedicine?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Gray_F4F7FA, RoundedCornerShape(4.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            AppTextNormal14(
                text = stringResource(id = R.string.sub_total)
            )
            // A missing subtotal shows as an empty string. The shipping fee and total rows pass
            // the nullable value straight through.
            AppTextNormal14(
                text = totalPriceMedicine?.subTotal ?: ""
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            AppTextNormal14(
                text = stringResource(id = R.string.shipping_fee)
            )
            AppTextNormal14(
                text = totalPriceMedicine?.shippingFee
            )
        }
        // The points row appears only when pointAmount is non-null.
        totalPriceMedicine?.pointAmount?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                AppTextNormal14(
                    text = stringResource(id = R.string.use_points)
                )
                AppTextNormal14(
                    text = totalPriceMedicine?.pointAmount
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            AppTextBold14(
                text = stringResource(id = R.string.total)
            )
            AppTextBold14(
                text = totalPriceMedicine?.total
            )
        }
    }
}

/**
 * The heading is always shown. The bordered note box appears only for a non-null, non-empty note,
 * so a note of only spaces still gets a box.
 */
@Composable
private fun ImportantNoteContent(importantNote: String?) {
    AppTextBold15(
        text = stringResource(id = R.string.important_note)
    )
    Spacer(modifier = Modifier.height(12.dp))
    if (!importantNote.isNullOrEmpty()) {
        AppTextNormal15(
            modifier = Modifier
                .fillMaxWidth()
                .grayBorder()
                .padding(16.dp),
            text = importantNote
        )
    }
}

/**
 * Adds items to the enclosing lazy list rather than drawing directly. When info is null, it adds
 * nothing, so an order's address is not shown either.
 */
private fun LazyListScope.extraOrderDetail(
    info: RpPrescription?,
    pOrder: PrescriptionOrderDetails?,
) {
    if (info == null) return
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item {
        HorizontalDivider(color = Gray_DEE5EB)
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // Formatted with the pattern "MMM dd, yyyy HH:mm": an abbreviated month, a two-digit day, a
    // four-digit year and a 24-hour time.
    val createdTime = info.createdAtDate
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .grayBorder()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AppTextNormal15(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                text = stringResource(id = R.string.order_time)
            )
            AppTextNormal15(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                text = createdTime.formatAs("MMM dd, yyyy HH:mm"),
                textAlign = TextAlign.End
            )
        }
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    item {
        HorizontalDivider(color = Gray_DEE5EB)
    }
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // This item is added even when pOrder is null. PrescriptionPatientAddress then returns before
    // drawing, leaving the item empty.
    item {
        PrescriptionPatientAddress(
            pOrder = pOrder,
            modifier = Modifier
                .fillMaxWidth()
                .grayBorder()
        )
    }

}

/**
 * Adds a 1dp Gray_DEE5EB border with 4dp rounded corners. Callers apply it before padding, so the
 * padding lies inside the border.
 */
private fun Modifier.grayBorder(): Modifier {
    val shape = RoundedCornerShape(4.dp)
    return then(
        border(1.dp, Gray_DEE5EB, shape)
    )
}
