package app.inputcontent

import app.lock.change.PatternLockRunner
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView

/** The new-lock screen's name for the delayed pattern reset, PatternLockRunner with the kind first. */
class PostRunnable(kind: Int, view: PatternLockView) : Runnable by PatternLockRunner(view, kind)
