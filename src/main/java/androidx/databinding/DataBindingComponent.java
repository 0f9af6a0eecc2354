package androidx.databinding;

/**
 * Written by hand where the data-binding compiler would generate it. Empty: the app has only
 * static binding adapters.
 */
public interface DataBindingComponent {
}
