/*
 * Gives chat screens a shared base that binds the message list and input views, forwards typing
 * and send taps to overridable hooks, and runs the gallery and camera photo flows. Both photo
 * flows finish on a worker thread in processBeforeUpload, which writes the bitmap to a file,
 * writes a resized copy to a second file and passes that copy to onTakeFile with a new random id.
 * The camera flow checks the permission first and stores its target file in takeCameraFile before
 * capture, then reads it back when the result arrives. A denied permission opens a dialog whose
 * result comes back under "rk_rq_permission" to onResultPermission.
 */
package com.galvoro.chatv2.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.velvezo.SystemUtils
import co.velvezo.ThreadUtils
import co.velvezo.extensions.getTrimText
import com.galvoro.chat.R
import com.galvoro.core.util.ScalingUtilities
import com.galvoro.chat.view.filepicker.Util
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.requestpermission.BSDialogRequestAPermission
import com.galvoro.core.ui.EasyTextWatcher
import com.galvoro.core.util.PhotoUtils
import com.galvoro.core.util.Utils
import com.galvoro.core.util.checkCameraPermission
import java.io.File
import java.util.UUID

abstract class BaseChatFragment<VM : BaseViewModel, B : ViewBinding>() : BaseMVVMFragment<VM, B>() {
    lateinit var rvMain: RecyclerView
    lateinit var groupInput: ViewGroup
    lateinit var btnAddPhoto: View
    lateinit var btnCamera: View
    lateinit var edtInput: EditText
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lookups run before super.onViewCreated, so these lateinit views are already assigned
        // when the base class's onViewCreated runs; the !! makes a layout without any of these ids
        // fail here.
        rvMain = view.findViewById<RecyclerView>(R.id.rv_main)!!
        groupInput = view.findViewById<ViewGroup>(R.id.group_input)!!
        edtInput = view.findViewById<EditText>(R.id.edt_input)!!
        btnCamera = view.findViewById<View>(R.id.btn_take_camera)!!
        btnAddPhoto = view.findViewById<View>(R.id.btn_add_photo)!!
        super.onViewCreated(view, savedInstanceState)

        edtInput.addTextChangedListener(EasyTextWatcher({
            val content = it?.toString() ?: ""
            afterTyping(content.trim())
            // edtInputHeight starts at 0, so the first change with a measured height scrolls;
            // after that, only a change in the input's height, such as gaining or losing a line,
            // scrolls the list again.
            if (edtInputHeight != edtInput.measuredHeight) {
                edtInputHeight = edtInput.measuredHeight
                scrollMsgViewToBottom()
            }
        }))

        view.findViewById<View>(R.id.btn_send)!!.setOnClickListener {
            onClickSend(edtInput.getTrimText())
        }
        btnAddPhoto.setOnClickListener {
            pickPhoto()
        }
        btnCamera.setOnClickListener {
            takeCamera()
        }
        edtInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    scrollMsgViewToBottom()
                }
            }

        registerDialogResultListener("rk_rq_permission") { _, data ->
            onResultPermission(data)
        }
    }

    var edtInputHeight = 0
    open fun afterTyping(text: String) {}

    fun scrollMsgViewToBottom() {
        rvMain.postDelayed(
            {
                // With no adapter the fallback count of 1 gives index 0; with an adapter holding 5
                // items the target is index 4.
                val indexLast = (rvMain.adapter?.itemCount ?: 1) - 1
                val linearLayoutManager =
                    rvMain.layoutManager as? LinearLayoutManager ?: return@postDelayed
                // The offset of -500 places the item's top 500 px above the list's top edge, so
                // more of a tall last message's lower part is shown.
                linearLayoutManager.scrollToPositionWithOffset(indexLast, -500)
            }, 300
        )
    }

    open fun onClickSend(text: String) {}

    open fun pickPhoto() {
        launchPickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Registered as a property initializer so the launcher exists during fragment creation, which
     * the Activity Result API requires before the fragment starts.
     */
    val launchPickImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? -> uri?.let { handleFromGallery(it) } }

    fun handleFromGallery(imageUri: Uri?){
        if (imageUri == null) return
        ThreadUtils.onWorker {
            // Decoding and file writes happen off the main thread, so processBeforeUpload and
            // onTakeFile run on the worker thread.
            val loadedBitmap = PhotoUtils.fixOrientation(imageUri, requireContext())!!
            val file = PhotoUtils.generateTimeStampPhotoFile(requireActivity())
            processBeforeUpload(file, loadedBitmap)
        }
    }

    /**
     * Holds the capture target across the camera activity; handleFromTakeCamera returns early if
     * it is null.
     */
    var takeCameraFile: File? = null
    open fun takeCamera() {
        if (checkCameraPermission(requireContext())) {
            launchCamera()
        } else {
            launchCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    fun launchCamera() {
        // A new timestamped file is created for each capture and shared with the camera app
        // through a content URI set as EXTRA_OUTPUT.
        takeCameraFile = PhotoUtils.generateTimeStampPhotoFile(requireContext())
        val uri = Utils.getUriForFile(requireContext(), takeCameraFile!!)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        launchTakeVideo.launch(intent)
    }

    val launchCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) launchCamera()
        else {
            val args = BSDialogRequestAPermission.newArgs(
                getString(R.string.rq_photo_permission)
            )
            showDialogForResult(
                "rk_rq_permission",
                BSDialogRequestAPermission::class,
                args
            )
        }
    }

    private fun onResultPermission(data: Bundle) {
        // The dialog is dismissed for every result, whichever action was chosen.
        currentDialog.dismiss()
        // Open the app's permission settings only for the dialog's positive action
        if (data.getActionCode() != -1) return
        SystemUtils.openAppPermission(context)
    }

    val launchTakeVideo =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleFromTakeCamera(it.resultCode)
        }

    fun handleFromTakeCamera(resultCode: Int) {
        // Any result code other than RESULT_OK ends the flow without reading takeCameraFile.
        if (resultCode == RESULT_OK) {
            ThreadUtils.onWorker {
                val file = takeCameraFile ?: return@onWorker
                val uri = Uri.fromFile(file)
                val loadedBitmap = PhotoUtils.fixOrientation(uri, requireContext())!!
                processBeforeUpload(file, loadedBitmap)
            }
        }
    }

    fun processBeforeUpload(file: File, loadedBitmap: Bitmap) {
        // The bitmap is written to the first file, then resized into a second file, limited by the
        // 1024 by 1024 arguments.
        Util.saveBitmap(file, loadedBitmap)
        val fileSend = PhotoUtils.generateTimeStampPhotoFile(requireActivity())
        ScalingUtilities.resizePhoto(file, fileSend, 1024, 1024)

        val randomId = UUID.randomUUID().toString()
        // Media type 1 is passed for both gallery and camera photos; each call gets a fresh UUID
        // string as its id.
        onTakeFile(fileSend, 1, randomId)
    }

    /**
     * Called on the worker thread, so overrides must switch to the main thread before touching
     * views.
     */
    open fun onTakeFile(file: File, mediaType: Int, id: String) {}

    companion object {
        const val FROM_CAMERA = 1
        const val FROM_GALLERY = 2
        const val REQUEST_CAMERA = 12
    }
}
