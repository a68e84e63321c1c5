package com.evrovik.manasocial.toast

import android.os.Bundle
import androidx.compose.runtime.Immutable
import com.evrovik.manasocial.R

/**
 * Each subtype overrides every property so that data-class equality and copy cover them all; only
 * the default icon differs between Success and Warning.
 */
@Immutable
sealed class CustomToast(
	open val text: String,
	open val iconRes: Int,
	open val actionText: String? = null,
	open val bundle: Bundle? = null
) {
	/**
	 * @param bundle is passed back with this toast by CustomToastVM.onClickToast().
	 */
	data class Success(
		override val text: String,
		override val iconRes: Int = R.drawable.ic_social_check_white,
		override val actionText: String? = null,
		override val bundle: Bundle? = null
	) : CustomToast(text, iconRes, actionText, bundle)
	
	
	/**
	 * @param bundle is passed back with this toast by CustomToastVM.onClickToast().
	 */
	data class Warning(
		override val text: String,
		override val iconRes: Int = R.drawable.ic_social_info_white,
		override val actionText: String? = null,
		override val bundle: Bundle? = null
	) : CustomToast(text, iconRes, actionText, bundle)
}
