package androidx.databinding;

/**
 * The components that bindings are handed; the data-binding compiler would write this interface,
 * and the app's layouts use no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
