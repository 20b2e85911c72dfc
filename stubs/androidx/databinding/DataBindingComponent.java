// Stand-in for the AndroidX data-binding runtime (not served by the registry). The real build
// generates this interface with getters for instance binding adapters; this app's layouts use
// none, so it has no members and is only passed through to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
