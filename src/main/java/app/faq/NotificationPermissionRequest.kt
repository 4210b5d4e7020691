package app.faq

import kotlinx.coroutines.delay

suspend fun requestNotificationPermission(fragment: FaqFragment) {
    // Clear the request flag once the delay has passed
    delay(1000)

    // If the coroutine is cancelled during the one-second delay, the flag stays set.
    fragment.isNotificationRequested = false
}
