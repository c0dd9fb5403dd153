/*
 * Abstract data binding class exposing a layout's TextView and ProgressBar as public final fields,
 * set once by a subclass constructor that passes the root view and field count to ViewDataBinding.
 */
package noo.bbsk.nnzz65.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QweBinding extends ViewDataBinding {
    public final TextView loadingText;
    public final ProgressBar progressLoadBar;

    protected QweBinding(Object component, View root, int localFieldCount, TextView loadingText, ProgressBar progressLoadBar) {
        super(component, root, localFieldCount);
        this.loadingText = loadingText;
        this.progressLoadBar = progressLoadBar;
    }
}
