package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's linear layout manager, under its shipped short name. It only
 * keeps the orientation it is given (1 is vertical); the RecyclerView stand-in lays rows out
 * vertically itself.
 */
public class cq {
    private final Context context;
    private int orientation;

    public cq(Context context) {
        this.context = context;
    }

    public void a(int orientation) {
        this.orientation = orientation;
    }
}
