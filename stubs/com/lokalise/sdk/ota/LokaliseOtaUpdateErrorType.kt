// Stand-in for the Lokalise Android SDK (com.lokalise.android:sdk, not served).
package com.lokalise.sdk.ota

enum class LokaliseOtaUpdateErrorType
