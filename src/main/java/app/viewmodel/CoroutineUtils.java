package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.TaskScope;

/**
 * A view model's coroutine scope (viewModelScope) as a TaskScope.
 */
public final class CoroutineUtils {

    public static TaskScope scopeOf(ViewModel viewModel) {
        return () -> ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
    }
}
