package app.action;

import app.photos.CountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of PhotoIncognitoDialogFragment: true (confirm or a tap on the photo) opens the intruder
 * photo screen, route 13; false (close) changes nothing.
 */
public final class IncognitoPhotoResultAction extends Lambda implements Function1 {
    public final CountViewModel routeViewModel;

    public IncognitoPhotoResultAction(CountViewModel routeViewModel) {
        super(1);
        this.routeViewModel = routeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            routeViewModel.count.setValue(13);
        }
        return Unit.INSTANCE;
    }
}
