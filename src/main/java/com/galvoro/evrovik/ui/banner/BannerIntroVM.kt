/*
 * View model whose only addition to BaseViewModel is the injected BannerBehavior that
 * BannerIntroActivity uses.
 */
package com.galvoro.evrovik.ui.banner

import android.app.Application

import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade

import javax.inject.Inject

class BannerIntroVM @Inject constructor(
    schedulersFacade: SchedulersFacade, application: Application, val bannerBehavior: BannerBehavior
) : BaseViewModel(schedulersFacade, application)
