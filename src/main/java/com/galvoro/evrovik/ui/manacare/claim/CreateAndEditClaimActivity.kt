/*
 * Runs a Compose form for creating a claim or editing one, collecting the visit date, benefit
 * scheme, clinic, bill number and amount, photo attachments and a note. Each input writes a state
 * flow on CreateAndEditClaimVM, and most also rerun validateData, whose collected value enables
 * the submit button. Photos go from the file picker to UploadConsultMediaActivity, and its result
 * is merged into the attachments. The benefit scheme is picked in a bottom sheet whose result
 * comes back through a listener keyed by RK_BENEFIT_SCHEME. When the view model emits a saved
 * claim, the activity sets RESULT_OK and then either shows a success page in create mode or
 * finishes.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evrovik.entities.manacare.MNCClaimDetails
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.teleconsult.MediaAction
import com.galvoro.evrovik.ui.upload.UploadConsultMediaActivity
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.TypeFilePicker
import java.util.Calendar
import java.util.Date
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrovik.entities.consult.Media
import com.galvoro.compose.AnnotateSpanFormatter
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.AppTextBold16
import com.galvoro.compose.common.AppTextField
import com.galvoro.compose.common.AppTextFieldEndSymbol
import com.galvoro.compose.common.AppTextNormal12
import com.galvoro.compose.common.AppTextNormal16
import com.galvoro.compose.common.customTag
import com.galvoro.compose.common.values.BLACK_1
import com.galvoro.compose.common.values.Black_2727
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Blue_A7D6FB
import com.galvoro.compose.common.values.Gray_C3CED6
import com.galvoro.compose.common.values.Red_CB2027
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.manacare.checkout.AttachmentBillDetailContent

/**
 * Shows the visit-date row. The whole bordered row is the click target, so tapping the text or the
 * calendar icon both call onDateClick.
 */
@Composable
private fun ItemClaimVisitDateContent(visitDate: String?, onDateClick: () -> Unit) {
    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(text = stringResource(id = R.string.visit_date))
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .customTag("group_select_date")
            .fillMaxWidth()
            .height(44.dp)
            .border(1.dp, Gray_C3CED6, RoundedCornerShape(4.dp))
            .clickable { onDateClick() }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null or blank date shows the select_date placeholder in gray. Any other value is shown
        // in black as given, so an empty string and null look the same.
        AppTextNormal16(
            text = visitDate?.takeIf { it.isNotBlank() } ?: stringResource(id = R.string.select_date),
            color = if (visitDate.isNullOrBlank()) R.color.gray_6A7882 else R.color.black_1,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
        )
        AppImage(resId = R.drawable.ic_calendar_gray_16px)
    }
}

/**
 * Stateless clinic field: the caller owns the text and gets every edit through onClinicNameChange.
 */
@Composable
private fun ItemClaimClinicContent(clinicName: String, onClinicNameChange: (String) -> Unit) {
    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(text = stringResource(id = R.string.clinic))
    Spacer(modifier = Modifier.height(8.dp))
    AppTextFieldEndSymbol(
        text = clinicName,
        onValueChange = onClinicNameChange,
        singleLine = true,
        hint = stringResource(id = R.string.enter_clinic_name),
        modifier = Modifier
            .customTag("edt_clinic_name")
            .border(1.dp, Gray_C3CED6, RoundedCornerShape(4.dp)),
    )
}

/**
 * Renders two stateless fields, bill number and bill amount. amountError is shown under the amount
 * field as its support text.
 */
@Composable
private fun ItemClaimBillContent(
    billNumber: String,
    onBillNumberChange: (String) -> Unit,
    billAmount: String,
    onBillAmountChange: (String) -> Unit,
    amountError: String,
) {
    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(text = stringResource(id = R.string.bill_number))
    Spacer(modifier = Modifier.height(8.dp))
    AppTextFieldEndSymbol(
        text = billNumber,
        onValueChange = onBillNumberChange,
        singleLine = true,
        hint = stringResource(id = R.string.enter_bill_number),
        modifier = Modifier
            .customTag("edt_bill_number")
            .border(1.dp, Gray_C3CED6, RoundedCornerShape(4.dp)),
    )

    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(text = stringResource(id = R.string.bill_amount))
    Spacer(modifier = Modifier.height(8.dp))
    // The Decimal keyboard type only picks the soft keyboard layout. The field itself does not
    // reject other text, so the value reaches the caller as typed.
    AppTextFieldEndSymbol(
        text = billAmount,
        onValueChange = onBillAmountChange,
        singleLine = true,
        supportText = amountError,
        hint = "0.00",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier
            .customTag("edt_bill_amount")
            .border(1.dp, Gray_C3CED6, RoundedCornerShape(4.dp)),
    )
}

/**
 * Shows the chosen scheme, optionally with its balance, plus a note underneath. When selectable is
 * false, the row is filled gray and taps are swallowed rather than removed from the click handler.
 */
@Composable
private fun ItemClaimBenefitContent(
    data: BenefitData?,
    selectable: Boolean,
    showAmount: Boolean,
    onClick: () -> Unit,
) {
    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(text = stringResource(id = R.string.benefit))
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .customTag("group_benefit")
            .fillMaxWidth()
            .height(44.dp)
            .border(1.dp, Gray_C3CED6, RoundedCornerShape(4.dp))
            .background(if (selectable) Color.Transparent else Gray_C3CED6, RoundedCornerShape(4.dp))
            .clickable { if (selectable) onClick() }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Builds the row text as the scheme name, then, if showAmount is set and data is present,
        // " - " and the currency symbol and balance. For example, symbol "$" and balance 120 give
        // "Name - $ 120". With no data the row text is empty.
        val text = buildAnnotatedString {
            append(data?.schemeName?.toString() ?: "")
            if (showAmount && data != null) {
                append(" - ")
                // A balance flagged as not available is still printed, but in red. Otherwise it is
                // printed in the normal dark color.
                if (data?.balanceNA == true) {
                    withStyle(style = SpanStyle(Red_CB2027)) {
                        append(data.currencySymbol + " " + data.balance)
                    }
                } else {
                    withStyle(style = SpanStyle(Black_2727)) {
                        append(data?.currencySymbol + " " + data?.balance)
                    }
                }
            }
        }
        Text(
            text = text,
            fontSize = 16.sp,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
        )
        AppImage(
            resId = R.drawable.ic_arrow_down_gray_1,
            modifier = Modifier.size(16.dp),
        )
    }

    // Both note texts are built on every composition, but at most one of them is shown below.
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(Red_CB2027)) { append(stringResource(id = R.string.balance_not_available)) }
    }
    val annotationCap = buildAnnotatedString {
        withStyle(SpanStyle(Black_2727, fontWeight = FontWeight.SemiBold)) {
            append(data?.currencySymbol ?: "")
            append(data?.cap ?: "")
        }
    }
    // Fills the benefit_cap_note string with a bold span of symbol and cap. For example, "$" and
    // "500" become "$500" inside the sentence.
    val text = AnnotateSpanFormatter.buildSpan(
        LocalContext.current,
        R.string.benefit_cap_note,
        annotationCap
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The balance-not-available warning takes precedence over the cap note. When neither flag is
    // true, only the spacer is drawn.
    if (data?.balanceNA == true) {
        Text(text = annotatedString, fontSize = 12.sp)
    } else if (data?.hasCap == true) {
        Text(text = text, fontSize = 12.sp)
    }
}

/**
 * Passes the attachment list and both callbacks through to AttachmentBillDetailContent. The
 * enabled flag is forwarded as isImgPublic.
 */
@Composable
private fun ItemClaimAttachmentContent(
    attachments: List<Media>,
    onAddClick: () -> Unit,
    onRemoveClick: (Media) -> Unit,
    enabled: Boolean = true,
) {
    Spacer(modifier = Modifier.height(24.dp))
    AttachmentBillDetailContent(
        list = attachments,
        isImgPublic = enabled,
        onClickAddImage = onAddClick,
        onDeleteImage = onRemoveClick,
    )
}

/**
 * Note field in a bordered box at least 88dp tall. The text field fills the width and grows the
 * box for longer notes.
 */
@Composable
private fun ItemClaimNoteContent(note: String, onNoteChange: (String) -> Unit) {
    Spacer(modifier = Modifier.height(24.dp))
    AppTextBold14(text = stringResource(id = R.string.note_optional))
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .border(1.dp, Gray_C3CED6, RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        AppTextField(
            modifier = Modifier
                .customTag("edt_note")
                .fillMaxWidth(),
            text = note,
            onValueChange = onNoteChange,
            hint = stringResource(id = R.string.note),
            textStyle = TextStyle(
                color = BLACK_1,
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            ),
        )
    }
}

/**
 * The Button stays clickable even when enabled is false. It only shows a lighter color and drops
 * the click, so no disabled styling from the Button itself applies.
 */
@Composable
private fun ItemClaimButtonAction(
    tag: String,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Spacer(modifier = Modifier.height(24.dp))
    Column(
        modifier = Modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Button(
            onClick = {
                if (enabled)
                    onClick()
            },
            modifier = Modifier
                .customTag("btn_action", tag)
                .fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (enabled) Blue_0984E3 else Blue_A7D6FB,
            ),
        ) {
            AppTextBold16(
                color = android.R.color.white,
                text = text,
            )
        }
    }
}

/**
 * Creates a medical claim, or edits a pending one ([ClaimMode.EDIT] with the claim passed in).
 * Returns RESULT_OK once the claim was saved.
 */
class CreateAndEditClaimActivity : BaseMVVMActivity<CreateAndEditClaimVM, AppVMPFP2>(), IFileUriPicked {

    /**
     * Selects the submit action, the title and button texts, and what happens after a successful
     * save.
     */
    enum class ClaimMode { CREATE, EDIT }

    companion object {
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_CLAIM = "extra_claim"
        private const val RK_BENEFIT_SCHEME = "rk_benefit_scheme"

        /**
         * Builds the launch intent. The mode travels as a Serializable enum and the claim as a
         * Parcelable, matching how extractData reads them back. The claim may be null for CREATE.
         */
        fun mode(context: Context, mode: ClaimMode, claim: MNCClaimDetails? = null): Intent =
            Intent(context, CreateAndEditClaimActivity::class.java)
                .putExtra(EXTRA_MODE, mode)
                .putExtra(EXTRA_CLAIM, claim)
    }

    /**
     * Built lazily with the activity in every role it needs and limited to gallery images and
     * camera photos. onCreate touches it first, so it is built and bound to the lifecycle early.
     */
    private val filePicker: EvroVikFilePicker by lazy {
        EvroVikFilePicker.Builder(this, this, this, this)
            .inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO)
            .build()
    }

    /** An uploaded photo is added to the attachments; a deleted one is taken out of them. */
    private val launchMedia = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Ignores the result when it is not RESULT_OK or carries no bundle, so a cancelled upload
        // or delete leaves the list unchanged.
        val bundle = it.data?.getBundleExtra(UploadConsultMediaActivity.KEY_BUNDLE)
        if (it.resultCode != Activity.RESULT_OK || bundle == null) return@registerForActivityResult
        val origin: Media? = bundle.getCustom(UploadConsultMediaActivity.KEY_ORIGIN_MEDIA)
        val remote: Media? = bundle.getCustom(UploadConsultMediaActivity.KEY_REMOTE_MEDIA)
        val list = viewModel.attachments.value.orEmpty()
        // A returned remote media means an upload and is appended. Otherwise the origin media is
        // removed by id. For example, [a, b] with origin b becomes [a].
        viewModel.attachments.value = if (remote != null) list + remote else list.filter { m -> m.id != origin?.id }
        // Revalidates so the submit button reflects the new attachment list.
        viewModel.validateData().invoke(1)
    }

    /**
     * A missing or unreadable mode falls back to CREATE. detailClaimOld stays null when no claim
     * was passed.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.mode = bundle.getSerializable(EXTRA_MODE) as? ClaimMode ?: ClaimMode.CREATE
        viewModel.detailClaimOld = bundle.getParcelable(EXTRA_CLAIM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePicker.registerLifecycle(lifecycle)
        // The key must match the one passed to showDialogForResult in openSelectBenefitScheme, or
        // the pick never arrives here.
        registerDialogResultListener(RK_BENEFIT_SCHEME) { _, bundle ->
            // The sheet sends its pick and stays open: the host closes it.
            findCurrentDialogByTag()?.dismiss()
            // A bundle without a scheme still closes the sheet but keeps the previous selection.
            SelectBenefitSchemeBSDialog.getBenefitScheme(bundle)?.let {
                viewModel.benefitSelect.value = it
                viewModel.validateData().invoke(1)
            }
        }
        // Asks the view model to build the scheme list that feeds benefitData, which decides
        // whether the scheme row is selectable.
        viewModel.createBenefitData()
    }

    /**
     * Collects saved claims for as long as lifecycleScope lives. Null emissions are skipped, so
     * only a real saved claim triggers the result and navigation.
     */
    override fun doObserver(): ((CreateAndEditClaimVM) -> Unit) = {
        lifecycleScope.launch {
            it.createClaimDetail.collect { claim ->
                if (claim == null) return@collect
                // The result is set before either branch, so the caller gets RESULT_OK both when
                // the success page is shown and when the activity finishes.
                setResult(Activity.RESULT_OK)
                if (it.mode == ClaimMode.CREATE) {
                    childNav.showFirstPageOfFlow(ClaimSuccessFragment::class, ClaimSuccessFragment.newArgs(claim))
                } else finish()
            }
        }
    }

    /**
     * Collects every form field as Compose state, so each view-model update recomposes the form.
     * mode is read directly and is not observed.
     */
    @Composable
    override fun SetupContent() {
        val loading by viewModel.loadingState.collectAsState()
        val dateClaim by viewModel.dateClaim.collectAsState()
        val benefitSelect by viewModel.benefitSelect.collectAsState()
        val benefitData by viewModel.benefitData.collectAsState()
        val clinicName by viewModel.clinicName.collectAsState()
        val billNumber by viewModel.billNumber.collectAsState()
        val billAmount by viewModel.billAmount.collectAsState()
        val attachments by viewModel.attachments.collectAsState()
        val note by viewModel.noteContent.collectAsState()
        val validData by viewModel.validateData.collectAsState()
        // Create mode uses the claim title and the submit label, while edit mode uses the save
        // label for both.
        val isCreate = viewModel.mode == ClaimMode.CREATE
        AppMainContent(
            title = stringResource(if (isCreate) R.string.claim else R.string.save),
            isShowBackIcon = true,
            onNavIconPressed = { onBackPressedDispatcher.onBackPressed() },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The date is shown with a short month name, a two-digit day and the year. A null
                // date passes null and so shows the placeholder.
                ItemClaimVisitDateContent(dateClaim?.formatAs("MMM dd, yyyy"), ::openSelectDate)
                // The scheme can only be changed when more than one scheme exists. With one or
                // none, the row stays locked.
                ItemClaimBenefitContent(
                    benefitSelect, benefitData.size > 1, viewModel.isShowBenefitScheme(), ::openSelectBenefitScheme
                )
                ItemClaimClinicContent(clinicName) {
                    viewModel.clinicName.value = it
                    viewModel.validateData().invoke(1)
                }
                ItemClaimBillContent(
                    billNumber, {
                        viewModel.billNumber.value = it
                        viewModel.validateData().invoke(1)
                    },
                    billAmount, {
                        viewModel.billAmount.value = it
                        viewModel.validateData().invoke(1)
                    }, ""
                )
                // Adding opens the photo picker. Removing goes through UploadConsultMediaActivity
                // with DELETE, so the list only changes when launchMedia gets an OK result.
                ItemClaimAttachmentContent(attachments.orEmpty(), { filePicker.showPhotoPicker() }, {
                    launchMedia.launch(UploadConsultMediaActivity.getIntent(this@CreateAndEditClaimActivity, it, MediaAction.DELETE))
                }, false)
                // Note edits do not rerun validation, so the note never changes whether the submit
                // button is enabled.
                ItemClaimNoteContent(note) { viewModel.noteContent.value = it }
                // The tag includes the enum name, for example btn_action_CREATE, so each mode gets
                // its own tag.
                ItemClaimButtonAction(
                    "btn_action_${viewModel.mode}",
                    stringResource(if (isCreate) R.string.submit_no_cap else R.string.save),
                    validData,
                ) { if (isCreate) viewModel.claimData() else viewModel.updateClaim() }
            }
            // Drawn after the column inside the same content, so the loading indicator covers the
            // form while loading.
            if (loading == Status.LOADING) LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }

    /** A picked photo is uploaded first; the upload screen returns the stored media. */
    override fun onFileUriPicked(fileUri: Uri?) {
        // A cancelled pick delivers a null Uri and is ignored.
        val uri = fileUri?.toString() ?: return
        // The current time in milliseconds serves as the temporary id, and the local uri fills
        // both uri fields until the upload returns the remote media.
        val media = Media(System.currentTimeMillis().toString(), uri, uri)
        launchMedia.launch(UploadConsultMediaActivity.getIntent(this, media, MediaAction.UPLOAD))
    }

    /** The visit date can be today or earlier. */
    fun openSelectDate() {
        // The dialog opens on the chosen date, or on today when none is set yet.
        val calendar = Calendar.getInstance().apply { time = viewModel.dateClaim.value ?: Date() }
        DatePickerDialog(this, { _, year, month, day ->
            viewModel.dateClaim.value = Calendar.getInstance().apply { set(year, month, day) }.time
            viewModel.validateData().invoke(1)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Caps the picker at the current moment, so later days cannot be chosen.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }

    /**
     * Opens the scheme sheet with the current pick and the full list. The choice returns through
     * the RK_BENEFIT_SCHEME listener registered in onCreate.
     */
    fun openSelectBenefitScheme() {
        showDialogForResult(
            RK_BENEFIT_SCHEME,
            SelectBenefitSchemeBSDialog::class,
            SelectBenefitSchemeBSDialog.newArgs(viewModel.benefitSelect.value, viewModel.benefitData.value)
        )
    }
}
