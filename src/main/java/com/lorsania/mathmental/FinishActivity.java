/*
 * Shows the end-of-round summary from the launching intent: it reads the score and the serialized
 * question list, prints "Score: score / count", and fills a list with one row per question. Each
 * row shows the problem, its four options, the right answer and the player's choice. The QUESTIONS
 * extra must be present, while the score falls back to 0. The home button returns to MainActivity
 * and finishes this screen.
 */
package com.lorsania.mathmental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;

public class FinishActivity extends Activity {
  /**
   * Extra keys that PlayActivity uses when it starts this screen, so both sides must use the same
   * strings.
   */
  static final String SCORE = "score";
  static final String QUESTIONS = "questions";

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_finish);
    ArrayList<Question> questions = (ArrayList<Question>) getIntent().getSerializableExtra(QUESTIONS);
    ((TextView) findViewById(R.id.tvScore))
        .setText("Score: " + getIntent().getIntExtra(SCORE, 0) + " / " + questions.size());
    ((ListView) findViewById(R.id.rvQuestionList)).setAdapter(
        new ArrayAdapter<Question>(this, R.layout.item_question_row, questions) {
          @Override
          public View getView(int position, View row, ViewGroup parent) {
            // A recycled row is reused as it is, and a new row is inflated only when the list
            // passes null.
            if (row == null) row = getLayoutInflater().inflate(R.layout.item_question_row, parent, false);
            Question question = getItem(position);
            ((TextView) row.findViewById(R.id.rvTvProblem)).setText(question.problem);
            // Option i goes into the i-th view, so every question needs at least four options.
            int[] ids = {R.id.rvTvOption1, R.id.rvTvOption2, R.id.rvTvOption3, R.id.rvTvOption4};
            for (int i = 0; i < ids.length; i++) {
              ((TextView) row.findViewById(ids[i])).setText(String.valueOf(question.options.get(i)));
            }
            ((TextView) row.findViewById(R.id.correctAnswer)).setText("Right answer: " + question.answer);
            ((TextView) row.findViewById(R.id.selectedAnswer)).setText(question.selected == null
                ? "No answer given" : "Your answer: " + question.selected);
            return row;
          }
        });
    // CLEAR_TOP removes activities stacked above an existing MainActivity, and finish() closes
    // this screen.
    findViewById(R.id.btnHome).setOnClickListener(v -> {
      startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
      finish();
    });
  }
}
