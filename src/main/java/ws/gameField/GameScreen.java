/*
 * Screen that runs one game session: its GameField is built with the screen and replaces the
 * static GameField.gameField, and paint, update and input are forwarded to it.
 */
package ws.gameField;

import app.engine.Screen;

import java.awt.Graphics2D;

public class GameScreen extends Screen{
	
	public GameField gameField = new GameField(this);

	@Override
	public void init() {/*заготовка*/}



	@Override
	public void paint(Graphics2D g) {
		gameField.paint(g);
	}

	@Override
	public void update() {
		gameField.update();
	}

	@Override
	public void keyLst(int keyCode, int type) {
		gameField.keyLst(keyCode, type);
	}
	
	@Override
	public void mouseLst(int key, int type) {
		gameField.mouseLst(key, type);
	}
}
