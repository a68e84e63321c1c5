/*
 * Lets a host pick a document, pick an image or take a photo, then checks the returned file's size
 * and passes the Uri on to an IFileUriPicked callback, or shows an error dialog if the file is too
 * big. Builder sets the input types, and build() registers one activity-result launcher per chosen
 * type. For a photo, showPhotoPicker opens a sheet and the chosen action leads to requestCamera or
 * requestGallery. The camera path asks for permission, creates a file Uri and then launches
 * TakePicture. registerLifecycle makes onStart register the dialog listeners, and
 * onSaveInstanceState/restoreState keep the camera Uri across recreation.
 */
package com.galvoro.file_picker.v2

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.velvezo.SystemUtils
import com.galvoro.core.mvvm.DialogDisplayTool
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.v2.ActionsBSDialog
import com.galvoro.core.ui.dialog.v2.BSButton
import com.galvoro.core.ui.dialog.v2.DialogInput
import com.galvoro.core.util.PhotoUtils
import com.galvoro.core.util.Utils
import com.galvoro.core.util.sizeInMb
import com.galvoro.file_picker.FileMimeType
import com.galvoro.file_picker.R
import com.galvoro.logger.appLogger
import java.io.File

/**
 * The constructor is private, so instances come only from Builder, whose build() runs init() and
 * registers the launchers.
 */
class EvroVikFilePicker private constructor(
    private val context: Context,
    private val arc: ActivityResultCaller,
    private val dialogTool: DialogDisplayTool,
    private val fileUri: IFileUriPicked,
) : DefaultLifecycleObserver {

    private var pickDocument: ActivityResultLauncher<Array<String>>? = null
    private var pickImage: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var pickTakePicture: ActivityResultLauncher<Uri>? = null
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * This stays null until inputType() is called; init() then registers nothing, and every launch
     * call does nothing through the safe calls.
     */
    private var inputTypePicker: Array<out TypeFilePicker>? = null
    /**
     * TakePicture returns only a Boolean, so the Uri the camera writes to is kept here from launch
     * until the result arrives.
     */
    private var tempUriCamera: Uri? = null
    private var lifecycle: Lifecycle? = null

    private fun init() {
        val inputType = inputTypePicker
        // If ALL appears anywhere in the array, it wins: all three launchers are registered once
        // and the other entries are ignored.
        if (inputType?.contains(TypeFilePicker.ALL) == true) {
            initPickDocument()
            initPickImage()
            initTakePicture()
            return
        }
        // Each listed type registers only its own launcher; a type that is not listed leaves its
        // launcher null, so its public launch method does nothing.
        inputType?.forEach {
            when (it) {
                TypeFilePicker.DOCUMENT -> initPickDocument()
                TypeFilePicker.IMAGE -> initPickImage()
                TypeFilePicker.TAKE_PHOTO -> initTakePicture()
                else -> Error("Not support type file")
            }
        }
    }

    /**
     * A null Uri from a cancelled picker passes validateSize and reaches the callback as null.
     */
    private fun handleUriResult(uri: Uri?) {
        if (!validateSize(uri)) {
            showErrorDialog()
            return
        }
        fileUri.onFileUriPicked(uri)
    }

    private fun initPickDocument() {
        pickDocument = arc.registerForActivityResult(
            ActivityResultContracts.OpenDocument(), ::handleUriResult
        )
    }

    private fun initPickImage() {
        pickImage = arc.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(), ::handleUriResult
        )
    }

    private fun initTakePicture() {
        pickTakePicture = arc.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) {
            // False means the capture was cancelled or failed, and then the callback is not
            // called.
            if (!it) return@registerForActivityResult
            handleUriResult(tempUriCamera)
        }
        // The permission launcher exists only on this path, so requestCamera works only when
        // TAKE_PHOTO or ALL was chosen.
        requestPermissionLauncher = arc.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                onCameraPermissionGranted()
            } else {
                // The sheet's result comes back under "rk_rq_permission" and is handled by
                // onResultDialog.
                showPermissionDialogError(R.string.rq_photo_permission)
            }
        }
    }

    private fun onCameraPermissionGranted() {
        // A new file is made for each capture, and its Uri is stored before launch so the result
        // handler and onSaveInstanceState can read it.
        val photoFile = PhotoUtils.generateTimeStampPhotoFile(context)
        val uri = Utils.getUriForFile(context, photoFile)
        tempUriCamera = uri
        pickTakePicture?.launch(uri)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle?.removeObserver(this)
        lifecycle = null
        tempUriCamera = null
        super.onDestroy(owner)
    }

    private fun onResultDialog(data: Bundle) {
        dialogTool.currentDialog.dismiss()
        // Only action code -1 opens the app's permission settings; any other code just closes the
        // sheet.
        if (data.getActionCode() != -1) return
        SystemUtils.openAppPermission(context)
    }

    private fun onResultSelectImage(data: Bundle) {
        dialogTool.currentDialog.dismiss()
        // These codes are the ones given to the buttons in showPhotoPicker; any other code only
        // closes the sheet.
        when (data.getActionCode()) {
            RC_TAKE_CAMERA -> requestCamera()
            RC_TAKE_GALLERY -> requestGallery()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_FILE_URI, tempUriCamera)
        // The values are nested under the class's canonical name, which restoreState reads back,
        // so they stay apart from the host's own entries.
        outState.putBundle(this::class.java.canonicalName, bundle)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // This runs only if registerLifecycle was called; without it, the dialog results never
        // reach this picker.
        registerDialogListener()
    }

    fun pickDocument() {
        pickDocument?.launch(FileMimeType.allExtensions.toTypedArray())
    }

    private fun registerDialogListener() {
        dialogTool.registerDialogResultListener(RK_DIALOG_TAKE_PIC) { _, data ->
            onResultSelectImage(data)
        }
        dialogTool.registerDialogResultListener("rk_rq_permission") { _, data ->
            onResultDialog(data)
        }
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        this.lifecycle = lifecycle
    }

    fun requestCamera() {
        requestPermissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    fun requestGallery() {
        pickImage?.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    fun restoreState(savedInstanceState: Bundle?) {
        val bundle = savedInstanceState?.getBundle(this::class.java.canonicalName) ?: return
        // The as? cast gives null when nothing was saved or the stored value is not a Uri.
        tempUriCamera = bundle.getParcelable<Parcelable>(EXTRA_FILE_URI) as? Uri
    }

    private fun setTypePicker(vararg inputType: TypeFilePicker) {
        inputTypePicker = inputType
    }

    private fun showErrorDialog() {
        val actionBuilder = DialogAction.Builder(context)
        actionBuilder.title(context.getString(R.string.unable_to_upload))
        actionBuilder.message(context.getString(R.string.unable_upload_file_error))
        actionBuilder.positive(showNegative = false)
        actionBuilder.build().show()
    }

    private fun showPermissionDialogError(@StringRes title: Int) {
        dialogTool.showDialogForResult("rk_rq_permission", BSDialogRequestAPermission::class, BSDialogRequestAPermission.newArgs(context.getString(title)))
    }

    /**
     * The button tapped comes back as RC_TAKE_CAMERA or RC_TAKE_GALLERY through the
     * RK_DIALOG_TAKE_PIC listener.
     */
    fun showPhotoPicker() {
        dialogTool.showDialogForResult(RK_DIALOG_TAKE_PIC, ActionsBSDialog::class,
            ActionsBSDialog.newArgs(
                DialogInput(
                    buttons = listOf(
                        BSButton().copy(text = context.getString(R.string.take_camera), action = RC_TAKE_CAMERA),
                        BSButton().copy(text = context.getString(R.string.take_photo_from_gallery), action = RC_TAKE_GALLERY)
                    )
                )
            ))
    }

    /**
     * The comparison is strict, so a file of exactly MAX_FILE_SIZE_MB (30) is rejected, while 29.9
     * passes.
     */
    private fun validateSize(fileUri: Uri?): Boolean {
        if (fileUri == null) return true
        val size = fileUri.sizeInMb(context)
        appLogger.debug("size: $size")
        return size < MAX_FILE_SIZE_MB
    }

    class Builder(
        context: Context,
        activityResultCaller: ActivityResultCaller,
        dialogDisplayTool: DialogDisplayTool,
        fileUri: IFileUriPicked,
    ) {
        /**
         * The picker is created together with the builder, and inputType() only changes its fields
         * until build() is called.
         */
        private val picker = EvroVikFilePicker(context, activityResultCaller, dialogDisplayTool, fileUri)

        fun inputType(vararg type: TypeFilePicker): Builder {
            picker.setTypePicker(*type)
            return this
        }

        fun build(): EvroVikFilePicker {
            // The launchers are registered only here, so calling inputType() on the builder after
            // build() does not change them.
            picker.init()
            return picker
        }
    }

    companion object {
        const val RK_DIALOG_TAKE_PIC = "rk_dialog_take_pic" //Show dialog select photo
        /**
         * Action codes carried in the photo sheet's result bundle; each one maps to a button in
         * showPhotoPicker.
         */
        const val RC_TAKE_CAMERA = 10
        const val RC_TAKE_GALLERY = 11
        const val EXTRA_FILE_URI = "extra_file_uri"
    }
}
