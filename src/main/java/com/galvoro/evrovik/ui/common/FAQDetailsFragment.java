/*
 * getInstance stores the question and answer under KEY_QUESTION and KEY_ANSWER in the fragment's
 * arguments, and onCreateView inflates the data-bound layout and copies both into the two text
 * views.
 */
package com.galvoro.evrovik.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galvoro.core.ui.BaseFragment;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.databinding.FragmentFaqDetailsBinding;

/**
 * Shows one FAQ entry, its question and answer, over the list FAQFragment opened it from.
 */
public class FAQDetailsFragment extends BaseFragment {
	public static final String KEY_QUESTION = "question";
	public static final String KEY_ANSWER = "answer";
	public FragmentFaqDetailsBinding mBinding;

	public static FAQDetailsFragment getInstance(String question, String answer) {
		FAQDetailsFragment fragment = new FAQDetailsFragment();
		Bundle args = new Bundle();
		args.putString(KEY_QUESTION, question);
		args.putString(KEY_ANSWER, answer);
		fragment.setArguments(args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Not attached to container; the fragment manager adds the returned root itself.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq_details, container, false);
		// Touches must not reach the list this page was added over.
		mBinding.getRoot().setOnClickListener(null);
		// Navigation pops the parent manager's back stack, which removes this page if it was added
		// in a back-stack transaction.
		mBinding.toolbar.setNavigationOnClickListener(view -> getParentFragmentManager().popBackStack());
		// A key that is absent reads as null, which leaves the text empty.
		mBinding.tvQuestion.setText(getArguments().getString(KEY_QUESTION));
		mBinding.tvAnswer.setText(getArguments().getString(KEY_ANSWER));
		return mBinding.getRoot();
	}
}
