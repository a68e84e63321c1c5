/*
 * Marker view contract for onboarding screens; it adds nothing to BaseTiView.
 */
package com.galvoro.evrovik.ui.onboarding;

import com.galvoro.core.mvp.BaseTiView;

public interface OnboardingView extends BaseTiView {

}
