package app.faq

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine FaqFragment launches on a notification request; its body is requestNotificationPermission. */
class NotificationRequestJob(private val fragment: FaqFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestNotificationPermission(fragment)
}
