// Stand-in for the gameCanvasUtil framework's canvas; its main opens the window and runs game.
package gameCanvasUtil;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import javax.swing.*;

public class GameCanvas extends JPanel implements KeyListener {
  public BufferedImage screen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
  Graphics g = screen.getGraphics();
  Image[] images = { new ImageIcon(GameCanvas.class.getResource("/img0.png")).getImage() };
  boolean[] keys = new boolean[4];

  public static void main(String[] args) throws Exception {
    gameBase game = (gameBase) Class.forName("game").getDeclaredConstructor().newInstance();
    JFrame frame = new JFrame("game");
    game.gc.setPreferredSize(new Dimension(640, 480));
    frame.add(game.gc);
    frame.pack();
    frame.addKeyListener(game.gc);
    game.initGame();
    Timer timer = new Timer(1000 / 30, e -> {
      game.updateGame();
      game.drawGame();
      game.gc.repaint();
    });
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        game.finalGame();
        System.exit(0);
      }
    });
    frame.setVisible(true);
    timer.start();
  }

  protected void paintComponent(Graphics g) {
    g.drawImage(screen, 0, 0, null);
  }

  public void keyPressed(KeyEvent e) {
    setKey(e.getKeyCode(), true);
  }

  public void keyReleased(KeyEvent e) {
    setKey(e.getKeyCode(), false);
  }

  public void keyTyped(KeyEvent e) {
  }

  void setKey(int code, boolean down) {
    if (code == KeyEvent.VK_LEFT) keys[2] = down;
    if (code == KeyEvent.VK_RIGHT) keys[3] = down;
  }

  public boolean isKeyPress(int key) {
    return keys[key];
  }

  public boolean checkHitRect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
    return new Rectangle(x1, y1, w1, h1).intersects(x2, y2, w2, h2);
  }

  public void clearScreen() {
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 640, 480);
  }

  public void drawImage(int id, int x, int y) {
    g.drawImage(images[id], x, y, null);
  }

  public void setColor(int r, int green, int b) {
    g.setColor(new Color(r, green, b));
  }

  public void fillRect(int x, int y, int w, int h) {
    g.fillRect(x, y, w, h);
  }
}
