/*
 * Plays rounds of PlayActivity in Robolectric. One test follows a full round from the difficulty
 * buttons, mixing right and wrong taps and checking the score sent to FinishActivity. The other
 * advances the main looper's clock to check the countdown, the timeouts that leave answers empty,
 * and that a destroyed screen stops counting.
 */
package com.lorsania.mathmental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
  private static String text(PlayActivity play, int id) {
    return ((TextView) play.findViewById(id)).getText().toString();
  }

  private static int progress(PlayActivity play, int id) {
    return ((ProgressBar) play.findViewById(id)).getProgress();
  }

  /**
   * Shared end-of-round check: the next started activity must be FinishActivity with the expected
   * score, and this screen must be finishing. It then returns the question list that was sent.
   */
  @SuppressWarnings("unchecked")
  private static ArrayList<Question> finishedRound(PlayActivity play, int score) {
    Intent finish = shadowOf(play).getNextStartedActivity();
    assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
    assertEquals(score, finish.getIntExtra(FinishActivity.SCORE, -1));
    assertTrue(play.isFinishing());
    return (ArrayList<Question>) finish.getSerializableExtra(FinishActivity.QUESTIONS);
  }

  @Test
  public void difficultyStartsRoundThatCountsRightTapsAndEndsOnFinishScreen() {
    MainActivity main = Robolectric.setupActivity(MainActivity.class);
    int[][] buttons = {{R.id.btnEasy, 10}, {R.id.btnMedium, 50}, {R.id.btnHard, 100}};
    Intent intent = null;
    // Clicks all three buttons in turn, so after the loop intent holds the Hard launch with
    // difficulty 100.
    for (int[] button : buttons) {
      main.findViewById(button[0]).performClick();
      intent = shadowOf(main).getNextStartedActivity();
      assertEquals(PlayActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals(button[1], intent.getIntExtra(PlayActivity.DIFFICULTY, 0));
    }
    PlayActivity play = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    int[] options = {R.id.btnOption1, R.id.btnOption2, R.id.btnOption3, R.id.btnOption4};
    for (int i = 0; i < PlayActivity.QUESTIONS; i++) {
      assertEquals(i, progress(play, R.id.horizontalProgressBar));
      // Works out the right answer from the displayed problem text, independently of the Question
      // fields.
      String right = String.valueOf(QuestionTest.solve(text(play, R.id.tvQuestion)));
      // i = 0, 3, 6 and 9 are answered wrong and the other six right, which gives the expected
      // score of 6.
      boolean tapRight = i % 3 != 0;
      for (int option : options) {
        // Options are distinct and exactly one is right, so a matching button is always found: the
        // right one or the first wrong one.
        if (text(play, option).equals(right) == tapRight) {
          play.findViewById(option).performClick();
          break;
        }
      }
    }
    assertEquals("Score: 6", text(play, R.id.tvScore));
    ArrayList<Question> questions = finishedRound(play, 6);
    assertEquals(PlayActivity.QUESTIONS, questions.size());
    for (int i = 0; i < questions.size(); i++) {
      Question question = questions.get(i);
      assertEquals(i % 3 != 0, question.selected == question.answer);
    }
  }

  @Test
  public void clockRunsOutToMissedQuestionsAndStopsWithTheScreen() {
    PlayActivity play = Robolectric.setupActivity(PlayActivity.class);
    assertEquals(String.valueOf(PlayActivity.SECONDS), text(play, R.id.tvCountDown));
    // Three virtual seconds run three ticks, taking the countdown from 10 to 7.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(String.valueOf(PlayActivity.SECONDS - 3), text(play, R.id.tvCountDown));
    assertEquals(PlayActivity.SECONDS - 3, progress(play, R.id.circularProgressBar));
    assertEquals(0, progress(play, R.id.horizontalProgressBar));
    // The remaining seconds reach 0, which calls next(), so progress becomes 1 and the countdown
    // restarts at 10.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PlayActivity.SECONDS - 3));
    assertEquals(1, progress(play, R.id.horizontalProgressBar));
    assertEquals(String.valueOf(PlayActivity.SECONDS), text(play, R.id.tvCountDown));
    // Enough time for every remaining question to time out, so the score is 0 and nothing is
    // selected.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(PlayActivity.SECONDS * PlayActivity.QUESTIONS));
    for (Question question : finishedRound(play, 0)) assertNull(question.selected);

    // A second screen destroyed right after setup must never reach FinishActivity, which shows its
    // tick was cancelled.
    ActivityController<PlayActivity> left = Robolectric.buildActivity(PlayActivity.class).setup();
    left.destroy();
    shadowOf(Looper.getMainLooper()).idleFor(
        Duration.ofSeconds(PlayActivity.SECONDS * PlayActivity.QUESTIONS));
    assertNull(shadowOf(left.get()).getNextStartedActivity());
  }
}
