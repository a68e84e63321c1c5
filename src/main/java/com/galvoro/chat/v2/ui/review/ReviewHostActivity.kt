/*
 * Hosts the review dialog and passes it the consult id from the launching intent.
 */
package com.galvoro.chat.v2.ui.review

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity

class ReviewHostActivity :
    BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent without the extra yields 0, which is still passed on as a non-null id.
        val id = intent.getIntExtra("consult_id", 0)
        // A recreated activity gets its dialog back from the fragment manager.
        if (savedInstanceState == null) showDialog(ReviewHostFragment::class, ReviewHostFragment.newArgs(id))
    }
}
