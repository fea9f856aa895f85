/*
 * Checks Question.make by generating 200 questions for each difficulty from a seeded Random, so
 * runs are repeatable. Each question must solve to its stored answer and have four distinct
 * options that include it, and the first operands must reach into the upper half of the range.
 */
package com.lorsania.mathmental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import org.junit.Test;

public class QuestionTest {
  /** Computes the answer of a problem as the player reads it. */
  static int solve(String problem) {
    // "7 × 3 = ?" splits into 7, ×, 3, = and ?, and any operator other than + or - is treated as
    // multiplication.
    String[] parts = problem.split(" ");
    int a = Integer.parseInt(parts[0]), b = Integer.parseInt(parts[2]);
    return parts[1].equals("+") ? a + b : parts[1].equals("-") ? a - b : a * b;
  }

  @Test
  public void eachQuestionHasFourDifferentOptionsOneRightWithNumbersOfItsDifficulty() {
    Random random = new Random(7);
    for (int difficulty : new int[] {10, 50, 100}) {
      int largest = 0;
      for (int i = 0; i < 200; i++) {
        Question question = Question.make(difficulty, random);
        assertEquals(question.problem, solve(question.problem), question.answer);
        assertEquals(4, new HashSet<>(question.options).size());
        assertTrue(question.options.contains(question.answer));
        largest = Math.max(largest, Integer.parseInt(question.problem.split(" ")[0]));
      }
      // The largest first operand must stay within the difficulty and exceed half of it, showing
      // the whole range is drawn from.
      assertTrue(largest <= difficulty && largest > difficulty / 2);
    }
  }
}
