// Stand-in for androidx.databinding.adapters.Converters (databinding-adapters, not served by the
// registry).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/**
 * Conversions applied to bound values: a color int where a drawable is expected.
 */
public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
