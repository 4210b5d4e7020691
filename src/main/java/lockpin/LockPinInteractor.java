package lockpin;

import java.util.ArrayList;
import java.util.Collections;

import app.data.ItemNumber;
import app.pin.EnterPinHost;
import app.lock.biometric.f_2;

/**
 * Keypad helpers of the PIN widgets, and the slot list's interactor of ViewLockPinNew.
 */
public final class LockPinInteractor implements EnterPinHost {

    /** Attributes the PIN widgets read from their layout tag: none. */
    public static final int[] LOCK_PIN_STYLEABLE = new int[0];

    /**
     * The keys in the default keypad order; see f_2.g.
     */
    public static ArrayList<ItemNumber> getDefaultNumbers() {
        return f_2.g();
    }

    /**
     * A new key list: the digits 0 to 9 in random order, laid out like the default keypad, nine
     * digits, then -2, the last digit and -1.
     */
    public static ArrayList<ItemNumber> createShuffledNumbers() {
        ArrayList<Integer> digits = new ArrayList<>();
        for (int digit = 0; digit < 10; digit++) {
            digits.add(digit);
        }
        Collections.shuffle(digits);
        ArrayList<ItemNumber> numbers = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            numbers.add(new ItemNumber(digits.get(i)));
        }
        numbers.add(new ItemNumber(-2));
        numbers.add(new ItemNumber(digits.get(9)));
        numbers.add(new ItemNumber(-1));
        return numbers;
    }
}
