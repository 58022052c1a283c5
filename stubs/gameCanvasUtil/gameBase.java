// Stand-in for the gameCanvasUtil framework's game base class.
package gameCanvasUtil;

public abstract class gameBase {
  public GameCanvas gc = new GameCanvas();

  public abstract void initGame();
  public abstract void updateGame();
  public abstract void drawGame();
  public abstract void finalGame();
}
