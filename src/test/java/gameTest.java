/*
 * Drives a fresh game one frame at a time by calling updateGame directly, feeds key presses
 * through the canvas's key listener, then checks the game's public ball, racket and screen fields.
 */
import static java.awt.Color.*;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import org.junit.Test;

public class gameTest {
  /**
   * JUnit makes a new instance for each test method, so every test starts from a newly initialised
   * game.
   */
  game g = new game();
  { g.initGame(); }

  void run(int frames) {
    for (int i = 0; i < frames; i++) g.updateGame();
  }

  void hold(int key, int frames) {
    // Press, run, then release, so the key is held for exactly the given number of frames.
    g.gc.keyPressed(new KeyEvent(g.gc, KeyEvent.KEY_PRESSED, 0, 0, key, '?'));
    run(frames);
    g.gc.keyReleased(new KeyEvent(g.gc, KeyEvent.KEY_RELEASED, 0, 0, key, '?'));
  }

  @Test public void ballsAppearMoveBounceAndFall() {
    run(31);
    assertTrue(g.ball_alive_flag[1]);
    assertFalse(g.ball_alive_flag[2]);
    assertEquals(155, g.ball_x[0]);
    assertEquals(155, g.ball_y[0]);
    // Balls are set at the edges and moving outward, so one frame must reverse those speeds.
    g.ball_x[0] = 614; g.ball_y[0] = 2; g.ball_speed_y[0] = -5;
    g.ball_x[1] = 2; g.ball_speed_x[1] = -5;
    run(1);
    assertEquals(-5, g.ball_speed_x[0]);
    assertEquals(5, g.ball_speed_y[0]);
    assertEquals(5, g.ball_speed_x[1]);
    // Ball 0 is moved near the bottom edge, and within 300 frames it is no longer alive.
    g.ball_y[0] = 478;
    run(300);
    assertFalse(g.ball_alive_flag[0]);
  }

  @Test public void onlyArrowsMoveRacket() {
    hold(KeyEvent.VK_LEFT, 2);
    // Two frames of left arrow leave racket_x at 260, and one frame of right arrow brings it to
    // 265. VK_A, which the canvas does not record, leaves it there.
    assertEquals(260, g.racket_x);
    hold(KeyEvent.VK_RIGHT, 1);
    hold(KeyEvent.VK_A, 1);
    assertEquals(265, g.racket_x);
  }

  @Test public void racketSendsBallBack() {
    run(31);
    // Ball 0 lands on the racket and goes back up at -5. Ball 1, at x 200, misses and keeps
    // falling at +5.
    g.ball_x[0] = 280; g.ball_y[0] = 430;
    g.ball_x[1] = 200; g.ball_y[1] = 430;
    run(1);
    assertEquals(-5, g.ball_speed_y[0]);
    assertEquals(5, g.ball_speed_y[1]);
  }

  @Test public void drawsFieldRacketAndBall() {
    run(1);
    g.drawGame();
    // The samples are the white background, two blue racket pixels and gray at (10,10).
    assertEquals(WHITE.getRGB(), g.gc.screen.getRGB(600, 100));
    assertEquals(BLUE.getRGB(), g.gc.screen.getRGB(270, 450));
    assertEquals(BLUE.getRGB(), g.gc.screen.getRGB(319, 459));
    assertEquals(GRAY.getRGB(), g.gc.screen.getRGB(10, 10));
  }
}
