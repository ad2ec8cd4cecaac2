// Stand-in for the Nokia UI API's DirectGraphics, which no registry serves: draws on the MIDP 2.0 Graphics.
// MIDP Graphics has no alpha, so an ARGB colour is drawn opaque.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectGraphics
{
	private final Graphics g;

	DirectGraphics(Graphics g)
	{
		this.g = g;
	}

	public void setARGBColor(int argb)
	{
		g.setColor(argb & 0xffffff);
	}

	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argb)
	{
		int color = g.getColor();
		g.setColor(argb & 0xffffff);
		g.fillTriangle(x1, y1, x2, y2, x3, y3);
		g.setColor(color);
	}

	//manipulation: counter-clockwise rotation in degrees; the game only turns by 270
	public void drawImage(Image img, int x, int y, int anchor, int manipulation)
	{
		int transform = manipulation == 270 ? Sprite.TRANS_ROT90 : Sprite.TRANS_NONE;
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
	}
}
