package app.lock.biometric;

import java.util.ArrayList;

import app.data.ItemNumber;

/**
 * The app's default PIN keypad order, which R8 placed in this package under this name.
 */
public final class f_2 {

    /**
     * A new list of the keys in keypad order: 1 to 9, then -2, 0 and -1 (the last row, as in
     * ViewLockPinNew.shuffleNumbers).
     */
    public static ArrayList<ItemNumber> g() {
        ArrayList<ItemNumber> numbers = new ArrayList<>();
        for (int digit = 1; digit <= 9; digit++) {
            numbers.add(new ItemNumber(digit));
        }
        numbers.add(new ItemNumber(-2));
        numbers.add(new ItemNumber(0));
        numbers.add(new ItemNumber(-1));
        return numbers;
    }
}
