package app.splash

import androidx.lifecycle.ViewModel

/** The splash layout's view model; the splash keeps no state of its own in it. */
class SplashViewModel : ViewModel()
