/*
 * Launches the app the way a device would and reports its first screen. A local server is started
 * from stubs/server/sample-data.json, the activity that the package manager names as the launcher
 * is built and the main looper is idled. The visible texts are then printed and the window is
 * drawn into target/start.png. Native graphics mode makes the drawing produce real pixels.
 */
package best.bestmobileapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does: the server stand-in runs with its sample data, the
 * manifest's launcher activity is started, the texts it shows are printed and the screen is written
 * to target/start.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String sample = new String(Files.readAllBytes(Paths.get("stubs/server/sample-data.json")), "UTF-8");
        try (CompanyServer server = new CompanyServer(sample)) {
            Context context = RuntimeEnvironment.getApplication();
            // The launcher class comes from the manifest through the launch intent, so it is not
            // named here.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Idling runs whatever the launch posted to the main looper before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();

            View screen = activity.getWindow().getDecorView();
            System.out.println("Screen: " + launcher.getSimpleName());
            printTexts(screen);
            // The bitmap takes the size of the decor view as laid out by setup(); PNG is lossless,
            // so the quality argument of 100 has no effect.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The target directory must already exist, as it does after a Maven build; otherwise
            // FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: target/start.png");
        }
    }

    /**
     * Walks the view tree depth-first in child order, and skips a view that is not visible along
     * with all its children. A TextView with text prints that text; any other view, including an
     * empty TextView, prints its content description in brackets if it has one.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
