// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime interface, not served here).
package androidx.viewbinding;

import android.view.View;

/** A generated binding: gives the root view of the layout it was inflated from. */
public interface ViewBinding {
    View getRoot();
}
