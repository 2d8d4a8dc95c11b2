package androidx.databinding;

/**
 * Stands in for androidx.databinding's runtime (databinding-runtime), which no registry serves.
 * The component that the generated bindings and DataBindingUtil pass along; the app declares no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
