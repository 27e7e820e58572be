package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar type, under its shipped short name. Each call
 * hands on to the framework ActionBar.
 */
public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(int titleId) {
        actionBar.setTitle(titleId);
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void a(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void b(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
