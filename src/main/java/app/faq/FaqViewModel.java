/*
 * Holds the FAQ screen's view-model state, built from the Application.
 */
package app.faq;

import android.app.Application;

import app.lock.prompt.AppViewModel;

public final class FaqViewModel extends AppViewModel {
    public FaqViewModel(final Application app) {
        super(app);
    }
}
