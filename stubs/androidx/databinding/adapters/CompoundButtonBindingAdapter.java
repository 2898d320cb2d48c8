// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (databinding-adapters,
// not served by the registry).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Binding adapter for android:checked; leaves an unchanged state alone so no listener fires.
 */
public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
