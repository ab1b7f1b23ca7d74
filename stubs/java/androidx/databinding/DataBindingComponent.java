// Stand-in for the androidx data binding runtime (androidx.databinding): the binding adapter component.
package androidx.databinding;

/**
 * Holds binding adapters; this app declares none.
 */
public interface DataBindingComponent {
}
