/*
 * Shows a bottom-sheet form for logging a meal (photo, day, meal type, calories, note), either
 * starting from a passed image URI or prefilled from an existing log for editing. getDataFrom
 * reads the arguments, setupViews fills the views and wires the clicks, and the chosen meal type
 * comes back from a child dialog through the RK_MEAL_TYPE listener registered in onViewCreated. A
 * new photo arrives through the file picker's onFileUriPicked callback. checkDataType flags
 * missing fields and, only when a photo, meal type and note are all present, reports RESULT_OK
 * with the log and image URI, which callers read back with getLogMealData.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.textAsString
import co.velvezo.extensions.visibleOrInvisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.vital.LogMealData
import com.evrovik.fitbit.formatKcal
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogLogMealDataBinding
import com.evrovik.weight_mgmt.model.MealTypeEnum
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.imgloader.v2.ImageLoader
import com.galvoro.core.ui.imgloader.v2.ImgLoaderContext
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.buildDatePickerDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.toEndOfDay
import com.galvoro.date_converter.toGMT0AM
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.date_converter.toLocal0AM
import com.galvoro.file_picker.v2.IFileUriPicked
import com.galvoro.file_picker.v2.EvroVikFilePicker
import com.galvoro.file_picker.v2.TypeFilePicker
import com.galvoro.logger.appLogger
import java.util.Calendar

class DialogLogMealData
    : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogLogMealDataBinding>(),
    IFileUriPicked {

    companion object {

        const val EXTRA_OLD_LOG = "extra_old_log"

        const val EXTRA_URI = "extra_uri"

        const val EXTRA_MODE = "extra_mode"

        const val RK_MEAL_TYPE = "rk_meal_type"

        const val RESULT_IMAGE = "result_image"

        const val RESULT_LOG_MEAL = "result_log_meal"


        fun newArgs(uri: Uri) = Bundle().apply {
            putParcelable(EXTRA_URI, uri)
        }

        fun newArgs(oldLog: LogMealData?) = Bundle().apply {
            putParcelable(EXTRA_OLD_LOG, oldLog)
        }

        /**
         * Returns a pair only when both the log and the image URI are in the bundle; a null bundle
         * or a result missing either value yields null.
         */
        fun getLogMealData(bundle: Bundle?): Pair<Uri, LogMealData>? {
            val log = bundle?.getParcelable<LogMealData>(RESULT_LOG_MEAL)
            val img = bundle?.getParcelable<Uri>(RESULT_IMAGE)
            return if (log != null && img != null) Pair(img, log) else null
        }

    }

    // Null when the application context does not implement ImgLoaderContext, in which case the old
    // log's image is never loaded.
    private val imageLoader: ImageLoader<Any>? by lazy {
        val context = requireContext().applicationContext
        (context as? ImgLoaderContext)?.getImgLoader()
    }

    // Created lazily but first touched in onCreate, so it is registered with the lifecycle and has
    // its saved state restored before any photo can be picked; it offers both gallery images and
    // taking a photo.
    private val filePicker: EvroVikFilePicker by lazy {
        val context = requireContext()
        EvroVikFilePicker.Builder(context, this, this, this).apply {
            inputType(TypeFilePicker.IMAGE, TypeFilePicker.TAKE_PHOTO)
        }.build()
    }

    // Starts at the current moment; setupViews replaces it with the old log's day and the date
    // picker changes only its year, month and day.
    var calSelect: Calendar = Calendar.getInstance()

    // Required for saving; comes from the arguments, from the old log's first image path, or from
    // the picker.
    var uri: Uri? = null

    var oldLog: LogMealData? = null

    var mealType: MealTypeEnum? = null

    var editMode: Boolean = false

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        uri = bundle.getParcelable(EXTRA_URI)
        oldLog = bundle.getParcelable(EXTRA_OLD_LOG)
        // Edit mode depends only on whether an old log was passed, and it picks the title text.
        editMode = oldLog != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog is built in onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
        filePicker.apply {
            registerLifecycle(lifecycle)
            restoreState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override val setupViews: (DialogLogMealDataBinding) -> Unit = {

        it.btnClose.onClickWithDelay { dismiss() }

        uri?.let { uri ->
            it.imgMeal.setImageURI(uri)
        }

        it.tvTitle.text = getString(if (editMode) R.string.edit_meal_data else R.string.log_meal_data)

        // Start the picker on the logged day (local midnight) when editing an existing log
        oldLog?.date?.takeIf { date -> date.isNotBlank() }
            ?.let { date -> date.toGMTCalendar("yyyy-MM-dd'T'HH:mm:ss'Z'")?.run { toLocal0AM(); timeInMillis } }
            ?.let { millis -> calSelect.timeInMillis = millis }

        it.tvDate.text = calSelect.formatAs("MMM dd, yyyy")

        it.tvDate.onClickWithDelay { changeDate() }

        oldLog?.meal?.let { meal -> MealTypeEnum.fromValue(meal) }?.let { type ->
            mealType = type
            // A stored meal value that fromValue cannot resolve leaves mealType null, so saving
            // stays blocked until a type is chosen.
            it.tvMealType.text = getMealTypeText(requireContext(), mealType)
        }

        it.tvMealType.onClickWithDelay { selectMealType() }

        it.btnSave.onClickWithDelay { checkDataType() }

        it.btnCancel.onClickWithDelay { dismiss() }

        oldLog?.calories?.let { data ->
            it.edtCalories.setText(data.formatKcal())
        }

        it.tvCaloriesCal.onClickWithDelay { goDescribeCaloriesCalculator() }

        it.btnChangePhoto.onClickWithDelay { changePhoto() }

        oldLog?.images?.firstOrNull()?.originalPath?.let { path ->
            try {
                // The uri is taken from the stored path, so an edited log can be saved without
                // picking a new photo; if loadImg throws, the uri is not set and the error is only
                // logged.
                imageLoader?.loadImg(requireBinding().imgMeal, path, false)
                uri = path.toUri()
            }catch (ex:Exception){
                appLogger.error(ex.message)
            }
        }



        oldLog?.note?.let { note ->
            it.edtNote.setText(note)
        }

    }

    fun goDescribeCaloriesCalculator() {
        IntentUtils.openLink(requireContext(), "https://healthscreening.com.sg/food-calories-chart/")
    }

    fun checkDataType() {
        // Calories are optional; only the photo, the meal type and a non-empty note are required.
        val isAllValid = uri != null && mealType != null && requireBinding().edtNote.text.isNullOrEmpty().not()

        // All three hints are updated before the early return, so every missing field is flagged
        // at once.
        requireBinding().tvRequireMeal.visibleOrInvisible(mealType == null)

        requireBinding().tvRequireEat.visibleOrInvisible(requireBinding().edtNote.text.isNullOrEmpty())

        val resColor = if (uri == null) R.color.red_CB2027 else R.color.black_1

        requireBinding().tvPictureMeal.setColorText(resColor)

        if (isAllValid.not()) return

        notifyAction(Activity.RESULT_OK) {
            // The id is carried over from the old log and is null for a new one. Non-numeric
            // calories text becomes null, and toGMT0AM runs on calSelect itself before it is
            // formatted as yyyy-MM-dd.
            val data = LogMealData().copy(
                id = oldLog?.id,
                note = requireBinding().edtNote.textAsString,
                meal = mealType?.getValue(),
                calories = requireBinding().edtCalories.textAsString.toDoubleOrNull(),
                date = calSelect.run { toGMT0AM(); formatAs("yyyy-MM-dd") }
            )

            putParcelable(RESULT_LOG_MEAL, data)
            putParcelable(RESULT_IMAGE, uri)
        }
    }

    fun changeDate() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calSelect.set(year, month, dayOfMonth)
            requireBinding().tvDate.text = calSelect.formatAs("MMM dd, yyyy")
        }

        val datePicker =
            buildDatePickerDialog(dateSetListener, calSelect)

        // Capping at the end of today blocks future days while keeping today selectable.
        datePicker.datePicker.maxDate = Calendar.getInstance().apply { toEndOfDay() }.timeInMillis

        datePicker.show()
    }

    fun selectMealType() {
        showDialogForResult(
            RK_MEAL_TYPE,
            DialogSelectMealType::class,
            DialogSelectMealType.newArgs(mealType)
        )
    }

    fun changePhoto() {
        filePicker.showPhotoPicker()
    }

    fun resultMealType(bundle: Bundle) {
        // The child dialog is dismissed before the action code is checked, so a cancelled
        // selection also closes it and leaves mealType unchanged.
        currentDialog.dismiss()

        if (bundle.getActionCode() != Activity.RESULT_OK) return

        mealType = DialogSelectMealType.getType(bundle)

        requireBinding().tvMealType.text = getMealTypeText(requireContext(), mealType)
    }

    override fun onFileUriPicked(fileUri: Uri?) {
        // A null pick returns early and keeps the previous photo and preview.
        uri = fileUri ?: return

        requireBinding().imgMeal.setImageURI(this.uri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with each new view, so a meal-type result from the child dialog always
        // reaches resultMealType.
        registerDialogResultListener(RK_MEAL_TYPE) { _, bundle -> resultMealType(bundle) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The picked photo is saved under the same key that getDataFrom reads as an argument.
        outState.putParcelable(EXTRA_URI, uri)
        outState.putBoolean(EXTRA_MODE, editMode)
    }
}
