/*
 * Runs one timed round. onCreate builds QUESTIONS random questions at the intent's difficulty, and
 * show() displays the current one and starts a once-a-second countdown that tick drives on a
 * main-looper handler. Tapping an option records it, adds a point if it equals the answer, and
 * calls next(). A countdown that reaches zero also calls next() and leaves selected null. After
 * the last question, show() sends the score and the list to FinishActivity and finishes.
 */
package com.lorsania.mathmental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Random;

public class PlayActivity extends Activity {
  static final String DIFFICULTY = "difficulty";
  static final int QUESTIONS = 10;
  static final int SECONDS = 10;

  /**
   * Runs on the main looper, so ticks and taps run on the same thread and never interleave.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final ArrayList<Question> questions = new ArrayList<>();
  private final Button[] options = new Button[4];
  private TextView tvQuestion, tvScore, tvCountDown;
  private ProgressBar horizontalProgressBar, circularProgressBar;
  private int index, score, secondsLeft;
  private long deadline;

  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      tvCountDown.setText(String.valueOf(secondsLeft));
      circularProgressBar.setProgress(secondsLeft);
      // Ticks are scheduled at absolute times from deadline, so they do not drift. For example,
      // with deadline = start + 10000, the first run shows 10, drops secondsLeft to 9 and posts at
      // start + 1000. The run that shows 0 calls next() instead of posting again.
      if (secondsLeft-- > 0) handler.postAtTime(this, deadline - secondsLeft * 1000L);
      else next();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_play);
    tvQuestion = findViewById(R.id.tvQuestion);
    tvScore = findViewById(R.id.tvScore);
    tvCountDown = findViewById(R.id.tvCountDown);
    horizontalProgressBar = findViewById(R.id.horizontalProgressBar);
    horizontalProgressBar.setMax(QUESTIONS);
    circularProgressBar = findViewById(R.id.circularProgressBar);
    circularProgressBar.setMax(SECONDS);
    int[] ids = {R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption4};
    for (int i = 0; i < options.length; i++) {
      int option = i;
      options[i] = findViewById(ids[i]);
      options[i].setOnClickListener(v -> {
        Question question = questions.get(index);
        question.selected = question.options.get(option);
        // selected unboxes here, so the values are compared as numbers.
        if (question.selected == question.answer) score++;
        next();
      });
    }
    Random random = new Random();
    // Defaults to 10 when no difficulty was passed.
    int difficulty = getIntent().getIntExtra(DIFFICULTY, 10);
    for (int i = 0; i < QUESTIONS; i++) questions.add(Question.make(difficulty, random));
    show();
  }

  private void next() {
    // show() starts a new tick chain, so the pending tick must be removed first, or two countdowns
    // would run at once.
    handler.removeCallbacks(tick);
    index++;
    show();
  }

  private void show() {
    tvScore.setText("Score: " + score);
    horizontalProgressBar.setProgress(index);
    // index reaches QUESTIONS only after the last question, so questions.get below stays in range.
    if (index == QUESTIONS) {
      startActivity(new Intent(this, FinishActivity.class)
          .putExtra(FinishActivity.SCORE, score).putExtra(FinishActivity.QUESTIONS, questions));
      finish();
      return;
    }
    Question question = questions.get(index);
    tvQuestion.setText(question.problem);
    for (int i = 0; i < options.length; i++) options[i].setText(String.valueOf(question.options.get(i)));
    deadline = SystemClock.uptimeMillis() + SECONDS * 1000L;
    secondsLeft = SECONDS;
    tick.run();
  }

  @Override
  protected void onDestroy() {
    // Stops the countdown so that no next() call can start FinishActivity after this screen is
    // gone.
    handler.removeCallbacks(tick);
    super.onDestroy();
  }
}
