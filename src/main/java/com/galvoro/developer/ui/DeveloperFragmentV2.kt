/*
 * Developer screen that shows a bundle's service URLs, lists the remote bundles that DeveloperVM
 * fetches, and posts a BundleChangedEvent when applying is confirmed. setupViews uses buildDataV2,
 * which extractData sets, then starts the fetch, and doObserver routes remoteBundlesLD into
 * displayRemoteBundles. currentBundle is the shared selection: a prefix tap sets it and refills
 * the URLs, an info tap only sets it, and the apply button reads it.
 */
package com.galvoro.developer.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.developer.R
import com.galvoro.developer.data.local.BuildDataV2
import com.galvoro.developer.data.response.RemoteBundle
import com.galvoro.developer.databinding.FragmentDeveloperLayoutV2Binding
import com.galvoro.developer.databinding.EvrovikBundleItemV2Binding
import com.galvoro.developer.event.BundleChangedEvent
import org.greenrobot.eventbus.EventBus

class DeveloperFragmentV2 : BaseMVVMFragment<DeveloperVM, CoreVMPF2,
        FragmentDeveloperLayoutV2Binding>() {
    companion object {
        const val EXTRA_KEY = "extra_key"

        /**
         * Packs the build data as a parcelable argument under EXTRA_KEY, the same key that
         * extractData reads.
         */
        fun newInstance(buildDataV2: BuildDataV2): DeveloperFragmentV2 {
            val args = Bundle().apply {
                putParcelable(EXTRA_KEY, buildDataV2)
            }
            return DeveloperFragmentV2().apply {
                arguments = args
            }
        }
    }

    override fun doObserver(): (DeveloperVM) -> Unit = {
        observeLV(it.remoteBundlesLD, ::displayRemoteBundles)
    }
    /**
     * The initial selection comes from buildDataV2.currentBundle; if that is null the URL fields
     * stay unfilled, because fillBundle returns early.
     */
    override val setupViews: (FragmentDeveloperLayoutV2Binding) -> Unit = {
        it.root.safeAreaPadding()
        it.tvInfo.text = buildDataV2?.getSimpleData()

        it.recyclerEvrovikBundle.layoutManager = LinearLayoutManager(context)

        it.btnApply.setOnClickListener {
            // currentBundle is read at click time, so this applies whatever the last prefix tap or
            // info tap selected, not the initial bundle.
            askToApplyBundle(currentBundle)
        }

        it.btnCopyFcmToken.onClickWithDelay {
            viewModel.copyFcmToken()
        }
        currentBundle = buildDataV2?.currentBundle
        fillBundle(currentBundle)
        viewModel.fetchEvroVikBundles()
    }
    private var buildDataV2: BuildDataV2? = null
    /**
     * Selection shared by the click handlers and the apply button; null means there is nothing to
     * apply.
     */
    private var currentBundle: RemoteBundle? = null

    override fun extractData(bundle: Bundle) {
        // The typed getParcelable exists from API 33, and earlier versions need the deprecated
        // untyped call.
        buildDataV2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(EXTRA_KEY, BuildDataV2::class.java)
        else
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_KEY)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_KEY, buildDataV2)
    }

    private fun askToApplyBundle(bundle: RemoteBundle?) {
        // A null selection shows no dialog, so the apply button does nothing until some bundle is
        // set.
        if(bundle == null) return
        DialogAction.Builder(requireActivity()).apply {
            message(getString(R.string.sure_url))
            positive(getString(R.string.apply)) {
                // The event is posted only on the positive action; whatever subscribes on the
                // default bus decides what applying does.
                EventBus.getDefault().post(BundleChangedEvent(bundle))
            }
        }.build().show()
    }

    /**
     * Row holder that keeps the bound RemoteBundle in each clickable view's tag, so the listeners
     * set once in init can find the current item after the row is recycled.
     */
    class EvroVikBundleViewHolder(
        val view: EvrovikBundleItemV2Binding,
        private val onClickItem: ((RemoteBundle) -> Unit),
        private val onClickInfo: ((RemoteBundle) -> Unit)
    ) : RecyclerView.ViewHolder(view.rootView) {
        init {
            view.btnInfo.setOnClickListener {
                onClickInfo(it.tag as RemoteBundle)
            }
            view.tvPrefix.setOnClickListener {
                onClickItem(it.tag as RemoteBundle)
            }
        }

        fun bindView(bundle: RemoteBundle) {
            // Tags must be refreshed on every bind, because the init listeners cast them back to
            // RemoteBundle.
            view.tvPrefix.tag = bundle
            view.btnInfo.tag = bundle
            view.tvPrefix.text = bundle.prefix
        }

    }

    class BundleAdapter(
        private val onClickItem: (RemoteBundle) -> Unit,
        private val onClickInfo: (RemoteBundle) -> Unit
    ) :
        RecyclerView.Adapter<EvroVikBundleViewHolder>() {
        /**
         * The adapter's own list: setData clears and refills it instead of keeping the caller's
         * list.
         */
        private val evroVikBundles: MutableList<RemoteBundle> = mutableListOf()
        override fun getItemCount() = evroVikBundles.size
        fun setData(bundles: List<RemoteBundle>) {
            evroVikBundles.clear()
            evroVikBundles.addAll(bundles)
        }

        override fun onBindViewHolder(
            holder: EvroVikBundleViewHolder,
            position: Int
        ) = holder.bindView(evroVikBundles[position])

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): EvroVikBundleViewHolder {
            val view = EvrovikBundleItemV2Binding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return EvroVikBundleViewHolder(view, onClickItem, onClickInfo)
        }
    }

    private fun clickBundle(bundle: RemoteBundle) {
        this.currentBundle = bundle
        fillBundle(bundle)
    }
    /** click info item, won't fill bundle data*/
    private fun clickBundleInfo(bundle: RemoteBundle) {
        this.currentBundle = bundle
    }

    private fun displayRemoteBundles(bundles: List<RemoteBundle>?) {
        // A fresh adapter is built for each emission, so setData needs no change notification, and
        // attaching it makes the list show the new rows.
        val adapter = BundleAdapter(::clickBundle, ::clickBundleInfo)
        // A null emission leaves the adapter empty, which clears the list.
        bundles?.let { adapter.setData(it) }
        binding!!.recyclerEvrovikBundle.adapter = adapter
    }
    private fun fillBundle(bundle: RemoteBundle?) {
        val binding = binding!!
        // A null bundle leaves the URLs shown before in place.
        if (bundle == null) return
        binding.alertUrl.text = bundle.alertUrl
        binding.appointmentUrl.text = bundle.appointmentUrl
        binding.cmeUrl.text = bundle.cmeUrl
        binding.emcUrl.text = bundle.emcUrl
        binding.fileUrl.text = bundle.fileUrl
        binding.healthSummaryUrl.text = bundle.healthSummaryUrl
        binding.iamUrl.text = bundle.iamUrl
        binding.invoiceUrl.text = bundle.invoiceUrl
        binding.labUrl.text = bundle.labUrl
        binding.marketplaceUrl.text = bundle.marketplaceUrl
        binding.prescriptionUrl.text = bundle.prescriptionUrl
        binding.teleconsultUrl.text = bundle.teleConsultUrl
        binding.promotionUrl.text = bundle.promotionUrl
    }
}
