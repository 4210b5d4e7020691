// Stands in for androidx.databinding:databinding-runtime, which no registry here serves.
package androidx.databinding;

/**
 * Carries the binding adapters of a layout. The app declares none, so this is empty and the
 * bindings are always built with a null component.
 */
public interface DataBindingComponent {
}
