/*
 * Shows a list of FAQ entries and opens a detail screen for the tapped one. Once the view exists,
 * onViewCreated asks the presenter to load the data, and the presenter calls back into showFAQ,
 * which attaches a vertical list adapter. The adapter's click callback passes the tapped item
 * view, whose tag carries the FAQInfo used to build the detail screen.
 */
package com.galvoro.evrovik.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.velvezo.ViewsKtKt;

import com.galvoro.core.mvp.BaseTiFragment;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.data.model.others.FAQInfo;
import com.galvoro.evrovik.databinding.FragmentFaqBinding;
import com.galvoro.evrovik.ui.adapter.others.FAQAdapter;

import java.util.List;

public class FAQFragment extends BaseTiFragment<FAQPresenter, FAQView> implements FAQView {
	public FragmentFaqBinding mBinding;

	public static FAQFragment newInstance() {
		return new FAQFragment();
	}

	private void initUI() {
		ViewsKtKt.safeAreaPadding(mBinding.rootView, (View) null);
		mBinding.toolbar.setNavigationOnClickListener((view) -> onBackPressed());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToParent is false because the fragment manager adds the returned root to the
		// container itself.
		mBinding = FragmentFaqBinding.inflate(inflater, container, false);
		return mBinding.rootView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initUI();
		getPresenter().getFAQInfo();
	}

	@Override
	public void showFAQ(List<FAQInfo> faqInfoList) {
		// Each delivery from the presenter installs a fresh layout manager and adapter, replacing
		// any previous list.
		mBinding.rvFaq.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.rvFaq.setAdapter(new FAQAdapter(faqInfoList, (view) -> openFaqDetail(view)));
	}

	@Override
	@NonNull
	public FAQPresenter providePresenter() {
		return new FAQPresenter();
	}

	private void openFaqDetail(View view) {
		// The tag must hold a FAQInfo; the cast fails for any other tag.
		FAQInfo selectedFAQInfo = (FAQInfo) view.getTag();
		FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		// Enter slides in from the right and pop-exit slides out to the right; the zeros leave the
		// list underneath unanimated on both transitions.
		fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right);
		// add rather than replace keeps this list alive underneath, and android.R.id.content
		// places the detail over the whole activity content.
		fragmentTransaction.add(android.R.id.content, FAQDetailsFragment.getInstance(selectedFAQInfo.getQuestion(), selectedFAQInfo.getAnswer()));
		// The back stack entry lets back navigation remove the detail and return to the list.
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}
}
