/*
 * Shows a screen where the user picks or types a top-up amount and then moves on to a confirmation
 * page. Setup asks the view model for the amounts to display, and when its LiveData delivers them,
 * fillTopUpConfig builds a grid of preset amounts whose taps fill the amount field. Every text
 * change reformats the field and re-validates it, which enables or disables Next. Next then builds
 * parameters from the typed text and navigates. The currency comes from the arguments into the
 * view model and is written back when state is saved.
 */
package com.galvoro.evrovik.ui.ewallet.topup

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.extensions.avoidNull
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentTopupMainBinding
import com.galvoro.evrovik.databinding.ItemTopUpAmountBinding
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency
import com.galvoro.evrovik.ui.others.SimpleTextWatcher
import com.galvoro.evrovik.ui.widget.GridDecoration
import com.galvoro.evrovik.ui.widget.reformatWithValidNumber
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.OnClickPreventedListener
import com.galvoro.evrovik.utils.ViewUtils
import java.math.BigDecimal

class TopUpMainFragment :
    BaseMVVMFragment<TopUpMainVM, CoreVMPF2, FragmentTopupMainBinding>() {

  override val setupViews: (FragmentTopupMainBinding.() -> Unit) = {
    rootView.safeAreaPadding()
    registerEvent()
    viewModel.getAmountForDisplay()
  }

  override fun logScreenFirebase() {
    logOnlyScreenName("ManapayTopup")
  }

  override fun doObserver(): TopUpMainVM.() -> Unit = {
    observeLV(amountForDisplayLV, ::fillTopUpConfig)
  }

  private fun fillTopUpConfig(amountDisplay: List<TopUpDisplay>?) {
    val listTopUp: List<TopUpDisplay> = amountDisplay ?: emptyList()
    // The grid gets one column per amount, so all presets share a single row; four amounts give
    // four columns.
    requireBinding().rvTopUp.addItemDecoration(
      GridDecoration(
        resources.getDimensionPixelSize(R.dimen.size_1),
        listTopUp.size
      )
    )
    // Span count must be at least 1, even when there are no amounts to show
    requireBinding().rvTopUp.layoutManager = GridLayoutManager(context, listTopUp.size.coerceAtLeast(1))
    // The adapter passes the tapped position, which is used to look up that amount's displayValue.
    requireBinding().rvTopUp.adapter = TopUpAdapter(listTopUp, viewModel.getCurrencySymbol()) {
      selectValue(listTopUp[it].displayValue)
    }
  }

  private fun selectValue(value: BigDecimal?) {
    // Setting the text fires the text watcher, so a preset tap is reformatted and validated just
    // like typed input.
    requireBinding().edtTopup.setText(EvroVikUtils.formatNumber(value.avoidNull()))
  }

  override fun extractData(bundle: Bundle) {
    // Reads the currency under the same key that makeBundle and onSaveInstanceState write.
    viewModel.currency = bundle.getString(EXTRA_CURRENCY)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(EXTRA_CURRENCY, viewModel.currency)
  }

  private fun registerEvent() {
    setupTriggerBack(requireBinding().toolBar)
    requireBinding().layoutContent.setOnClickListener {
      ViewUtils.hideKeyboard(activity)
    }

    requireBinding().edtTopup.addTextChangedListener(object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        // The text is reformatted before validation, so the view model checks the normalised
        // string rather than the raw keystrokes.
        requireBinding().edtTopup.reformatWithValidNumber()
        validateAmount()
      }
    })

    requireBinding().btnNext.setOnClickListener(OnClickPreventedListener {
      clickNext()
    })
  }

  private fun validateAmount() {
    requireBinding().let {
      // The Next button's enabled state always follows the view model's verdict on the current
      // text.
      it.btnNext.isEnabled = viewModel.validate(it.edtTopup.text.toString())
    }
  }

  private fun clickNext() {
    requireBinding().let {
      // The parameters are built from whatever text is in the field at click time, whether it was
      // typed or set by a preset.
      val params = viewModel.getTopUpParams(it.edtTopup.text.toString())
      sendToNav {
        it.showPage(TopUpConfirmationFragment.newInstance(params))
      }
    }
  }

  override fun onStop() {
    super.onStop()
    // Hides the keyboard whenever the screen stops, for example when the confirmation page is
    // shown on top of it.
    ViewUtils.hideKeyboard(activity)
  }

  companion object {

    const val EXTRA_CURRENCY = "extra_currency"

    @JvmStatic
    fun makeBundle(currency: String?): Bundle {
      return bundleOf(EXTRA_CURRENCY to currency)
    }
  }

  class TopUpVH(
    binding: ItemTopUpAmountBinding,
    val currencySymbol: String,
    val onClick: OnActionItemListener
  ) : BaseViewHolder<TopUpDisplay, ItemTopUpAmountBinding>(binding) {

    init {
      // The click listener is set once, when the holder is created, not on each bind.
      binding.rootView.setOnClickListener {
        triggerAction(onClick)
      }
    }

    /**
     * Shows the amount together with the currency symbol that the adapter received from the view
     * model.
     */
    override val bindView: (ItemTopUpAmountBinding.(TopUpDisplay)
                                   -> Unit) = {
      tvTopUpValue.text =
        formatMoneyAndCurrency(it.displayValue, currencySymbol)
    }
  }

  class TopUpAdapter(
    val topUpList: List<TopUpDisplay>,
    val currencySymbol: String,
    val onClick: OnActionItemListener
  ) : RecyclerView.Adapter<TopUpVH>() {
    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): TopUpVH {
      val itemBinding = ItemTopUpAmountBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return TopUpVH(itemBinding, currencySymbol, onClick)
    }

    override fun onBindViewHolder(holder: TopUpVH, position: Int) {
      // Each row is bound from the list entry at the same position that the click callback later
      // indexes.
      holder.bindView(holder.binding, topUpList[position])
    }

    override fun getItemCount(): Int {
      return topUpList.size
    }

  }

  /**
   * Holds a display amount, which fills the field, alongside a second value kept with it.
   */
  class TopUpDisplay(val displayValue: BigDecimal, val atomicValue: BigDecimal)

}
