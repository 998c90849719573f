package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs the boot's licence and enrolment when created and again on [retryBoot]. [state] is what the
 * navigation root routes on: checking, activated, or not activated with the licence screen's
 * reason. A retry while a run is under way is ignored.
 */
class BootViewModel(private val activation: ActivationManager) : ViewModel() {
    val state: StateFlow<BootState> = activation.outcome

    private var run: Job? = null

    init {
        start()
    }

    fun retryBoot() {
        if (run?.isActive == true) return
        start()
    }

    private fun start() {
        activation.begin()
        run = viewModelScope.launch { activation.runActivation() }
    }
}
