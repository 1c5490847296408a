/*
 * Checks how the form lays out text. This covers setMessage wrapping for the body, the slide
 * layouts that split text into two or three padded columns, and mpreset, which pads a strip line
 * and also draws it. One MIDlet serves the whole class, and g draws into a 240x320 image so that
 * drawn text can be found by its pixels.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextLayoutTest {
	static mform frm;

	static Image img = Image.createImage(240, 320);

	static Graphics g = img.getGraphics();

	// The width that the slide layouts and the strip prepare wrap and pad to.
	static int stripWidth;

	@BeforeClass
	public static void startApp() throws Exception {
		frm = RecipeMidletTest.start("recipe.jad").frm;
		stripWidth = frm.width - AFont.stringWidth("M", 0) - 70;
	}

	@Test
	public void setMessageWrapsBreaksAtEscapesAndKeepsEveryWord() {
		// A non-zero start line shows that setMessage scrolls back to the top.
		frm.startLine = 4;
		// Each \\n in the source is a backslash followed by n, which setMessage turns into a line
		// break; two in a row leave an empty line.
		frm.setMessage("Para one\\n\\nPara two and a long run of words that must wrap around end");
		assertEquals(0, frm.startLine);
		assertEquals("Para one", frm.lineStr[0]);
		assertEquals("", frm.lineStr[1]);
		assertTrue(frm.lineStr[2].startsWith("Para two"));
		String all = "";
		for (int i = 2; i < frm.lineCount; i++) {
			// Width is checked on trimmed lines, so spaces at a wrap point do not count against
			// the limit.
			assertTrue(frm.lineStr[i], AFont.stringWidth(frm.lineStr[i].trim(), 0) <= frm.width
					- AFont.stringWidth("M", 0) - 30);
			all += frm.lineStr[i];
		}
		assertTrue(frm.lineCount > 3);
		// Joining the wrapped lines with nothing between them rebuilds the text, so no space is
		// lost at a wrap.
		assertEquals("Para two and a long run of words that must wrap around end", all);
	}

	@Test
	public void plainSlideKeepsTheTail() {
		// Slide 0 splits only on '\n', and the '\b' stays inside the line.
		frm.setMessage("alpha\bbeta\ngamma", g, 0);
		assertEquals(2, frm.lineCount);
		assertEquals("alpha\bbeta", frm.lineStr[0]);
		assertEquals("gamma", frm.lineStr[1]);
	}

	@Test
	public void columnSlidesPadTheColumnsToEqualRows() {
		// Slide 1: '\f' col1 '\r' col3 '\b' col2 '\n', with a blank first row.
		frm.setMessage("\fSalt\r1 tsp\bfine sea salt from the coast\n\fEggs\r2\bbeaten\n", g, 1);
		// Column 2 is too wide and wraps onto a second row, where columns 1 and 3 each hold a
		// single space.
		String rows[][] = { { "", "", "" }, { "Salt", "fine sea salt ", "1 tsp" },
				{ " ", "from the coast", " " }, { "Eggs", "beaten", "2" } };
		for (int i = 0; i < rows.length; i++) {
			assertArrayEquals(rows[i], new String[] { frm.mlineStr1[i], frm.mlineStr2[i],
					frm.mlineStr3[i] });
		}
		assertEquals(frm.mlineCount1, frm.lineCount);
		assertEquals(frm.lineCount, frm.mlineCount2);
		assertEquals(frm.lineCount, frm.mlineCount3);

		// Slide 4 with '\b': two columns.
		frm.setMessage("\fSalt\bfine sea salt from the coast\n\fEggs\bbeaten\n", g, 4);
		rows = new String[][] { { "Salt", "fine sea salt " }, { " ", "from the coast" },
				{ "Eggs", "beaten" } };
		for (int i = 0; i < rows.length; i++) {
			assertArrayEquals(rows[i], new String[] { frm.mlineStr1[i], frm.mlineStr2[i] });
		}
		assertEquals(frm.mlineCount1, frm.lineCount);
		assertEquals(frm.lineCount, frm.mlineCount2);
	}

	@Test
	public void stripPadsIndentAndDrawsTabAsDashes() {
		String line = frm.mpreset("Salt\b1 tsp\n", g);
		assertTrue(line.matches("Salt +1 tsp\n"));
		// One space less than the gap is written.
		int gap = stripWidth - AFont.stringWidth(line.trim(), 0);
		assertTrue(gap >= 0 && gap < 2 * AFont.stringWidth(" ", 0));

		g.setColor(0x000000);
		g.fillRect(0, 0, 240, 320);
		String tab = frm.mpreset("a\tb", g);
		assertTrue(tab.matches("a-+\nb"));
		// The dash count is stripWidth divided by one dash's width; the 3 accounts for a, the line
		// break and b.
		assertEquals(stripWidth / AFont.stringWidth("-", 0), tab.length() - 3);
		// The image was cleared to black first, so a white pixel proves that mpreset drew the
		// line.
		assertTrue(RecipeMidletTest.hasWhite(img, 20, 20, 70, 20 + frm.hg));
	}

	@Test
	public void stripWithoutRoomDropsTheIndentAndKeepsEveryCharacter() {
		// With no room for padding, the '\b' is dropped and the two parts are joined.
		assertEquals("A very long label that fills itWIDE VALUE TEXT HERE\n",
				frm.mpreset("A very long label that fills it\bWIDE VALUE TEXT HERE\n", g));
	}

	@Test
	public void getIndexFindsTheFirstSpace() {
		assertEquals(4, frm.getIndex("Corn soup pot"));
		assertEquals(-1, frm.getIndex("Corn"));
	}
}
