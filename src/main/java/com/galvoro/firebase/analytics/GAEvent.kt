/*
 * Holds event-name strings passed to Firebase logEvent; YTB_PLAY is the name that logVideoYtb
 * sends.
 */
package com.galvoro.firebase.analytics

object GAEvent {

	const val CLICK_BANNER = "click_banner"
	const val CLICK_BUTTON = "click_button"

	const val HOME_SCROLL = "scroll"

	const val LOGOUT = "logout"

	const val REQUEST_TELECONSULT = "request_teleconsult"

	object Forum {
		/**
		 * Unlike the other names here, this one contains a space and capitals.
		 */
		const val MNF_SHARE = "MNF Share"
	}

	const val REQUEST_APPOINTMENT = "request_appointment"

	const val SPEND_VIRTUAL_CURRENCY = "spend_virtual_currency"

	const val YTB_PLAY = "youtube_video_play"
}
