/*
 * Contract the FAQ presenter uses to deliver the loaded FAQ list to its screen.
 */
package com.galvoro.evrovik.ui.common;

import com.galvoro.core.mvp.BaseTiView;
import com.galvoro.evrovik.data.model.others.FAQInfo;

import java.util.List;

public interface FAQView extends BaseTiView {
	void showFAQ(List<FAQInfo> faqInfoList);
}
