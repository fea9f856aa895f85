/*
 * Starts FinishActivity with three prepared questions and a score of 1 in Robolectric. It checks
 * the score line and every text in each list row, then checks that the home button starts
 * MainActivity with CLEAR_TOP and finishes the screen.
 */
package com.lorsania.mathmental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {
  /**
   * Fixes the options to answer-1, answer, 9 and 8, so each row's texts are predictable. For
   * answer 3 the options are 2, 3, 9 and 8.
   */
  private static Question question(String problem, int answer, Integer selected) {
    Question question = new Question(problem, new ArrayList<>(Arrays.asList(answer - 1, answer, 9, 8)), answer);
    question.selected = selected;
    return question;
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  @Test
  public void showsScoreAndEveryAnswerThenGoesHome() {
    // Covers a right answer, a wrong answer (3 chosen for 4) and an unanswered question (null
    // selected).
    ArrayList<Question> questions = new ArrayList<>(Arrays.asList(
        question("1 + 2 = ?", 3, 3), question("5 - 1 = ?", 4, 3), question("2 × 3 = ?", 6, null)));
    FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, new Intent()
        .putExtra(FinishActivity.SCORE, 1).putExtra(FinishActivity.QUESTIONS, questions)).setup().get();

    assertEquals("Score: 1 / 3", text(finish.getWindow().getDecorView(), R.id.tvScore));
    ListView list = finish.findViewById(R.id.rvQuestionList);
    String[][] rows = {
      {"1 + 2 = ?", "2", "3", "Right answer: 3", "Your answer: 3"},
      {"5 - 1 = ?", "3", "4", "Right answer: 4", "Your answer: 3"},
      {"2 × 3 = ?", "5", "6", "Right answer: 6", "No answer given"}};
    for (int i = 0; i < rows.length; i++) {
      // Passing null as the recycled row makes the adapter inflate a fresh row for each position.
      View row = list.getAdapter().getView(i, null, list);
      assertEquals(rows[i][0], text(row, R.id.rvTvProblem));
      assertEquals(rows[i][1], text(row, R.id.rvTvOption1));
      assertEquals(rows[i][2], text(row, R.id.rvTvOption2));
      assertEquals("9", text(row, R.id.rvTvOption3));
      assertEquals("8", text(row, R.id.rvTvOption4));
      assertEquals(rows[i][3], text(row, R.id.correctAnswer));
      assertEquals(rows[i][4], text(row, R.id.selectedAnswer));
    }

    finish.findViewById(R.id.btnHome).performClick();
    Intent home = shadowOf(finish).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    // Tests the bit with a mask, because other flags may be set on the intent as well.
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertTrue(finish.isFinishing());
  }
}
