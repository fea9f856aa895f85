package com.lorsania.mathmental;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Question implements Serializable {
  final String problem;
  final ArrayList<Integer> options;
  final int answer;
  /** The answer the player chose; null when the time ran out. */
  Integer selected;

  Question(String problem, ArrayList<Integer> options, int answer) {
    this.problem = problem;
    this.options = options;
    this.answer = answer;
  }

  /** Makes a question whose operands go up to difficulty, with four different options. */
  static Question make(int difficulty, Random random) {
    int a = 1 + random.nextInt(difficulty), b = 1 + random.nextInt(difficulty), op = random.nextInt(3);
    if (op == 2) b = 1 + random.nextInt(10);
    int answer = op == 0 ? a + b : op == 1 ? a - b : a * b;
    ArrayList<Integer> options = new ArrayList<>();
    options.add(answer);
    while (options.size() < 4) {
      int option = answer + random.nextInt(21) - 10;
      if (!options.contains(option)) options.add(option);
    }
    Collections.shuffle(options, random);
    return new Question(a + " " + "+-×".charAt(op) + " " + b + " = ?", options, answer);
  }
}
