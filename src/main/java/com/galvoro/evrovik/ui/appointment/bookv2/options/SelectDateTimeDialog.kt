/*
 * Shows a bottom sheet where the user picks a day from a horizontal list and then a time slot for
 * that day. newArgs builds the arguments, and getDataFrom copies them into the view model.
 * setupViews wires both lists and calls firstLoad. doObserver then pushes day rows, slot rows and
 * the button state from the view model into the adapters. A slot tap either hands the slot to
 * notifyAction at once, or, in talk-nurse mode, only records it until the confirm button sends
 * viewModel.selectedSlot; callers read the slot back with getExtraSlot.
 */
package com.galvoro.evrovik.ui.appointment.bookv2.options

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.core.text.inSpans
import androidx.recyclerview.widget.LinearLayoutManager
import co.velvezo.extensions.visible
import co.velvezo.extensions.visibleOrInvisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.appt.ApptTimeSlot
import com.evrovik.entities.appt.ApptType
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.CustomClickableSpan
import com.galvoro.core.ui.CustomRecyclerViewScrollListener
import com.galvoro.core.ui.adapter.EasyItemCallback
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.AndroidUtils
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.getCompatColor
import com.galvoro.core.util.justSetup
import com.galvoro.core.util.startIntentSafely
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.date_converter.DateInYear
import com.galvoro.evrovik.AppConstants
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogClinicVisitSelectDateTimeBinding
import com.galvoro.evrovik.databinding.ItemDayInSelectDateTimeBinding
import com.galvoro.evrovik.databinding.ItemTimeSlotInDayBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

class SelectDateTimeDialog :
    BaseMVVMBSDialog<SelectDateTimeVM, AppVMPFP2, DialogClinicVisitSelectDateTimeBinding>() {
    /**
     * Lazy, so it is built when setupViews first touches it, after the constructor has already
     * initialized onClickDayListener below. Every day row must wrap a DateInYear, or the casts in
     * areItemsTheSame throw ClassCastException. changePayload returns an empty-string payload for
     * every changed row.
     */
    private val dayAdapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, DayVH::class) { itemBinding: ItemDayInSelectDateTimeBinding ->
                DayVH(itemBinding, onClickDayListener)
            }
            callback = EasyItemCallback(
                areItemsTheSame = { oldItem: RowContainer<*, *>, newItem: RowContainer<*, *> ->
                    (oldItem.original as DateInYear) == (newItem.original as DateInYear)
                },
                changePayload = { _: RowContainer<*, *>, _: RowContainer<*, *> -> "" }
            )
        }.build()
    }
    /**
     * Rows count as the same slot when their wrapped objects are equal, so row identity rests on
     * the equality of the wrapped objects.
     */
    private val slotAdapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder().apply {
            register(0, TimeSlotVH::class) { itemBinding: ItemTimeSlotInDayBinding ->
                TimeSlotVH(itemBinding, onClickSlotListener)
            }
            callback = EasyItemCallback(
                areItemsTheSame = { oldItem: RowContainer<*, *>, newItem: RowContainer<*, *> ->
                    oldItem.original == newItem.original
                }
            )
        }.build()
    }

    override val setupViews: DialogClinicVisitSelectDateTimeBinding.() -> Unit =
        {
            btnClose.setOnClickListener {
                this@SelectDateTimeDialog.dismiss()
            }
            val itemDecoration =
                StartEndDecoration.newInstance(R.dimen.define_dimen_16, R.dimen.size_12, requireContext())
            dayLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvDays.justSetup(dayLayoutManager, dayAdapter, itemDecoration)
            rvDays.addOnScrollListener(
                CustomRecyclerViewScrollListener(
                    { dayLayoutManager },
                    { viewModel.loadMore() },
                    { viewModel.loadPrevious() })
            )
            slotLayoutManager = LinearLayoutManager(context)
            rvSlot.justSetup(slotLayoutManager, slotAdapter, itemDecoration)
            val linkColor = requireContext().getCompatColor(R.color.text_blue1)
            tvContact.movementMethod = LinkMovementMethod.getInstance()

            tvContact.text = SpannableStringBuilder()
                .append(getString(R.string.for_schedule_assistance))
                .append(" ")
                .inSpans(
                    CustomClickableSpan({
                        this@SelectDateTimeDialog.startIntentSafely(IntentUtils.getOpenLink(AppConstants.LINK_WATTI))
                    }, linkColor, false)
                ) {
                    append(getString(R.string.contact_us).lowercase())
                }
            viewModel.firstLoad()
            if (viewModel.isBookTalkNurse) {
                tvTitle.text = getString(R.string.select_time_for_online_session)
                btnConfirm.visible()
                btnConfirm.setOnClickListener {
                    // send the selected slot back to the calling screen
                    notifyAction(Activity.RESULT_OK) {
                        putParcelable(requestKey, viewModel.selectedSlot)
                    }
                }
                // Sets the initial enabled state; the buttonEnable observer keeps it updated
                // afterwards.
                updateButtonConfirmState()
            }
        }
    /**
     * These are assigned only in setupViews. showDayRows and onShowSlots would throw
     * UninitializedPropertyAccessException if rows arrived before then.
     */
    private lateinit var dayLayoutManager: LinearLayoutManager
    private lateinit var slotLayoutManager: LinearLayoutManager

    /**
     * Looks up the tapped row's DateInYear through the adapter and lets the view model select that
     * day.
     */
    private val onClickDayListener = OnActionItemListener {
        val item = dayAdapter.getOriginal<DateInYear>(it)
        viewModel.selectDay(item)
    }
    private val onClickSlotListener = OnActionItemListener {
        val item = slotAdapter.getOriginal<ApptTimeSlot>(it)
        if (viewModel.isBookTalkNurse) {
            // change time slot on this screen
            viewModel.onChangeTimeSlot(item)
        } else {
            // set result
            notifyAction(Activity.RESULT_OK) {
                putParcelable(EXTRA_SLOT, item)
            }
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        viewModel.let {
            // getInt yields 0 when the key is missing, and newArgs also stores 0 for a null
            // doctorId, so both cases reach the view model as 0.
            it.doctorId = bundle.getInt(EXTRA_DOCTOR_ID)
            it.clinic = bundle.getCustom(EXTRA_CLINIC)
            it.apptType = bundle.getCustom(EXTRA_APPT_TYPE)
            @Suppress("DEPRECATION")
            it.selectedSlot = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_SLOT, ApptTimeSlot::class.java)
            } else {
                bundle.getParcelable(EXTRA_SLOT)
            }
            it.isBookTalkNurse = bundle.getBoolean(EXTRA_BOOK_TALK_NURSE, false)
        }
    }

    /**
     * binding!! assumes the view binding still exists whenever one of these live data values
     * emits.
     */
    override fun doObserver(): SelectDateTimeVM.() -> Unit = {
        observeLV(dayRowsLD) {
            showDayRows(it)
        }
        observeLV(slotRowsLD) {
            binding!!.onShowSlots(it)
        }
        observeLV(buttonEnable) {
            // The emitted value is ignored; updateButtonConfirmState rereads
            // viewModel.buttonEnable.value itself.
            binding!!.updateButtonConfirmState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ApptBookSelectTime")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog; any other Dialog type would
        // throw ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(draggable = true)
        }
    }

    /**
     * Takes the rows plus the index of the checked row. A null pair or an empty list shows
     * emptyView and makes rvSlot invisible rather than gone.
     */
    private fun DialogClinicVisitSelectDateTimeBinding.onShowSlots(it: Pair<List<RowContainer<*, *>>, Int?>?) {
        val listSlots = it?.first
        val firstChecked = it?.second
        emptyView.visibleOrInvisible(listSlots.isNullOrEmpty())
        rvSlot.visibleOrInvisible(listSlots.isNullOrEmpty().not())
        // Scrolling runs in the commit callback, so the index refers to the list that has just
        // been applied.
        slotAdapter.submitList(listSlots) {
            // scroll so that the checked slot sits in the middle of the list
            if (firstChecked != null) {
                val itemSize = AndroidUtils.dpToPx(78)
                val spacing = resources.getDimensionPixelSize(R.dimen.size_12)
                // Example: height 600 px, itemSize 234 px, spacing 36 px gives 300 - 117 - 36 =
                // 147. The checked slot's top is then placed 147 px below the list's top, so the
                // slot sits near the middle.
                val offset = rvSlot.height / 2 - itemSize / 2 - spacing
                slotLayoutManager.scrollToPositionWithOffset(firstChecked, offset)
            }
        }
    }

    private fun showDayRows(it: Pair<List<RowContainer<*, *>>, Int?>?) {
        val listDays = it?.first
        val firstChecked = it?.second
        dayAdapter.submitList(listDays) {
            // scroll so that the checked day sits in the middle of the list
            if (firstChecked != null) {
                // With no context, for example after the dialog has been detached, the scroll is
                // skipped.
                val spacing = context?.resources?.getDimensionPixelSize(R.dimen.size_12)
                    ?: return@submitList
                val itemSize = AndroidUtils.dpToPx(78)
                // Uses width rather than height because the day list scrolls horizontally.
                val offset = binding!!.rvDays.width / 2 - itemSize / 2 - spacing
                dayLayoutManager.scrollToPositionWithOffset(firstChecked, offset)
            }
        }
    }

    private fun DialogClinicVisitSelectDateTimeBinding.updateButtonConfirmState() {
        // A null value counts as disabled.
        btnConfirm.isEnabled = (viewModel.buttonEnable.value == true)
    }

    companion object {
        const val EXTRA_DOCTOR_ID = "extra_doctor_id"
        const val EXTRA_CLINIC = "extra_clinic_id"
        const val EXTRA_APPT_TYPE = "extra_appt_type"
        /**
         * Serves as the incoming argument key and also as the result key when a slot is returned
         * directly.
         */
        const val EXTRA_SLOT = "extra_slot"
        const val EXTRA_BOOK_TALK_NURSE = "EXTRA_BOOK_TALK_NURSE"
        /**
         * Clinic and appointment type are written with putCustom, so they must be read back with
         * getCustom, as getDataFrom does.
         */
        fun newArgs(
            doctorId: Int?,
            clinic: ApptClinic?,
            apptType: ApptType?,
            selectedSlot: ApptTimeSlot?,
            isBookTalkNurseOnlineWM: Boolean = false,
        ): Bundle {
            return Bundle().apply {
                putInt(EXTRA_DOCTOR_ID, doctorId ?: 0)
                putCustom(EXTRA_CLINIC, clinic)
                putCustom(EXTRA_APPT_TYPE, apptType)
                putParcelable(EXTRA_SLOT, selectedSlot)
                //When book talk to nurse online after an appointment
                putBoolean(EXTRA_BOOK_TALK_NURSE, isBookTalkNurseOnlineWM)
            }
        }

        /**
         * Returns null for a null bundle; otherwise it reads EXTRA_SLOT with the same API-level
         * split as getDataFrom.
         */
        fun getExtraSlot(bundle: Bundle?): ApptTimeSlot? {
            if (bundle == null) return null
            @Suppress("DEPRECATION")
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_SLOT, ApptTimeSlot::class.java)
            } else {
                bundle.getParcelable(EXTRA_SLOT)
            }
        }
    }
}
