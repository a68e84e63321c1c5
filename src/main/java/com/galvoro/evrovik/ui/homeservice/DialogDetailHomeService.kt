/*
 * Shows one home service's details in a bottom sheet. The service travels in the argument bundle
 * built by newArgs, and getDataFrom reads it back into homeService under the same key. setupViews
 * then fills the title, price, descriptions and a list of detail rows from it, plus a contact line
 * with clickable links.
 */
package com.galvoro.evrovik.ui.homeservice

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.ui.itemdecoration.StartEndDecoration
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.core.util.justSetup
import com.galvoro.firebase.analytics.logScreenView
import com.galvoro.firebase.analytics.paramNullable
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogDetailHomeServiceBinding
import com.galvoro.evrovik.utils.removeLinksUnderline

class DialogDetailHomeService :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogDetailHomeServiceBinding>() {

    /**
     * Every read of homeService goes through ?., so if the bundle held no service the views
     * receive null values instead of throwing.
     */
    override val setupViews: DialogDetailHomeServiceBinding.() -> Unit = {
        imgClose.setOnClickListener { dismiss() }
        tvTitle.text = homeService?.name
        tvAddDescription.text = homeService?.additionalDescription.toHtml()
        tvPrice.text = homeService?.getDisplayPrice(requireContext())
        tvDescription.text = homeService?.description.toHtml()

        val spacing = R.dimen.size_24

        rvDetail.justSetup(
            LinearLayoutManager(context),
            adapter = adapter,
            itemDecoration = StartEndDecoration.newInstance(
                spacing, spacing, spacing, requireContext()
            )
        )
        val list = homeService?.detail?.map { RowContainer(0, it, it) }
        adapter.submitList(list)

        tvContact.movementMethod = LinkMovementMethod.getInstance()
        tvContact.text = getString(R.string.contact_us_via__).toHtml()
        tvContact.removeLinksUnderline(R.color.blue_0984E3)
    }

    /**
     * Registers only row type 0, the same type that setupViews gives every RowContainer it builds
     * from homeService.detail, so all detail rows go to DetailHomeServiceVH.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register(0, DetailHomeServiceVH::class) {
                DetailHomeServiceVH(it)
            }.build()
    }

    /**
     * Holds whatever getCustom returns for HOME_SERVICE, and stays null until getDataFrom runs.
     */
    private var homeService: HomeService? = null

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        homeService = bundle.getCustom(HOME_SERVICE)
    }

    override fun logScreenFirebase() {
        val name = this::class.simpleName
        // The event is logged under "HomeServiceDetail" with the class's simple name, and
        // paramNullable lets the item name be missing when no service was loaded.
        logScreenView("HomeServiceDetail", name) {
            paramNullable(FirebaseAnalytics.Param.ITEM_NAME, homeService?.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentTheme()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog from the base class is cast to BottomSheetDialog so that fixExpandedDrag can
        // be called on it, and also returns that same instance.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .also { it.fixExpandedDrag(true) }
    }

    companion object {
        /**
         * Key shared by newArgs and getDataFrom, so renaming it in one place changes both.
         */
        const val HOME_SERVICE = "home_service"
        fun newArgs(service: HomeService): Bundle {
            return Bundle().apply { putCustom(HOME_SERVICE, service) }
        }
    }
}
