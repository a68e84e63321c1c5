/*
 * Collects the bill details for a ManaCare check-out and keeps every input in view-model flows.
 * SetupContent collects these flows and writes user edits back into them. It turns on Next only
 * when a service type, a non-blank bill number, a parseable amount and at least one photo are all
 * present. Photos go from the file picker to UploadConsultMediaActivity, and that activity's
 * result adds media to or removes media from viewModel.imagePicker. The service type comes back
 * from a dialog under the key RK_SERVICE_TYPE, whose listener is set in onViewCreated and which
 * openSelectType opens with the loaded types.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.input.KeyboardType
import com.evrovik.entities.manacare.MNCClinic
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.common.AppButtonBlue
import com.galvoro.compose.common.AppMainContent
import com.galvoro.compose.common.AppTextNormal15
import com.galvoro.compose.common.LoadingNormal
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.teleconsult.MediaAction
import com.galvoro.evrovik.ui.upload.UploadConsultMediaActivity
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.TypeFilePicker
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrovik.entities.consult.Media
import com.galvoro.compose.common.AppImage
import com.galvoro.compose.common.AppImageWithLoading
import com.galvoro.compose.common.AppTextBold14
import com.galvoro.compose.common.customTag
import com.galvoro.evrovik.R

/**
 * Emits a label, a spacer and a horizontal row without a container of its own, so the caller's
 * layout (the Column in SetupContent) places them. Tapping a thumbnail calls onDeleteImage
 * directly, with no confirmation step here.
 */
@Composable
fun AttachmentBillDetailContent(
    list: List<Media>? = null,
    isImgPublic: Boolean = true,
    onClickAddImage: () -> Unit,
    onDeleteImage: (Media) -> Unit,
) {
    AppTextBold14(text = stringResource(id = R.string.attachments_label), modifier = Modifier.fillMaxWidth())
    Spacer(modifier = Modifier.height(8.dp))
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // The key joins id and position so that repeated ids stay distinct: two media with id "5"
        // get the keys "5_0" and "5_1". A null list renders no thumbnails.
        itemsIndexed(
            list ?: listOf(),
            key = { index, item -> "${item.id}_${index}" }) { index, it ->
            AppImageWithLoading(
                modifier =
                Modifier
                    .customTag("btn_delete_img")
                    .size(64.dp)
                    .clickable { onDeleteImage(it) }
                    .clip(RoundedCornerShape(4.dp)),
                model = it.originalPath,
                withoutJwt = isImgPublic
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        // The add-image tile is only offered while fewer than three attachments exist
        if ((list?.size ?: 0) < 3) {
            // This item is added after the thumbnails, so the add tile always sits at the end of
            // the row.
            item {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .clickable {
                            onClickAddImage.invoke()
                        }
                        .clip(RoundedCornerShape(4.dp))
                        .customTag("iv_pick_image"),
                    contentAlignment = Alignment.Center,
                ) {
                    // Draws a dashed rounded border behind the camera icon, with a 2 px stroke and
                    // dashes of 10 px drawn and 10 px skipped. The Box centres the icon on top of
                    // it.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        drawRoundRect(
                            color = Color(0xFFC3CED6),
                            style = Stroke(
                                width = 2f,
                                pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(10f, 10f),
                                    phase = 0f
                                )
                            )
                        )
                    }
                    AppImage(resId = R.drawable.ic_camera_2)
                }
            }
        }
    }
}

/**
 * First step of a ManaCare check-out at a panel clinic: the type of service, the bill number and
 * amount and photos of the bill. Next shows them on [MNCConfirmCheckoutFragment].
 */
class MNCCheckoutFragment : BaseMVVMFragment<MNCCheckoutVM, AppVMPFP2>(), IFileUriPicked {

    /**
     * The two public keys are shared by newArgs and extractData, and RK_SERVICE_TYPE ties
     * openSelectType to the listener in onViewCreated.
     */
    companion object {
        const val EXTRA_CHECKIN_ID = "extra_checkin_id"
        const val EXTRA_CLINIC = "extra_clinic"
        private const val RK_SERVICE_TYPE = "rk_service_type"

        /**
         * Either value may be null. extractData reads both back under the same keys.
         */
        fun newArgs(checkInValue: String?, mncClinic: MNCClinic?) = Bundle().apply {
            putString(EXTRA_CHECKIN_ID, checkInValue)
            putParcelable(EXTRA_CLINIC, mncClinic)
        }
    }

    /**
     * Built lazily because requireContext needs an attached fragment. It is first read in
     * onCreate, where registerLifecycle is called.
     */
    private val filePicker: EvroVikFilePicker by lazy {
        EvroVikFilePicker.Builder(requireContext(), this, this, this)
            .inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO)
            .build()
    }

    /** An uploaded photo is added to the bill's attachments; a deleted one is taken out. */
    private val launchMedia = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // When the upload screen returns without this bundle extra, for example after being closed
        // without a result, the attachment list stays as it was.
        val bundle = it.data?.getBundleExtra(UploadConsultMediaActivity.KEY_BUNDLE) ?: return@registerForActivityResult
        val origin: Media? = bundle.getCustom(UploadConsultMediaActivity.KEY_ORIGIN_MEDIA)
        val remote: Media? = bundle.getCustom(UploadConsultMediaActivity.KEY_REMOTE_MEDIA)
        val list = viewModel.imagePicker.value.orEmpty()
        // A returned remote media means an upload, which is appended. Otherwise the origin's id is
        // removed. If both are null, the filter compares each id with null, so only media whose id
        // is null are dropped.
        viewModel.imagePicker.value = if (remote != null) list + remote else list.filter { m -> m.id != origin?.id }
    }

    /**
     * checkInId and clinicInfo are later passed on by goConfirm, and clinicInfo's name becomes the
     * screen title, which is empty when no clinic was given.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.checkInId = bundle.getString(EXTRA_CHECKIN_ID)
        viewModel.clinicInfo = bundle.getParcelable(EXTRA_CLINIC)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filePicker.registerLifecycle(lifecycle)
        // Service types are requested once per fragment creation. Until mncServicesType holds a
        // list, openSelectType returns without opening anything.
        viewModel.getTypeServices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener handles results sent under RK_SERVICE_TYPE, the same key that
        // openSelectType uses to show the dialog.
        registerDialogResultListener(RK_SERVICE_TYPE) { _, bundle ->
            // The type dialog sends its pick and stays open: the host closes it.
            currentDialog.dismiss()
            viewModel.mncServicesTypeSelect.value = MNCSelectTypeCheckoutDialog.getTypeSelect(bundle)
        }
    }

    @Composable
    override fun SetupContent() {
        val loading by viewModel.loadingState.collectAsState()
        val type by viewModel.mncServicesTypeSelect.collectAsState()
        val billNumber by viewModel.billNumber.collectAsState()
        val billAmount by viewModel.billAmount.collectAsState()
        val images by viewModel.imagePicker.collectAsState()
        val error by viewModel.errorStatus.collectAsState()
        // Commas are removed before parsing, so "1,250.50" becomes 1250.50. Blank text or text
        // such as "12a" yields null, which keeps Next disabled.
        val amount = billAmount.text.replace(",", "").toBigDecimalOrNull()
        // All four conditions are checked again on each recomposition, so the button follows every
        // edit and every change to the attachment list.
        val canNext = type != null && billNumber.text.isNotBlank() && amount != null && !images.isNullOrEmpty()
        AppMainContent(
            title = viewModel.clinicInfo?.name ?: "",
            isShowBackIcon = true,
            onNavIconPressed = { triggerBack() },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                AppTextBold14(text = stringResource(R.string.type_of_service))
                Box(Modifier.fillMaxWidth().customTag("btn_type_of_service").clickable { openSelectType() }) {
                    // Until a type is picked, the field shows the section label as a placeholder.
                    AppTextNormal15(text = type?.name ?: stringResource(R.string.type_of_service))
                }
                AppTextBold14(text = stringResource(R.string.bill_number))
                OutlinedTextField(
                    value = billNumber,
                    onValueChange = { viewModel.billNumber.value = it },
                    placeholder = { Text(stringResource(R.string.enter_bill_number)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().customTag("edt_bill_number"),
                )
                AppTextBold14(text = stringResource(R.string.bill_amount))
                OutlinedTextField(
                    value = billAmount,
                    onValueChange = { viewModel.billAmount.value = it },
                    placeholder = { Text("0.00") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth().customTag("edt_bill_amount"),
                )
                Spacer(Modifier.height(8.dp))
                AttachmentBillDetailContent(
                    list = images,
                    isImgPublic = false,
                    onClickAddImage = { filePicker.showPhotoPicker() },
                    onDeleteImage = {
                        launchMedia.launch(UploadConsultMediaActivity.getIntent(requireContext(), it, MediaAction.DELETE))
                    },
                )
                // Any non-empty error text from the view model appears in red above the Next
                // button.
                if (!error.isNullOrEmpty()) AppTextNormal15(text = error, color = Color.Red)
                Spacer(Modifier.height(16.dp))
                AppButtonBlue(
                    text = stringResource(R.string.next),
                    enabled = canNext,
                    modifier = Modifier.fillMaxWidth().customTag("btn_next"),
                    onClick = { goConfirm(DataBillDetails(type, amount, billNumber.text, images)) },
                )
            }
            // The loading overlay is shown only while loadingState is Status.LOADING.
            if (loading == Status.LOADING) LoadingNormal(modifier = Modifier.fillMaxSize())
        }
    }

    /** A picked photo is uploaded first; the upload screen returns the stored media. */
    override fun onFileUriPicked(fileUri: Uri?) {
        // A null uri, such as from a dismissed picker, starts no upload.
        val uri = fileUri?.toString() ?: return
        // The current time in milliseconds serves as a temporary id, and the uri string fills both
        // path arguments, until the upload returns the stored media.
        val media = Media(System.currentTimeMillis().toString(), uri, uri)
        launchMedia.launch(UploadConsultMediaActivity.getIntent(requireContext(), media, MediaAction.UPLOAD))
    }

    fun openSelectType() {
        // Null entries are removed before the list is handed to the dialog. A null list means
        // nothing opens.
        val types = viewModel.mncServicesType.value?.filterNotNull() ?: return
        showDialogForResult(RK_SERVICE_TYPE, MNCSelectTypeCheckoutDialog::class, MNCSelectTypeCheckoutDialog.newArgs(types))
    }

    /**
     * Sends the check-in id, the collected bill data and the clinic to the confirmation page
     * through the navigation host.
     */
    fun goConfirm(data: DataBillDetails) {
        val args = MNCConfirmCheckoutFragment.newArgs(viewModel.checkInId, data, viewModel.clinicInfo)
        sendToNav { it.showPage(MNCConfirmCheckoutFragment::class, args) }
    }
}
