/*
 * Pairs a fixed number with a selected flag that starts false.
 */
package app.data;

public final class ToggleItem {

    public final int number;

    public boolean selected;

    public ToggleItem(int number) {
        this.number = number;
        this.selected = false;
    }
}
