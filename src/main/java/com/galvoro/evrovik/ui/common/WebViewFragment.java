/*
 * Shows a titled page in a WebView with a progress indicator. initUI reads the title and URL from
 * the arguments, starts the load, shows the progress bar, and installs a client that hides the bar
 * when the page finishes.
 */
package com.galvoro.evrovik.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import co.velvezo.ViewsKtKt;

import com.galvoro.core.ui.BaseFragment;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.databinding.FragmentWebViewBinding;

public class WebViewFragment extends BaseFragment {
	public static final String KEY_TITLE = "title";
	public static final String KEY_URL = "url";
	public FragmentWebViewBinding mBinding;
	public WebViewClient mWebViewClient;
	public boolean isDestroy;

	/**
	 * The keys written here are the ones initUI reads back, and getInstance builds its arguments
	 * through this method.
	 */
	public static Bundle makeArgs(String title, String url) {
		Bundle args = new Bundle();
		args.putString(KEY_TITLE, title);
		args.putString(KEY_URL, url);
		return args;
	}

	public static WebViewFragment getInstance(String title, String url) {
		WebViewFragment fragment = new WebViewFragment();
		fragment.setArguments(makeArgs(title, url));
		return fragment;
	}

	private void initUI() {
		ViewsKtKt.safeAreaPadding(mBinding.getRoot(), (View) null);
		mBinding.getRoot().setOnClickListener(null);
		mBinding.toolBar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
		mBinding.tvTitle.setText(getArguments().getString(KEY_TITLE));
		// This client is replaced a few lines below. Both are set on the main thread before any
		// page callback can run, so the later one is what receives onPageFinished.
		mBinding.webView.setWebViewClient(new WebViewClient());
		mBinding.webView.getSettings().setJavaScriptEnabled(true);
		mBinding.webView.loadUrl(getArguments().getString(KEY_URL));
		mBinding.progressBar.show();
		mWebViewClient = new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Runs for every finished page, including pages reached by following links inside
				// the WebView.
				mBinding.progressBar.hide();
			}
		};
		mBinding.webView.setWebViewClient(mWebViewClient);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initUI();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isDestroy = true;
	}
}
