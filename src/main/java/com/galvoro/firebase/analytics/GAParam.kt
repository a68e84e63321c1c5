/*
 * Holds parameter-key strings for analytics bundles: general keys at top level, plus a nested
 * Youtube object whose keys logVideoYtb sets.
 */
package com.galvoro.firebase.analytics

object GAParam {

	const val SCROLL_DIRECTION = "scroll_direction"

	/**
	 * Same string as the user_id key that logEventForum writes literally.
	 */
	const val USER_ID = "user_id"

	const val METHOD = "method"

	const val CONSUL_ID = "teleconsult_id"

	const val CONSULT_SERVICE = "consult_service"

	/**
	 * The three pool keys are deprecated in favour of SERVICE_ID and SERVICE_NAME.
	 */
	@Deprecated("Use Service")
	const val CONSULT_POOL = "consult_pool"
	@Deprecated("Use Service")
	const val POOL_ID = "pool_id"
	@Deprecated("Use Service")
	const val POOL_NAME = "pool_name"

	const val SERVICE_ID = "service_id"
	const val SERVICE_NAME = "service_name"
	const val DOCTOR_ID = "doctor_id"
	const val DOCTOR_NAME = "doctor_name"
	const val CLINIC_NAME = "clinic_name"
	const val CLINIC_ID = "clinic_id"
	const val CATEGORY = "category"


	object Youtube {
		const val VIDEO_ID = "video_id"
		const val VIDEO_TITLE = "video_title"
		const val VIDEO_DURATION = "video_duration"
		const val VIDEO_PERCENT = "video_percent"
		const val VIDEO_URL = "video_url"
		const val VIDEO_START_TIME = "video_start_time"
		const val VIDEO_CURRENT_TIME = "video_current_time"
		const val VIDEO_PROVIDER = "video_provider"
		/**
		 * This key carries the userIds value stored at setup.
		 */
		const val VIEWER_ID = "viewer_id"
	}


	const val CONSULT_DOCTOR = "consult_doctor"


	const val CLINIC_VISIT = "clinic_visit"


	const val VIRTUAL_CURRENCY_NAME = "virtual_currency_name"
}
