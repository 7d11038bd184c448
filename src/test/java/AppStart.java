/*
 * Renders MainActivity under Robolectric with native graphics, saves its decor view as a PNG and
 * prints each visible, non-empty text, walking the view tree depth-first.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import support.AppTestBase;

/** Starts the app: MainActivity with the school-server stand-in, a screenshot and the texts shown. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        View root = launch().getWindow().getDecorView();
        waitFor(() -> true);
        // Sized to the laid-out decor view, so a zero width or height would make createBitmap
        // throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // Quality 100 is ignored for PNG, which is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Server stand-in: " + server.url() + "\nScreenshot: app/target/screenshot.png\nTexts shown:");
        print(root);
    }

    private static void print(View view) {
        // isShown needs the view and all its ancestors to be visible, so texts in hidden
        // containers are skipped. Children are visited in index order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
