package app.newlock.ui;

import java.util.List;

import app.data.ItemEnterPin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the PIN pad's slots after every key. On the first entry it keeps the filled slots in
 * enteredPins, and once four are filled the fragment asks for the PIN again; the second entry goes
 * to the pad's completion listener instead.
 */
public final class PinEnterListener implements Function1<List<ItemEnterPin>, Unit> {
    public final NewLockFragment fragment;

    public PinEnterListener(NewLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(List<ItemEnterPin> list) {
        if (fragment.isFirstInput() && !fragment.isConfirming()) {
            fragment.getEnteredPins().clear();
            for (ItemEnterPin entity : list) {
                if (entity.isEnterPin) {
                    fragment.getEnteredPins().add(entity);
                }
            }
            if (fragment.getEnteredPins().size() > 3) {
                fragment.checkEnteredLock();
            }
        }
        return Unit.INSTANCE;
    }
}
