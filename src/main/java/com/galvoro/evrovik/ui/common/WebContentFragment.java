/*
 * Shows a titled web page in a WebView and loads the URL from the arguments as soon as the view
 * exists. The retry button hides itself and starts a background thread that fetches the same URL
 * with OkHttp. The thread stores the body in the default SharedPreferences under the title and
 * renders it as HTML on the UI thread; an IOException instead brings the retry button back.
 * isDestroy, set in onDestroy, stops the thread from posting to a destroyed screen.
 */
package com.galvoro.evrovik.ui.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import co.velvezo.ViewsKtKt;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.galvoro.core.ui.BaseFragment;
import com.galvoro.evrovik.EvroVikApplication;
import com.galvoro.evrovik.R;
import com.galvoro.evrovik.databinding.FragmentWebContentBinding;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebContentFragment extends BaseFragment {
	public static final String KEY_TITLE = "title";
	public static final String KEY_URL = "url";
	public static final String KEY_MIME_TYPE = "mime_type";
	public boolean isDestroy;
	public FragmentWebContentBinding mBinding;

	public static WebContentFragment getInstance(String title, String url) {
		WebContentFragment privacyPolicyFragment = new WebContentFragment();
		Bundle args = new Bundle();
		args.putString(KEY_TITLE, title);
		args.putString(KEY_URL, url);
		privacyPolicyFragment.setArguments(args);
		return privacyPolicyFragment;
	}

	public static WebContentFragment getInstance(String title, String url, String mimeType) {
		WebContentFragment privacyPolicyFragment = new WebContentFragment();
		Bundle args = new Bundle();
		args.putString(KEY_TITLE, title);
		args.putString(KEY_URL, url);
		args.putString(KEY_MIME_TYPE, mimeType);
		privacyPolicyFragment.setArguments(args);
		return privacyPolicyFragment;
	}

	private void initUI() {
		ViewsKtKt.safeAreaPadding(mBinding.getRoot(), (View) null);
		// Setting any click listener, even null, makes the root clickable, so taps on this screen
		// are consumed instead of reaching views underneath.
		mBinding.getRoot().setOnClickListener(null);
		mBinding.toolBar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
		mBinding.tvTitle.setText(getArguments().getString(KEY_TITLE));
		mBinding.webView.setWebViewClient(new WebViewClient());
		mBinding.webView.getSettings().setJavaScriptEnabled(true);
		mBinding.webView.loadUrl(getArguments().getString(KEY_URL));
		mBinding.btnRetry.setOnClickListener((view) -> onClickRetry());
	}

	public final void downloadContent() {
		// fetchContent makes a blocking network call, so it runs on its own thread rather than the
		// main thread.
		Thread thread = new Thread(this::fetchContent);
		thread.start();
	}

	private void showContent(String strHTML) {
		// With a null base URL, relative links in the fetched HTML resolve against about:blank.
		mBinding.webView.loadDataWithBaseURL(null, strHTML, "text/html", "UTF-8", null);
	}

	private void showRetryButton() {
		mBinding.btnRetry.setVisibility(View.VISIBLE);
	}

	private void fetchContent() {
		OkHttpClient client = new OkHttpClient();
		Request request = new Request.Builder()
				.url(getArguments().getString(KEY_URL))
				.build();
		try {
			Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
			// string() reads the whole response body into memory at once.
			String responseBody = response.body().string();
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(EvroVikApplication.getInstance());
			// The title is the preference key, so two screens sharing a title overwrite each
			// other's stored page; apply writes it in the background.
			sharedPref.edit().putString(getArguments().getString(KEY_TITLE), responseBody).apply();
			Activity activity = getActivity();
			// The fragment may be gone by the time the response arrives; either the flag or a null
			// activity skips the UI update.
			if (!isDestroy && activity != null)
				activity.runOnUiThread(() -> showContent(responseBody));
		} catch (IOException e) {
			e.printStackTrace();
			Activity activity = getActivity();
			if (!isDestroy && activity != null)
				activity.runOnUiThread(this::showRetryButton);
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_content, container, false);
		return mBinding.getRoot();
	}

	public void onClickRetry() {
		// Hidden before the download so it only reappears if this attempt fails.
		mBinding.btnRetry.setVisibility(View.GONE);
		downloadContent();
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
