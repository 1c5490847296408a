/*
 * Checks that the body scrolls two lines for each up or down key or arrow tap, and that it stops
 * at both ends. All tests share one MIDlet. Before each test the recipe text is set again, which
 * returns the view to the top, and the number of painted lines is saved in shown.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScrollTest {
	static RecipeMidlet mid;

	static mform frm;

	// The number of lines that the body box shows.
	int shown;

	@BeforeClass
	public static void startApp() throws Exception {
		mid = RecipeMidletTest.start("recipe.jad");
		frm = mid.frm;
	}

	@Before
	public void showTheTop() {
		frm.setMessage(mid.getAppProperty("Recipe-Text"));
		frm.repaint();
		frm.serviceRepaints();
		shown = frm.lineEnd;
		// Needs more than two hidden lines, so that a two-line step is not cut short by the
		// bottom.
		assertTrue(shown > 0 && shown + 2 < frm.lineCount);
	}

	// Each waits for the repaint that the form asks for, which sets lineEnd.
	static void key(int keyCode) {
		frm.keyPressed(keyCode);
		frm.serviceRepaints();
	}

	static void tap(int x, int y) {
		frm.pointerPressed(x, y);
		frm.serviceRepaints();
	}

	@Test
	public void arrowKeysScrollTwoLinesAndStopAtBothEnds() {
		// The phone's up and down keys are -1 and -2.
		key(-1);
		assertEquals(0, frm.startLine);
		key(-2);
		assertEquals(2, frm.startLine);
		assertEquals(shown + 2, frm.lineEnd);
		assertTrue(frm.down_flag && !frm.up_flag);
		key(-1);
		assertEquals(0, frm.startLine);
		assertEquals(shown, frm.lineEnd);
		assertTrue(frm.up_flag && !frm.down_flag);

		// The bound on i ends the loop if scrolling stalls before the last line.
		for (int i = 0; i < frm.lineCount && frm.lineEnd < frm.lineCount; i++) {
			key(-2);
		}
		assertEquals(frm.lineCount, frm.lineEnd);
		int last = frm.startLine;
		key(-2);
		assertEquals(last, frm.startLine);
	}

	@Test
	public void tapsOnTheArrowsScroll() {
		int aw = frm.downArrow.getWidth();
		// The tap is 5 px above the bottom at the arrows' centre: one arrow width right of the
		// middle for down, one width left for up.
		int y = frm.height - 5 - frm.downArrow.getHeight() / 2;
		tap(frm.width / 2 + aw, y);
		assertEquals(2, frm.startLine);
		assertEquals(shown + 2, frm.lineEnd);
		tap(frm.width / 2 - aw, y);
		assertEquals(0, frm.startLine);
		assertEquals(shown, frm.lineEnd);
	}
}
