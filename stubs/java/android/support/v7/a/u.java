package android.support.v7.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's activity base class, under its shipped short name. It hands
 * on to the framework: the toolbar becomes the window's action bar.
 */
public class u extends Activity {

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a f() {
        return new a(getActionBar());
    }
}
