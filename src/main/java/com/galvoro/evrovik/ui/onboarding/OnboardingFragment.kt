/*
 * Shows three onboarding pages in a ViewPager with Next and Skip buttons. Page changes update
 * mPosition and restyle the buttons. Next advances one page, or on the last page acts like Skip.
 * Skip clears the show-onboarding flag through OnboardingVM, then starts the next screen and
 * finishes the host activity.
 */
package com.galvoro.evrovik.ui.onboarding

import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import co.velvezo.extensions.gone
import co.velvezo.extensions.visible
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.extensions.appendExtra
import com.galvoro.core.util.extensions.getIntentInExtra
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentOnboardingBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.evrovik.ui.registration.RegistrationActivity
import com.galvoro.photo.view.EasyPageChangeListener

class OnboardingFragment : BaseMVVMFragment<OnboardingVM, AppVMPFactory, FragmentOnboardingBinding>() {

    private lateinit var adapter: ViewPagerAdapter
    /**
     * Index of the selected page, updated only by onPageSelected; starts at 0 to match the pager's
     * first page.
     */
    private var mPosition = 0

    override val setupViews: ((FragmentOnboardingBinding) -> Unit)? = { binding ->
        binding.root.safeAreaPadding()

        adapter = ViewPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(
            EasyPageChangeListener(
                onPageSelected = {
                    onPageSelected(it)
                },
            )
        )
        binding.indicator.setViewPager(binding.viewPager)

        binding.btnNext.setOnClickListener { onClickNext() }
        binding.btnSkip.setOnClickListener { onClickSkip() }
    }

    private fun onClickNext() {
        // 2 is the last page index while getCount returns 3.
        if (mPosition == 2) {
            viewModel.setShowOnboarding(false)
            goToNextScreen()
        } else {
            // Moving the pager fires onPageSelected, which updates mPosition and the button
            // styles.
            binding!!.viewPager.currentItem = mPosition + 1
        }
    }

    private fun goToNextScreen() {
        val isLogin = viewModel.userPrefs.isLogin()
        // Target order: an intent returned by getIntentInExtra from the host's intent wins;
        // otherwise HomeNewActivity when logged in, else RegistrationActivity with the host intent
        // passed to appendExtra.
        var nextIntent = (requireActivity().intent.getIntentInExtra())
            ?: if (isLogin)
                Intent(
                    requireActivity(),
                    HomeNewActivity::class.java
                )
            else
                Intent(activity, RegistrationActivity::class.java)
                    .apply { appendExtra(requireActivity().intent) }
        startActivity(nextIntent)
        // Finishing removes onboarding from the back stack, so Back from the next screen does not
        // return here.
        requireActivity().finish()
    }

    private fun onClickSkip() {
        viewModel.setShowOnboarding(false)
        goToNextScreen()
    }

    private fun onPageSelected(position: Int) = binding!!.run {
        mPosition = position
        // With count 3, position 2 shows the Get started styling and hides Skip; positions 0 and 1
        // restore the Next styling and show Skip.
        if (position == adapter.count - 1) {
            tvNext.setText(R.string.get_started)
            tvNext.setTextColor(resources.getColor(android.R.color.white))
            btnNext.setCardBackgroundColor(resources.getColor(R.color.blue_6))
            btnNext.setStrokeColor(0)
            btnSkip.gone()
        } else {
            tvNext.setText(R.string.action_next)
            tvNext.setTextColor(resources.getColor(R.color.blue_3))
            btnNext.setCardBackgroundColor(Color.WHITE)
            btnNext.setStrokeColor(resources.getColor(R.color.blue_3))
            btnSkip.visible()
        }
    }

    /**
     * fm!! throws if a null manager is passed; the fragment passes childFragmentManager.
     */
    class ViewPagerAdapter(fm: FragmentManager?) :
        FragmentStatePagerAdapter(fm!!, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

        override fun getCount() = 3

        override fun getItem(position: Int): Fragment {
            return OnboardingItemFragment.getInstance(position)
        }
    }

    companion object {
        fun newInstance() = OnboardingFragment()
    }

}
