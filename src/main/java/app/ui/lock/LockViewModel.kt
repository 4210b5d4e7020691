package app.ui.lock

import android.app.Application
import androidx.lifecycle.AndroidViewModel

// View model of CreateLockFragment; the screen keeps its state in the fragment.
class LockViewModel(application: Application) : AndroidViewModel(application)
