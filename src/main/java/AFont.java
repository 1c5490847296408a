import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The strip font. There is no font art, so it measures and draws with the phone's small system
 * font. Its glyphs are white whatever the colour of the Graphics, and that colour is left as it was.
 */
public class AFont {
	static Font sfont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public void drawString(Graphics g, String str, int x, int y, int anchor, int font) {
		int color = g.getColor();
		g.setFont(sfont);
		g.setColor(0xFFFFFF);
		g.drawString(str, x, y, anchor);
		g.setColor(color);
	}

	public static int stringWidth(String str, int font) {
		return sfont.stringWidth(str);
	}

	public int charWidth(char ch, int font) {
		return sfont.charWidth(ch);
	}
}
