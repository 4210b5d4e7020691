/*
 * Groups a button row's two buttons, icon and container, and publishes the buttons and the
 * container under two field names each, so either set of names reaches the same view objects.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ButtonGroupHolder {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final AppCompatImageView icon;
    public final LinearLayoutCompat container;
    // The same views under the names NewAppReceiver reads.
    public final AppCompatButton btnIgnore;
    public final AppCompatButton btnAddToWhitelist;
    public final LinearLayoutCompat layoutOpenApp;

    /**
     * Each argument is stored twice: leftButton as negativeButton and btnIgnore, rightButton as
     * positiveButton and btnAddToWhitelist, and buttonContainer as container and layoutOpenApp.
     * mainButton only becomes icon.
     */
    public ButtonGroupHolder(AppCompatButton rightButton, AppCompatButton leftButton, AppCompatImageView mainButton, LinearLayoutCompat buttonContainer) {
        this.positiveButton = rightButton;
        this.negativeButton = leftButton;
        this.icon = mainButton;
        this.container = buttonContainer;
        this.btnIgnore = leftButton;
        this.btnAddToWhitelist = rightButton;
        this.layoutOpenApp = buttonContainer;
    }
}
