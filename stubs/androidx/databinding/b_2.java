// Stands in for androidx.databinding:databinding-runtime, which no registry here serves.
package androidx.databinding;

/** DataBindingComponent under the name the binding classes R8 built take it by; that one extends this. */
public interface b_2 {
}
