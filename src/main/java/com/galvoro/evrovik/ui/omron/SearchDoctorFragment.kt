/*
 * Lets the user search doctors by name and hands the chosen one back to the calling screen. Typing
 * or tapping the search icon clears the view model's search state and sends the trimmed text to
 * searchDoctor. Scrolling near the end calls search again without clearing. Each searchDoctorsLD
 * emission replaces the adapter's rows and updates the result-count text. Tapping a row converts
 * its Doctor into a LabDoctor and returns it under KEY_DOCTOR with RESULT_OK.
 */
package com.galvoro.evrovik.ui.omron

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.putActionCode
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.runLoading
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.home.Doctor
import com.galvoro.evrovik.data.model.labresult.LabDoctor
import com.galvoro.evrovik.databinding.FragmentSearchDoctorBinding
import com.galvoro.evrovik.databinding.ItemSearchDoctorBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.others.EndlessRecyclerViewScrollListener
import com.galvoro.evrovik.ui.others.SimpleTextWatcher
import com.galvoro.evrovik.utils.ViewUtils
import java.util.Locale

class SearchDoctorFragment: BaseMVVMFragment<SearchDoctorVM, AppVMPFactory, FragmentSearchDoctorBinding>() {
    companion object {
        const val KEY_DOCTOR = "KEY_DOCTOR"
    }

    lateinit var adapter: DoctorAdapter

    val linearLayoutManager = LinearLayoutManager(context)

    override fun logScreenFirebase() {
        logOnlyScreenName("BPShareSearchProvider")
    }

    override val setupViews: FragmentSearchDoctorBinding.() -> Unit = {
            root.safeAreaPadding()

            toolBar.setNavigationOnClickListener {
                sendToNav {
                    it.goBack()
                }
            }

            icSearch.setOnClickListener {
                // Both the icon and each text change clear the earlier search before querying, so
                // a new keyword starts fresh; load-more at 153 does not clear.
                viewModel.clearSearch()
                search()
            }

            edtSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.clearSearch()
                    search()
                }
            })

            swipeRefresh.setOnRefreshListener {
                // Pull-to-refresh does not run a search; it only passes SUCCESS to showLoading,
                // which hands it to the swipe layout's runLoading.
                showLoading(Status.SUCCESS)
            }

            adapter = DoctorAdapter{
                ViewUtils.hideKeyboard(activity)

                val item = adapter.getItem(it)
                // A doctor with no country gives a null currency code here.
                val doctor = LabDoctor(item.id, item.name, item.avatarUrl, item.title, item.country?.currencyCode)

                val bundle = Bundle()
                bundle.putCustom(KEY_DOCTOR, doctor)
                bundle.putActionCode(Activity.RESULT_OK)

                setFragmentResult(bundle)
                triggerBack()
            }

            rvDoctors.adapter = adapter
            rvDoctors.layoutManager = linearLayoutManager
            rvDoctors.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // The page and count arguments are not passed on; searchDoctor receives only
                    // the current text. Because setDoctorsResult replaces every row, each emission
                    // has to carry the whole list that should be shown.
                    search()
                }
            })
        }

    override fun doObserver(): SearchDoctorVM.() -> Unit {
        return {
            observeLV(searchDoctorsLD) {
                // When data is null the adapter clears its previous rows, and updateResult
                // shows the zero-result text.
                adapter.setDoctorsResult(it.keyword, it.data)
                // A full refresh is needed because the entire backing list was swapped, not
                // edited.
                adapter.notifyDataSetChanged()

                // A null list leaves this size null, so the zero-result text is shown; a list of 3
                // doctors gives found_n_result with "3".
                updateResult(it.data?.size)
            }
        }
    }

    private fun search() {
        // binding!! throws if this runs when the fragment has no binding.
        val search = binding!!.edtSearch.text.toString().trim()
        viewModel.searchDoctor(search)
    }

    override fun showLoading(loadingStatus: Status?) {
        binding!!.swipeRefresh.run {
            runLoading(loadingStatus)
        }
    }

    private fun updateResult(noResult: Int?){
        if (noResult == null) {
            binding!!.tvResult.text = getText(R.string.found_0_result)
        } else {
            binding!!.tvResult.text = getString(R.string.found_n_result, noResult.toString())
        }
    }

    /**
     * onClickItem is handed to every view holder and receives the adapter position of the tapped
     * row.
     */
    class DoctorAdapter (private val onClickItem: ((Int) -> Unit)?): RecyclerView.Adapter<DoctorAdapter.DoctorVH>(){
        /**
         * Stays at its last value when a null list arrives, because only a non-null list updates
         * it.
         */
        private var keyword: String? = null
        private val doctors: MutableList<Doctor> = mutableListOf()

        fun getItem(pos: Int): Doctor {
            return doctors[pos]
        }

        override fun getItemCount(): Int {
            return doctors.size
        }

        /**
         * A non-null list replaces the current rows entirely rather than appending; a null list
         * clears them. The keyword is stored only alongside a non-null list, for highlighting.
         */
        fun setDoctorsResult(keyword: String, doctors: List<Doctor>?) {
            this.doctors.clear()
            if (doctors != null) {
                this.doctors.addAll(doctors)
                this.keyword = keyword
            }
        }

        override fun onBindViewHolder(holder: DoctorVH, position: Int) {
            holder.bindView(doctors[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorVH {
            return DoctorVH(ItemSearchDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickItem)
        }

        inner class DoctorVH(private val view: ItemSearchDoctorBinding, onClickItem: ((Int) -> Unit)?): RecyclerView.ViewHolder(view.root) {
            init {
                view.root.setOnClickListener {
                    // Clicks that land while the row has no adapter position, such as during a
                    // data refresh, are ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onClickItem?.invoke(adapterPosition)
                    }
                }
            }

            fun bindView(doctor: Doctor?) {
                if (doctor == null) {
                    view.tvDoctorTitle.text = ""
                    view.tvDoctorName.text = ""
                    view.tvClinic.text = ""

                    view.imgAvatar.setImageURI("")

                    return
                }

                view.imgAvatar.setImageURI(doctor.avatarUrl)

                // Both branches set visibility because holders are reused; without the visible()
                // call, a row that once hid its title would stay hidden.
                if (doctor.title.isNullOrEmpty()) {
                    view.tvDoctorTitle.gone()
                } else {
                    view.tvDoctorTitle.text = doctor.title
                    view.tvDoctorTitle.visible()
                }

                val name = doctor.name ?: ""
                // A null or empty keyword shows the name without highlighting.
                if (keyword.isNullOrEmpty()) {
                    view.tvDoctorName.text = name
                } else {
                    // Both strings are lowercased with Locale.ROOT, so the match ignores case. For
                    // name "Anna Lee" and keyword "lee", the index found is 5 and end is 8, so
                    // "Lee" is colored. Only the first match is highlighted.
                    if (name.lowercase(Locale.ROOT).contains(keyword!!.lowercase(Locale.ROOT))) {
                        val start = name.lowercase(Locale.ROOT).indexOf(keyword!!.lowercase(Locale.ROOT))
                        val end = start + keyword!!.length
                        val word = Spannable.Factory.getInstance().newSpannable(name)
                        word.setSpan(
                            ForegroundColorSpan(view.root.context.getColor(R.color.text_blue1)),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        view.tvDoctorName.text = word
                    } else {
                        view.tvDoctorName.text = name
                    }
                }

                // Only the first clinic's name is shown; a missing clinic list or missing name
                // gives empty text.
                if (doctor.clinics.isNullOrEmpty()) {
                    view.tvClinic.text = ""
                } else {
                    view.tvClinic.text = doctor.clinics?.get(0)?.name ?: ""
                }

                // The favourite flag controls the trusted stamp, and both branches are set so that
                // reused rows do not keep an old state.
                if (doctor.favourite) {
                    view.imgTrustedStamp.visible()
                } else {
                    view.imgTrustedStamp.gone()
                }
            }
        }
    }
}
