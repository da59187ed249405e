// Stand-in for android.databinding.DataBindingComponent from the Android data binding runtime
// (com.android.databinding:library 3.x). In a real build it is generated to hold the binding
// adapters' instances; this app uses only static adapters, so it stays empty.
package android.databinding;

/**
 * Handed through the binding constructors; no binding of this app reads anything from it.
 */
public interface DataBindingComponent {
}
