import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start. The recipe's title, rating (half stars out of 10) and text come from the JAD's
 * Recipe-Title, Recipe-Rating and Recipe-Text attributes.
 */
public class RecipeMidlet extends MIDlet {
	TabMenu mnu;

	mform frm;

	protected void startApp() {
		if (frm == null) {
			try {
				mnu = new TabMenu(this);
				frm = new mform(getAppProperty("Recipe-Title"), getAppProperty("Recipe-Rating"),
						null, 0, mform.STATE_FORM, mnu);
			} catch (IOException e) {
				e.printStackTrace();
				notifyDestroyed();
				return;
			}
			String text = getAppProperty("Recipe-Text");
			if (text != null) {
				frm.setMessage(text);
			}
			mnu.frm = frm;
		}
		Display.getDisplay(this).setCurrent(frm);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
