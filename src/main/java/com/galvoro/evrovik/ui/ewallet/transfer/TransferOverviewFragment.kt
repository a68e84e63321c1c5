/*
 * Shows a screen where the user picks or types an amount to send to a patient target, adds a note,
 * and continues to a confirmation page. The target and currency are packed as fragment arguments,
 * moved into the view model by extractData, and written back out in onSaveInstanceState.
 * setupViews wires the listeners, fills the target header and asks the view model for preset
 * amounts and the balance. doObserver then renders both results. Tapping a preset amount writes
 * its value into the amount field, and Continue validates that field before navigating to
 * TransferConfirmFragment with the built params.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.createInstance
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.extensions.avoidNull
import co.velvezo.extensions.getTextAsString
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.BaseViewHolder
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTransferOverviewBinding
import com.galvoro.evrovik.databinding.ItemTopUpAmountBinding
import com.galvoro.evrovik.injection.module.manapay.MaNaPayVMPFactory
import com.galvoro.evrovik.ui.ewallet.model.UIPatient
import com.galvoro.evrovik.ui.ewallet.model.getInfoText
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency
import com.galvoro.evrovik.ui.others.SimpleTextWatcher
import com.galvoro.evrovik.ui.widget.GridDecoration
import com.galvoro.evrovik.ui.widget.reformatWithValidNumber
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.OnClickPreventedListener
import com.galvoro.evrovik.utils.ViewUtils
import java.math.BigDecimal

class TransferOverviewFragment :
    BaseMVVMFragment<TransferOverviewVM, MaNaPayVMPFactory, FragmentTransferOverviewBinding>() {

    companion object {

        /**
         * These keys are shared by newInstance, extractData and onSaveInstanceState, so the three
         * must stay in sync.
         */
        const val EXTRA_TARGET = "extra_target"
        const val EXTRA_CURRENCY = "extra_currency"


        fun newInstance(
            target: UIPatient,
            currency: String?,
        ): TransferOverviewFragment {
            return createInstance(TransferOverviewFragment::class.java) {
                putCustom(EXTRA_TARGET, target)
                putString(EXTRA_CURRENCY, currency)
            }
        }

    }

    /**
     * If the bundle holds no target, viewModel.target stays null and fillTarget leaves the header
     * untouched.
     */
    override fun extractData(bundle: Bundle) {
        viewModel.target = bundle.getCustom(EXTRA_TARGET)
        viewModel.currency = bundle.getString(EXTRA_CURRENCY)
    }

    /**
     * The view model requests are made after the listeners are attached, and their results reach
     * the UI only through the observers registered in doObserver.
     */
    override val setupViews: FragmentTransferOverviewBinding.() -> Unit = {
        root.safeAreaPadding()

        toolBar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }
        layoutContent.setOnClickListener {
            ViewUtils.hideKeyboard(activity)
        }
        edtAmount.addTextChangedListener(object : SimpleTextWatcher() {
            // Runs after every edit, including the setText done by selectValue, so preset amounts
            // are reformatted the same way as typed ones.
            override fun afterTextChanged(s: Editable) {
                edtAmount.reformatWithValidNumber()
            }
        })
        btnContinue.setOnClickListener(OnClickPreventedListener {
            clickNext()
        })
        fillTarget()
        viewModel.getAmountForDisplay()
        viewModel.getBalance()
    }

    fun FragmentTransferOverviewBinding.clickNext() {
        // validateAmount has already switched the field into its error state, so returning here
        // leaves the error visible.
        if (!validateAmount()) {
            return
        }
        // The raw field text is passed, including any formatting applied by
        // reformatWithValidNumber, and parsing it is left to the view model.
        val params = viewModel.getTransferParams(
            edtAmount.text.toString(),
            tvNote.getTextAsString()
        )
        sendToNav {
            it.showPage(TransferConfirmFragment.newInstance(params))
        }
    }

    fun FragmentTransferOverviewBinding.fillTarget() {
        val target = viewModel.target ?: return
        ivAvatar.setImageURI(target.avatarUrl)
        tvName.text = target.fullName
        tvInfo.text = target.getInfoText(requireContext())
    }

    /**
     * Both observers dereference binding with !!, so they assume emissions only arrive while the
     * view binding exists.
     */
    override fun doObserver(): TransferOverviewVM.() -> Unit = {

        observeLV(amountForDisplayLV) { amountDisplay ->
            binding!!.setupTransferAmount(amountDisplay)
        }

        observeLV(balanceLV) { balance ->
            binding!!.tvMyBalance.text = balance
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTransferDetail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resize mode is set on the activity's window, so it affects the whole activity and is
        // not restored by this class.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The target and currency are stored under the same keys used for the fragment arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_TARGET, viewModel.target)
        outState.putString(EXTRA_CURRENCY, viewModel.currency)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.hideKeyboard(activity)
    }

    /**
     * Called on every amountForDisplayLV emission, and each call replaces the GridDecoration,
     * the layout manager and adapter.
     */
    fun FragmentTransferOverviewBinding.setupTransferAmount(amountDisplay: List<AmountDisplay>?) {
        // A null list is treated as empty. The span count is kept at least 1 because
        // GridLayoutManager needs a positive span count: 4 amounts give 4 columns, and an empty
        // list gives 1 column with no items.
        val amounts = amountDisplay ?: listOf()
        val spanCount = amounts.size.coerceAtLeast(1)
        // Old decorations are removed first, otherwise every emission would stack another
        // GridDecoration and grow the spacing.
        while (rvAmount.itemDecorationCount > 0) {
            rvAmount.removeItemDecorationAt(0)
        }
        rvAmount.addItemDecoration(
            GridDecoration(resources.getDimensionPixelSize(R.dimen.size_1), spanCount)
        )

        // Span count equals the number of amounts (at least one), so all preset amounts sit in one row.
        rvAmount.layoutManager = GridLayoutManager(context, spanCount)
        rvAmount.adapter = AmountAdapter(
            amountList = amounts,
            currencySymbol = viewModel.currencySymbol
        ) {
            selectValue(it)
        }
    }

    private fun selectValue(value: BigDecimal?) {
        // setText fires the text watcher, which reformats the new value.
        binding!!.edtAmount.setText(EvroVikUtils.formatNumber(value.avoidNull()))
    }

    fun FragmentTransferOverviewBinding.validateAmount(): Boolean {
        // One validation result drives both the field's selected state and the error icon, so they
        // always change together.
        val validate = viewModel.validate(edtAmount.text.toString())
        edtAmount.isSelected = !validate
        ivError.isVisible = !validate
        return validate
    }

    /**
     * The adapter only shows and returns displayValue; atomicValue is carried along with it.
     */
    class AmountDisplay(
        val displayValue: BigDecimal,
        val atomicValue: BigDecimal
    ) {

    }

    class AmountAdapter(
        private val amountList: List<AmountDisplay>,
        private val currencySymbol: String,
        private val onClick: (amount: BigDecimal) -> Unit
    ): RecyclerView.Adapter<AmountVH>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountVH {
            return AmountVH(
                ItemTopUpAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                currencySymbol,
                onClick
            )
        }

        override fun getItemCount(): Int = amountList.size

        override fun onBindViewHolder(holder: AmountVH, position: Int) {
            // bindView is a lambda with a View receiver, so the holder's own itemView is passed as
            // that receiver.
            holder.bindView(holder.itemView, amountList[position])
        }
    }

    class AmountVH(
        itemView: ItemTopUpAmountBinding,
        private val currencySymbol: String,
        private val onClick: (amount: BigDecimal) -> Unit
    ) : BaseViewHolder<AmountDisplay>(itemView.root) {
        override val bindView: View.(item: AmountDisplay?) -> Unit = bind@{
            // A null item leaves the row showing whatever it was last bound with.
            it ?: return@bind
            itemView.tvTopUpValue.text = formatMoneyAndCurrency(it.displayValue, currencySymbol)

            // The click reports displayValue, so the amount field receives the same number the row
            // shows.
            itemView.root.setOnClickListener { _ ->
                onClick.invoke(it.displayValue)
            }
        }
    }
}
