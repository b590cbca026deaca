// Stand-in for the picker library's size helper (org.jaaksi.pickerview.util.Util, obfuscated as
// jkxttuA.jkxtNVA.jkxtNVA.jkxtgTh.jkxta9gx).
package jkxttuA.jkxtNVA.jkxtNVA.jkxtgTh;

import android.content.Context;

public final class jkxta9gx {
    private jkxta9gx() {
    }

    /** dp to pixels, rounded. */
    public static int jkxtQGtem(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
