package com.galvoro.firebase.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.logEvent

const val DEBOUNCE_LOG = 3_000L

lateinit var firebaseAnalytics: FirebaseAnalytics
var userIds: String? = null

/**
 * Calling this again replaces the instance and the stored user id; a null userId is passed to
 * setUserId and also clears userIds.
 */
fun setupFirebaseAnalytics(analytics: FirebaseAnalytics, userId: String?) {
	firebaseAnalytics = analytics
	firebaseAnalytics.setUserId(userId)

	userIds = userId
}

/**
 * Every logger checks this first, because reading firebaseAnalytics before setup throws; events
 * logged before setup are silently dropped.
 */
val isAnalyticsInitialized get() = ::firebaseAnalytics.isInitialized

/** The function form that most callers use; JvmName keeps it apart from the property getter. */
@JvmName("analyticsInitialized")
fun isAnalyticsInitialized() = isAnalyticsInitialized

@JvmName("firebaseAnalyticsInstance")
fun getFirebaseAnalytics() = firebaseAnalytics

fun logEventFirebase(eventKey: String, param: ParametersBuilder.() -> Unit) {
	if (!isAnalyticsInitialized) return

	val bundle = ParametersBuilder().apply(param)
	firebaseAnalytics.logEvent(eventKey, bundle.bundle)
}

fun logEventFirebase(eventKey: String, bundle: Bundle) {
	if (!isAnalyticsInitialized) return

	firebaseAnalytics.logEvent(eventKey, bundle)
}

/**
 * A null value adds no key, so the event carries no such parameter instead of an empty one.
 */
fun ParametersBuilder.paramNullable(key: String, value: String?) {
	if (value == null) return

	this.param(key, value)
}

fun ParametersBuilder.paramNullable(key: String, value: Int?) {
	if (value != null) {
		this.param(key, value.toLong())
	}
}

fun ParametersBuilder.paramNullable(key: String, value: Long?) {
	if (value != null) {
		this.param(key, value)
	}
}
/**
 * Log for screen view
 *
 * @param screenName like: profile
 * @param screenClazz like: ProfileActivity, ProfileDialog, ProfileFragment or whatever
 * @param param if you want to add extra param
 */
fun logScreenView(
	screenName: String,
	screenClazz: String? = null,
	param: ParametersBuilder.() -> Unit = {}
) {
	if (!isAnalyticsInitialized) return

	firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
		param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
		paramNullable(FirebaseAnalytics.Param.SCREEN_CLASS, screenClazz)
		param()
	}
}

/** Screen-view parameters; a null value adds no key. */
fun screenParams(vararg params: Pair<String, String?>): Bundle = Bundle().apply {
	params.forEach { (key, value) -> if (value != null) putString(key, value) }
}

data class DataFirebaseScreen(val screenName: String, val className: String?) {
	fun getBundle(): Bundle = screenParams(
		FirebaseAnalytics.Param.SCREEN_NAME to screenName,
		FirebaseAnalytics.Param.SCREEN_CLASS to className
	)
}

/** Screens logged by logGaShowScreen; the entry's name is the screen name sent. */
enum class Screens { SocialProfile, SocialUnfollow, SocialEditAva }

fun logGaShowScreen(screen: Screens) = logScreenView(screen.name)
