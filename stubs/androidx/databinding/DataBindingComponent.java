// Stand-in for the interface that Android's data-binding compiler generates into each app that uses
// data binding; the library's ViewDataBinding names it. This app's binding adapters need no
// component, so it declares no members, as the generated one does then.
package androidx.databinding;

public interface DataBindingComponent {
}
