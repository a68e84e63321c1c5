// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk, not served).
package com.lokalise.sdk

enum class LokaliseFallbackStrategy {
    WITH_BUNDLE_DEFAULT_LANGUAGE
}
