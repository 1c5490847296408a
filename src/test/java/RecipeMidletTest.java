/*
 * Starts RecipeMidlet in a headless 240x320 emulator and checks the detail form from outside:
 * title, text, painted stars, the back-corner tap and command delivery. The static helpers here
 * are shared with the other test classes. paint renders the form into an off-screen image so that
 * pixels can be read back. Each test starts a new MIDlet.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class RecipeMidletTest {
	/** Starts RecipeMidlet in the headless 240x320 phone with the JAD's attributes. */
	static RecipeMidlet start(String jad) throws Exception {
		// Kept so that a MIDlet left running by an earlier test is not taken for the new one.
		MIDlet old = MIDletBridge.getCurrentMIDlet();
		Headless.main(new String[] { "--device", "phone240/device.xml", "--rms", "memory",
				"--appclassloader", "system", "--propertiesjad", jad, "RecipeMidlet" });
		// Polls up to 200 times at 50 ms, about ten seconds, because the display has a current
		// screen only at the end of startApp.
		for (int i = 0; i < 200; i++) {
			MIDlet m = MIDletBridge.getCurrentMIDlet();
			if (m != null && m != old && Display.getDisplay(m).getCurrent() != null) {
				return (RecipeMidlet) m;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the MIDlet did not start");
	}

	// Paints the form into an image, once the phone's own paint has ended.
	static Image paint(mform frm) {
		frm.serviceRepaints();
		Image img = Image.createImage(240, 320);
		frm.paint(img.getGraphics());
		return img;
	}

	static int pixel(Image img, int x, int y) {
		int rgb[] = new int[1];
		img.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Drops the alpha byte so that results compare with plain RGB values such as 0xFFFFFF.
		return rgb[0] & 0xFFFFFF;
	}

	// Whether a white pixel lies in the rectangle from (x0, y0) up to (x1, y1).
	static boolean hasWhite(Image img, int x0, int y0, int x1, int y1) {
		// x1 and y1 are exclusive, and the scan stops at the first white pixel.
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				if (pixel(img, x, y) == 0xFFFFFF) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void showsTheRecipeWithItsStars() throws Exception {
		RecipeMidlet mid = start("recipe.jad");
		mform frm = mid.frm;
		assertSame(frm, Display.getDisplay(mid).getCurrent());
		assertEquals(mid.getAppProperty("Recipe-Title"), frm.title);
		assertTrue(frm.lineStr[0].startsWith("Bring four cups"));

		// Stars are drawn 14 px apart from the middle of the width, at y 70.
		Image img = paint(frm);
		Image stars[] = { mid.mnu.fullstar, mid.mnu.fullstar, mid.mnu.fullstar, mid.mnu.halfstar,
				mid.mnu.whitestar };
		for (int i = 0; i < 5; i++) {
			// Pixel (6, 6) of each star image must match the painted pixel at the same offset from
			// that star's origin.
			assertEquals("star " + i, pixel(stars[i], 6, 6), pixel(img, 120 + 14 * i + 6, 76));
		}
	}

	@Test
	public void showsNoDataWithoutText() throws Exception {
		File jad = File.createTempFile("notext", ".jad");
		jad.deleteOnExit();
		FileWriter out = new FileWriter(jad);
		out.write("MIDlet-Name: Recipe\nMIDlet-Version: 1.0\nMIDlet-Vendor: Recipe\n"
				+ "MIDlet-1: Recipe, , RecipeMidlet\nRecipe-Title: Plain\nRecipe-Rating: 4\n");
		out.close();
		mform frm = start(jad.getPath()).frm;
		// This JAD has no Recipe-Text, so setMessage is never called.
		assertEquals(0, frm.lineCount);

		// "No Data " is drawn in white, centred in the black body box at y 124.
		assertTrue(hasWhite(paint(frm), 60, 124, 180, 124 + frm.hg));
	}

	@Test
	public void backCornerShowsTheNextModelOnlyWhenTheMinuteChanged() throws Exception {
		RecipeMidlet mid = start("recipe.jad");
		TabMenu mnu = mid.mnu;
		// Near the end of a minute it waits, so that both taps fall in the same minute, which the
		// second tap relies on.
		if (Calendar.getInstance().get(Calendar.SECOND) > 55) {
			Thread.sleep(6000);
		}
		// -1 matches no real minute, so the first tap counts as a new minute and moves model_id
		// from 0 to 1.
		mnu.curr_min = -1;
		mid.frm.pointerPressed(230, 310);
		assertSame(mnu.profile[1], mid.frm.modelprofile);
		assertEquals(mnu.temp_curr_min, mnu.curr_min);
		assertEquals(8, mnu.curr_state);
		assertEquals(pixel(mnu.profile[1], 0, 0), pixel(paint(mid.frm), 5, 5));

		// With the minute unchanged, the second tap must not advance the model, but curr_state is
		// still set back to 8.
		mnu.curr_state = 0;
		mid.frm.pointerPressed(230, 310);
		assertSame(mnu.profile[1], mid.frm.modelprofile);
		assertEquals(8, mnu.curr_state);
	}

	@Test
	public void commandsPassThroughToThePhone() throws Exception {
		RecipeMidlet mid = start("recipe.jad");
		final Command got[] = new Command[1];
		Command back = new Command("Back", Command.BACK, 1);
		mid.frm.addCommand(back);
		mid.frm.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				got[0] = c;
			}
		});
		// The phone took them, so the form keeps neither.
		assertNull(mid.frm.rightCommand);
		assertNull(mid.frm.parent);
		// Delivers the command through the emulator's display rather than through the form.
		MIDletBridge.getMIDletAccess(mid).getDisplayAccess().commandAction(back, mid.frm);
		assertSame(back, got[0]);
	}
}
