import java.io.IOException;
import java.util.Calendar;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The menu's state that the detail form reads and sets, its pictures, and the models that the
 * form shows when its back corner is tapped.
 */
public class TabMenu {
	int var, menu_y, Height_Bar, sel_y, msel_y, node, home_menu_x, home_menu_y, hsel_y, popup_y,
			popup_x, tip_menu_y, currentState;

	int curr_min, curr_hour, temp_curr_min, temp_curr_hour, curr_state;

	Image home_menu_bar, img_downloading, fullstar, halfstar, whitestar, back;

	Image home_popup[] = new Image[1];

	// Nothing downloads these yet, so they stay null.
	Image down_image[] = new Image[2];

	Image model[] = new Image[2];

	Image profile[] = new Image[2];

	int model_id = 0;

	AFont fstrip = new AFont();

	MIDlet mid;

	mform frm;

	public TabMenu(MIDlet m) throws IOException {
		mid = m;
		home_menu_bar = Image.createImage("/Homemenubar.png");
		home_popup[0] = Image.createImage("/Homepopup.png");
		img_downloading = Image.createImage("/Downloading.png");
		fullstar = Image.createImage("/fullstar.png");
		halfstar = Image.createImage("/halfstar.png");
		whitestar = Image.createImage("/whitestar.png");
		back = Image.createImage("/back.png");
		for (int i = 0; i < model.length; i++) {
			model[i] = Image.createImage("/model" + (i + 1) + ".png");
			profile[i] = Image.createImage("/profile" + (i + 1) + ".png");
		}
		Height_Bar = home_menu_bar.getHeight();
	}

	public void check_time() {
		Calendar cal = Calendar.getInstance();
		temp_curr_hour = cal.get(Calendar.HOUR_OF_DAY);
		temp_curr_min = cal.get(Calendar.MINUTE);
	}

	// Shows the current model on the form.
	public void call_model() {
		frm.set_img(model[model_id], profile[model_id]);
		Display.getDisplay(mid).setCurrent(frm);
		frm.repaint();
	}

	public void call_model_next() {
		model_id = (model_id + 1) % model.length;
		call_model();
	}

	// Draws s again and again from x across w pixels at y.
	public void mdraw_line(int x, int y, int w, String s, Graphics g) {
		for (int i = x; i < x + w; i += AFont.stringWidth(s, 0)) {
			fstrip.drawString(g, s, i, y, Graphics.LEFT | Graphics.TOP, 0);
		}
	}
}
