/*
 * Builds the chat screen's right-side menu. It shows the consult's doctor, the patient it is for,
 * the clinic and the fee, and opens further screens from each row. In onCreate it sets
 * viewModel.whole to a ConsultWholeVM kept in the activity's ViewModelStore, and doObserver reads
 * its consult and clinic LiveData to redraw the menu. Most click handlers first post a close-menu
 * event and wait, then start the target screen. Each EventBusChatMenuOpen event asks the view
 * model for the fee again.
 */
package com.galvoro.chat.v2.ui

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import co.velvezo.safeAreaPadding
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.gone
import co.velvezo.extensions.invisible
import co.velvezo.extensions.setColorText
import co.velvezo.extensions.visible

import com.evrovik.entities.consult.ConsultFee
import com.evrovik.entities.consult.ConsultStatusEnum
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.evrovik.entities.teleconsult.EstimateFeeConsult
import com.galvoro.chat.v2.event.EventBusChatMenuOpen
import com.galvoro.chat.v2.event.EventBusCloseChatMenu
import com.galvoro.chat.v2.ui.media.AttachmentMainFragment
import com.galvoro.chat.v2.util.ChatUiUtil
import com.galvoro.chatv2.model.teleconsult.getGenderAndOldText
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentChatMenuV2Binding
import com.galvoro.evrovik.ui.appointment.bookv2.BookApptSmallInput
import com.galvoro.evrovik.ui.appointment.bookv2.firststep.BookClinicVisitV2Fragment
import com.galvoro.evrovik.ui.doctor.DoctorProfileNewActivity
import com.galvoro.evrovik.ui.familyfriend.FamilyProfileActivity
import com.galvoro.evrovik.ui.feedback.ChatFeedbackFragment
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.viewmodel.di.ViewModelArgs
import com.galvoro.viewmodel.di.getContext
import com.galvoro.viewmodel.di.getCreationExtras
import com.galvoro.viewmodel.di.getFinalArgs
import com.galvoro.viewmodel.di.viewModelComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChatRightMenuFragment :
    BaseMVVMFragment<ChatRightMenuVM, FragmentChatMenuV2Binding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ChatRightMenuFragment {
            return ChatRightMenuFragment()
        }
    }

    /**
     * Runs with the binding as receiver, so registerEvent can wire the click listeners straight
     * onto the views.
     */
    override val setupViews: FragmentChatMenuV2Binding.() -> Unit = {
        root.safeAreaPadding()
        registerEvent()
    }

    /**
     * The cancelLV observer ignores its value: any emission opens feedback. Both fee LiveData
     * write the same label through the matching fillFee overload, so whichever emits last decides
     * the text.
     */
    override fun doObserver(): ChatRightMenuVM.() -> Unit = {
        cancelLV.observeLV {
            goToFeedback()
        }
        feeLV.observeLV {
            fillFee(it)
        }
        estimateFeeConsultLD.observeLV {
            fillFee(it)
        }
        whole.consultLD.observeLV {
            updateConsult(it)
        }
        whole.clinicLD.observeLV {
            binding!!.tvClinic.text = it?.name
        }
    }

    /**
     * fillFreeFee runs after the binding updates, so a follow-up consult shows the free label
     * until a later fee emission rewrites it through fillFee.
     */
    private fun updateConsult(consult: ConsultV2?) {
        binding!!.apply {
            updateConv(consult)
            updateButtons(consult)
            updateDoctorView()
        }
        if (consult?.isFollowUp() == true) {
            fillFreeFee()
        }
    }

    /**
     * When the view model has no doctor, it returns early and the views keep their old values. A
     * null avatar falls back to the bundled default drawable.
     */
    fun FragmentChatMenuV2Binding.updateDoctorView() {
        val d = viewModel.doctor ?: return
        tvDoctorName.text = d.fullName
        tvDoctorTitle.text = d.title
        if (d.avatar != null) {
            avatarDoctor.setImageURI(d.avatar)
        } else {
            avatarDoctor.setActualImageResource(R.drawable.ic_avatar_doctor_default)
        }
    }

    /**
     * The cancel button ends up visible only when the consult is PENDING and of type CHAT_CONSULT.
     * For example, a PENDING consult of another type is first shown, then hidden by the second
     * check. A null consult leaves the visibility unchanged.
     */
    fun FragmentChatMenuV2Binding.updateButtons(consult: ConsultV2?) {
        if (consult == null) return
        if (consult.consultStatusEnum == ConsultStatusEnum.PENDING) {
            tvCancelRequest.visible()
        } else {
            tvCancelRequest.gone()
        }
        if (consult.consultTypeEnum != ConsultTypeEnum.CHAT_CONSULT) {//Hide cancel consult button if not chat consult
            tvCancelRequest.gone()
        }
    }

    /**
     * It shows the patient group when the consult's patient id differs from viewModel.yourId. A
     * null consult gives a null id, which differs from any non-null yourId, so the group shows
     * with empty fields.
     */
    fun FragmentChatMenuV2Binding.updateConv(consult: ConsultV2?) {
        val yourId = viewModel.yourId
        val userFor = consult?.forPatient
        val patientId = userFor?.id
        val isChatForSomeOneElse = patientId != yourId
        groupPatientFor.isVisible = isChatForSomeOneElse
        ivPatientFor.setImageURI(userFor?.avatar)
        tvPatientForName.text = userFor?.fullName
        tvPatientForDesc.text =
            userFor.getGenderAndOldText(
                requireContext(),
                getString(R.string.years_old_abb)
            )
    }

    /**
     * invisible rather than gone keeps the arrow's space in the row, so the layout does not shift
     * when a real fee later turns the arrow back on.
     */
    fun fillFreeFee() {
        with(binding!!) {
            txtFeeEst.setColorText(R.color.green_1CA762)
            txtFeeEst.text = getString(R.string.free)
            imgFeeArrow.invisible()
        }
    }

    /**
     * The arrow is made visible again because fillFreeFee may have hidden it earlier. A null
     * consultFee still formats a value from the avoidNull result and a null currency.
     */
    fun fillFee(consultFee: ConsultFee?) {
        with(binding!!) {
            val totalPrice = consultFee?.totalPrice.avoidNull()
            txtFeeEst.setColorText(R.color.black_1)
            txtFeeEst.text = EvroVikUtils.formatFee(totalPrice, consultFee?.currency)
            imgFeeArrow.visible()
        }
    }

    /**
     * Same rendering as the ConsultFee overload, used for the estimate LiveData.
     */
    fun fillFee(consultFee: EstimateFeeConsult?) {
        with(binding!!) {
            val totalPrice = consultFee?.totalPrice.avoidNull()
            txtFeeEst.setColorText(R.color.black_1)
            txtFeeEst.text = EvroVikUtils.formatFee(totalPrice, consultFee?.currency)
            imgFeeArrow.visible()
        }
    }

    /**
     * Every listener goes through onClickWithDelay, and each handler below runs its navigation
     * inside runOnMain.
     */
    fun FragmentChatMenuV2Binding.registerEvent() {
        layoutDoctorProfile.onClickWithDelay {
            goToDoctorProfile()
        }
        layoutFee.onClickWithDelay {
            goToConsultFeeBySource()
        }
        tvConsultFree.onClickWithDelay {
            goToDoctorFee()
        }
        tvMakeAppointment.onClickWithDelay {
            goToBookAppointment()
        }
        tvAllMedia.onClickWithDelay {
            attachFiles()
        }
        tvCancelRequest.onClickWithDelay {
            cancelConsultRequest()
        }
        viewPatientFor.onClickWithDelay {
            goToPatientForProfile()
        }
    }

    /**
     * The context check keeps requireContext from throwing when the fragment is detached. On
     * confirmation the menu closes before cancelConsult, and the result comes back through
     * cancelLV, which opens feedback.
     */
    private fun cancelConsultRequest() {
        if (context == null) return
        ChatUiUtil.buildCancelConsultDialog(
            requireContext(),
            {
                runOnMain {
                    waitToCloseMenu()
                    viewModel.cancelConsult()
                }
            },
        )
    }

    /**
     * The menu closes even when there is no conversation, in which case nothing is opened.
     */
    fun attachFiles() = runOnMain {
        waitToCloseMenu()
        val cons = viewModel.conversation ?: return@runOnMain
        val args = AttachmentMainFragment.newArgs(cons)
        val intent = OpenActivity2.getIntent(context, AttachmentMainFragment::class.java, args)
        startActivity(intent)
    }

    /**
     * A follow-up returns before waitToCloseMenu, so tapping the fee row leaves the menu open and
     * does nothing.
     */
    fun goToConsultFeeBySource() = runOnMain {
        val c = viewModel.consult ?: return@runOnMain
        if (c.isFollowUp()) {//Follow up consult does not show fee
            return@runOnMain
        }
        waitToCloseMenu()
        val intent = ConsultUtils.getConsultFeeIntent(c.id, requireContext(), c)
        startActivity(intent)
    }

    /**
     * Nothing happens when the consult or its id is null.
     */
    fun goToFeedback() {
        viewModel.consult?.id?.let { id ->
            sendToNav { it.showPage(ChatFeedbackFragment.newInstance(id)) }
        }
    }

    /**
     * The menu closes before the wrapper check, so a missing wrapper just closes the menu.
     */
    fun goToDoctorFee() = runOnMain {
        waitToCloseMenu()
        val wrapper = viewModel.doctorFeeWrapper ?: return@runOnMain
        val arg = DoctorFeeFragment.getBundle(
            wrapper
        )
        val intent = OpenActivity2.getIntent(activity, DoctorFeeFragment::class.java, arg)
        startActivity(intent)
    }

    fun goToDoctorProfile() = runOnMain {
        waitToCloseMenu()
        val doctor = viewModel.doctor ?: return@runOnMain
        startActivity(DoctorProfileNewActivity.getIntent(doctor.id.toString()))
    }

    /**
     * The patient id is passed even when it is null, so the profile screen always opens.
     */
    fun goToPatientForProfile() = runOnMain {
        waitToCloseMenu()
        val userFor = viewModel.consult?.forPatient
        startActivity(FamilyProfileActivity.getIntent(requireContext(), userFor?.id));
    }

    fun goToBookAppointment() = runOnMain {
        waitToCloseMenu()
        val doctor = viewModel.doctor ?: return@runOnMain
        val arg = BookApptSmallInput.newArgsForDoctor(doctor.id)
        val intent = OpenActivity2.getIntent(
            activity,
            BookClinicVisitV2Fragment::class.java,
            BookClinicVisitV2Fragment.newArgs(arg)
        )
        startActivity(intent)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCRightMenu")
    }

    /**
     * The caller resumes only after the close event is posted and 300 ms have passed, so the
     * startActivity that follows comes after the close request.
     */
    suspend fun waitToCloseMenu() {
        withContext(Dispatchers.IO) {
            EventBus.getDefault().post(EventBusCloseChatMenu)
            delay(300)
        }
    }

    /**
     * The initializer builds ConsultWholeVM from the activity's final args, or an empty Bundle
     * when there are none, plus a SavedStateHandle. Because the provider uses the activity as
     * owner, a new instance of this fragment in the same activity gets the existing
     * ConsultWholeVM, not a fresh one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val owner = requireActivity()
        val lastAdded = owner.getFinalArgs() ?: Bundle()
        val context = owner.getContext()
        val viewModelFactory = context.viewModelComponent.viewModelFactory
        val factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(ConsultWholeVM::class) {
                viewModelFactory.create(
                    ConsultWholeVM::class.java,
                    ViewModelArgs(createSavedStateHandle(), lastAdded)
                )
            }
        }.build()
        viewModel.whole = ViewModelProvider.create(
            owner,
            factory,
            owner.getCreationExtras()
        )[ConsultWholeVM::class]
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    /**
     * Each menu open calls getFee again, so the fee shown is refreshed every time the menu opens.
     */
    @Subscribe
    fun onOpenChatMenu(event: EventBusChatMenuOpen) {
        viewModel.getFee()
    }
}
