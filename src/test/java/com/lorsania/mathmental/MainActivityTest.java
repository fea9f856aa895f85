/*
 * Checks that the package's launch intent resolves to MainActivity, and that the screen shows a
 * drawable picture and three buttons labeled Easy, Medium and Hard.
 */
package com.lorsania.mathmental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherShowsPictureAndDifficulties() {
    // Resolves the launcher entry declared for the package, so this fails if MainActivity is not
    // the launch activity.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.lorsania.mathmental");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    assertNotNull(((ImageView) main.findViewById(R.id.imageView)).getDrawable());
    assertEquals("Easy", ((Button) main.findViewById(R.id.btnEasy)).getText().toString());
    assertEquals("Medium", ((Button) main.findViewById(R.id.btnMedium)).getText().toString());
    assertEquals("Hard", ((Button) main.findViewById(R.id.btnHard)).getText().toString());
  }
}
