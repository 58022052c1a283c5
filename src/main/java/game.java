/*
 * Runs a paddle game on gameBase. initGame resets ten ball slots and the racket. updateGame
 * releases a ball every 30 ticks, moves the racket by key, and moves, bounces and retires each
 * live ball. drawGame paints what is live.
 */
import gameCanvasUtil.gameBase;

public class game extends gameBase {

  /**
   * Parallel arrays indexed by ball number 0 to 9; ball_alive_flag decides which entries are moved
   * and drawn.
   */
  int ball_x[] = new int[10];
  int ball_y[] = new int[10];
  int ball_speed_x[] = new int[10];
  int ball_speed_y[] = new int[10];
  int racket_x;
  int racket_y;
  int racket_w;
  int racket_h;
  boolean ball_alive_flag[] = new boolean[10];
  /**
   * Only grows, so a ball that falls is never released again.
   */
  int next_alive_ball_num;
  int time;

  public game(){
  }

  // ゲームの初期化 --------------------------------------------------
  public void initGame() {
    for (int i = 0; i < 10; i++) {
      ball_x[i] = 0;
      ball_y[i] = 0;
      ball_speed_x[i] = 5;
      ball_speed_y[i] = 5;
      ball_alive_flag[i] = false;
    }
    racket_x = 270;
    racket_y = 450;
    racket_w = 50;
    racket_h = 10;

    next_alive_ball_num = 0;
    time = 0;
  }

  // メインループ ----------------------------------------------------
  public void updateGame() {
    // time starts at 0, so ball 0 appears on the first update, ball 1 at time 30 and ball 9 at
    // time 270.
    if ((time % 30 == 0) && (next_alive_ball_num < 10)) {
      // ３０回に１回
      ball_alive_flag[next_alive_ball_num] = true;
      next_alive_ball_num++;
    }
    if (gc.isKeyPress(2)) { // 左移動
      racket_x -= 5;
    }
    if (gc.isKeyPress(3)) { // 右移動
      racket_x += 5;
    }
    for (int i = 0; i < 10; i++) {
      if (ball_alive_flag[i] == true) {
        // ボールの移動
        ball_y[i] = ball_y[i] + ball_speed_y[i];
        ball_x[i] = ball_x[i] + ball_speed_x[i];
        // 壁にぶつかっている?
        if (ball_y[i] < 0) {
          ball_speed_y[i] = -ball_speed_y[i]; // 速度を反転
        }
        if ((ball_x[i] > 616) || (ball_x[i] < 0)) {
          ball_speed_x[i] = -ball_speed_x[i]; // 速度を反転
        }
        // 床にぶつかっている?
        if (ball_y[i] > 480) {
          ball_alive_flag[i] = false;
        }
        // ラケットとぶつかったか？
        if (gc.checkHitRect(racket_x, racket_y, racket_w, racket_h, 
                                       ball_x[i], ball_y[i], 24, 24)) {
          // The ball is tested as a 24 by 24 box from its top-left corner, and only its vertical
          // direction flips.
          ball_speed_y[i] = -ball_speed_y[i];
        }
      }
    }
    // Counts updates and drives the release schedule above.
    time++;
  }

  // 描画の処理 ------------------------------------------------------
  public void drawGame() {
    // 画面を消す
    gc.clearScreen();

    // ボールの描画
    for (int i = 0; i < 10; i++) {
      if (ball_alive_flag[i] == true) {
        gc.drawImage(0, ball_x[i], ball_y[i]);
      }
    }

    // ラケットの描画

    gc.setColor(0, 0, 255);
    gc.fillRect(racket_x, racket_y, racket_w, racket_h);
  }

  // ゲームの終了 ----------------------------------------------------
  public void finalGame() {
  }
}
