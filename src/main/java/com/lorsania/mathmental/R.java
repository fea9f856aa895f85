package com.lorsania.mathmental;

public final class R {
  private R() { }

  public static final class color {
    private color() { }

    public static int black = 0x7f050021;

    public static int blue = 0x7f050022;

    public static int ic_launcher_background = 0x7f050060;

    public static int red = 0x7f05023e;

    public static int white = 0x7f050250;
  }

  public static final class drawable {
    private drawable() { }

    public static int black_pb_bg = 0x7f070058;

    public static int blue_background = 0x7f070059;

    public static int blue_pb_bg = 0x7f07005a;

    public static int button_bg = 0x7f070063;

    public static int custom_progress = 0x7f070064;

    public static int ic_launcher_background = 0x7f07006c;

    public static int ic_launcher_foreground = 0x7f07006d;

    public static int math_quiz_design = 0x7f070087;

    public static int tv_background = 0x7f0700a3;
  }

  public static final class id {
    private id() { }

    public static int btnEasy = 0x7f080062;

    public static int btnHard = 0x7f080063;

    public static int btnHome = 0x7f080064;

    public static int btnMedium = 0x7f080065;

    public static int btnOption1 = 0x7f080066;

    public static int btnOption2 = 0x7f080067;

    public static int btnOption3 = 0x7f080068;

    public static int btnOption4 = 0x7f080069;

    public static int circularProgressBar = 0x7f08007e;

    public static int correctAnswer = 0x7f08008e;

    public static int frameLayout = 0x7f0800ca;

    public static int horizontalProgressBar = 0x7f0800da;

    public static int imageView = 0x7f0800e2;

    public static int linearLayout = 0x7f0800f4;

    public static int rvQuestionList = 0x7f080161;

    public static int rvTvOption1 = 0x7f080162;

    public static int rvTvOption2 = 0x7f080163;

    public static int rvTvOption3 = 0x7f080164;

    public static int rvTvOption4 = 0x7f080165;

    public static int rvTvProblem = 0x7f080166;

    public static int selectedAnswer = 0x7f08017d;

    public static int tvCountDown = 0x7f0801d7;

    public static int tvQuestion = 0x7f0801d8;

    public static int tvScore = 0x7f0801d9;
  }

  public static final class layout {
    private layout() { }

    public static int activity_finish = 0x7f0b001c;

    public static int activity_main = 0x7f0b001d;

    public static int activity_play = 0x7f0b001e;

    public static int item_question_row = 0x7f0b002f;
  }

  public static final class mipmap {
    private mipmap() { }

    public static int ic_launcher = 0x7f0c0000;

    public static int ic_launcher_foreground = 0x7f0c0001;

    public static int ic_launcher_round = 0x7f0c0002;
  }

  public static final class string {
    private string() { }

    public static int app_name = 0x7f0e001c;
  }

  public static final class style {
    private style() { }

    public static int Base_Theme_MathMental = 0x7f0f0073;

    public static int Theme_MathMental = 0x7f0f023e;
  }

  public static final class xml {
    private xml() { }

    public static int backup_rules = 0x7f110000;

    public static int data_extraction_rules = 0x7f110001;
  }
}
