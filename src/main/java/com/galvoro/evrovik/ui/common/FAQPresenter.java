/*
 * Loads FAQ entries from ConfigService and hands them to the attached FAQView. The request runs on
 * the IO scheduler, results arrive on the main thread, and errors are only printed.
 */
package com.galvoro.evrovik.ui.common;

import com.galvoro.core.mvp.BaseTiPresenter;
import com.galvoro.evrovik.EvroVikApplication;
import com.galvoro.evrovik.data.model.others.FAQInfo;
import com.galvoro.evrovik.data.remote.ConfigService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class FAQPresenter extends BaseTiPresenter<FAQView> {
	@Inject public ConfigService configService;

	@Inject
	public FAQPresenter() {
		// Injection happens here through the application component, so a presenter created with
		// plain new, as FAQFragment does, still gets configService.
		EvroVikApplication.getInstance().getComponent().inject(this);
	}

	public void getFAQInfo() {
		manageSubscription(configService.getFAQInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onFaqInfoLoaded, Throwable::printStackTrace));
	}

	private void onFaqInfoLoaded(List<FAQInfo> faqInfoList) throws Exception {
		sendToView(faqView -> faqView.showFAQ(faqInfoList));
	}
}
