// Stand-in for a phone: Robolectric runs the app for the README's run command.
package host;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import kr.e777.daeriya.jang1007.R;
import kr.e777.daeriya.jang1007.ui.AppTestBase;
import kr.e777.daeriya.jang1007.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.GraphicsMode;

/**
 * Stand-in for a phone: runs the app under Robolectric against the server stand-in on a free local
 * port, from the manifest's launcher to the main screen, prints what the main screen shows and
 * saves a screenshot. Run it with: mvn -q test-compile exec:java
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneRun extends AppTestBase
{
    public static void main(String[] args)
    {
        Result result = JUnitCore.runClasses(PhoneRun.class);
        for (Failure failure : result.getFailures())
        {
            System.out.println("FAILED " + failure.getTrace());
        }
        // Robolectric leaves threads behind, so the run ends itself.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception
    {
        MainActivity main = launch();
        System.out.println("deposit total: " + text(main, R.id.total_money));
        System.out.println("level: " + text(main, R.id.profit_txt02));
        System.out.println("area: " + text(main, R.id.my_area));
        System.out.println("badge shown: " + (main.findViewById(R.id.main_badge).getVisibility() == View.VISIBLE));

        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/main-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out))
        {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("screenshot: " + out.getPath());
    }
}
