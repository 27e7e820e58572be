package android.support.v4.c;

import android.content.Context;

/**
 * Stand-in for the support library's context helper, under its shipped short name.
 */
public class a_2 {

    public static int b(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
