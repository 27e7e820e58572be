package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for the support library's RecyclerView: a framework ListView, so that its adapters are
 * plain framework adapters. A ListView always lays its rows out vertically.
 */
public class RecyclerView extends ListView {
    private boolean hasFixedSize;
    private cq layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setLayoutManager(cq layoutManager) {
        this.layoutManager = layoutManager;
    }
}
