package androidx.databinding;

// Written by the data binding compiler in an Android build: the app's binding adapters (it has none).
public interface DataBindingComponent {
}
