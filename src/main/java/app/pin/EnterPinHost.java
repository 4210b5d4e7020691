package app.pin;

import app.pin.list.EnterPinAdapter;

/**
 * The interactor that the PIN slot list is built with.
 */
public interface EnterPinHost extends EnterPinAdapter.Interactor {
}
