package textutils

import app.util.CoroutineUtils

/** [text] without its accents, as app-name search compares it; see CoroutineUtils.normalize. */
fun normalizeForSearch(text: String): String = CoroutineUtils.normalize(text)
