package app.faq

import kotlinx.coroutines.delay

suspend fun requestNotificationPermission(fragment: FAQFragment) {
    // Clear the request flag once the delay has passed
    delay(1000)

    // If the coroutine is cancelled during the one-second delay, the flag stays set.
    fragment.isNotificationRequested = false
}

/** The FAQ screen under the name this request gives it. */
typealias FAQFragment = FaqFragment
