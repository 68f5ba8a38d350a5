package androidx.databinding;

/**
 * The component interface the data-binding build step generates for an app. This app declares no
 * instance binding adapters, so the interface has no methods; it exists because the runtime's
 * DataBindingUtil and ViewDataBinding, the mapper and every binding class take it as a type.
 */
public interface DataBindingComponent {
}
