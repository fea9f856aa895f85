/*
 * Start screen with three buttons that each launch PlayActivity, passing the difficulty that
 * Question.make uses as the upper bound of its random operands.
 */
package com.lorsania.mathmental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    play(R.id.btnEasy, 10);
    play(R.id.btnMedium, 50);
    play(R.id.btnHard, 100);
  }

  /**
   * Binds one button to a fixed difficulty extra.
   */
  private void play(int button, int difficulty) {
    findViewById(button).setOnClickListener(v -> startActivity(
        new Intent(this, PlayActivity.class).putExtra(PlayActivity.DIFFICULTY, difficulty)));
  }
}
