/*
 * Shows a full-screen detail canvas. Each paint draws a coloured background, a loading label, a
 * 50x50 icon box, a title with a 0–10 half-star rating, and a scrolling panel of wrapped text
 * lines. The setMessage overloads wrap text into lineStr by measuring each glyph with the AFont
 * instance. The three-argument overload can instead pass '\f'-delimited records to mpreset(msg, g,
 * idm), which splits each record into two or three half-width columns and pads them so the rows
 * line up. paint draws lines from startLine until the panel is full and records lineEnd;
 * keyPressed and pointerPressed move startLine by two lines and repaint. The shared TabMenu
 * supplies the images and layout fields, and the constructor writes positions into it through
 * loadImages.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class mform extends Canvas {
	AFont fstrip = new AFont();
	/**
	 * Starting capacity of the line arrays and per-row count arrays built by mpreset and
	 * setMessage(String); the checkLength methods grow the line arrays five slots at a time.
	 */
	final static int ARRAY_SIZE = 200;
	final static int ICON_WIDTH = 50;
	final static int ICON_HEIGHT = 50;
	final static int STATE_HOME = 0;

	final static int STATE_RECIPE = 1;

	final static int STATE_REGISTER = 3;

	final static int STATE_DOWNLOAD = 4;

	final static int STATE_RECIPE1 = 5;

	final static int STATE_RECIPE2 = 6;

	final static int STATE_RECIPE3 = 7;

	final static int STATE_RECIPE4 = 8;

	final static int STATE_RECIPE5 = 9;

	/**
	 * Written into mnu1.currentState by loadImages.
	 */
	final static int HOME_SCREEN = 10;

	final static int STATE_MORE = 50;

	final static int STATE_TIPS = 51;

	final static int STATE_RCP1 = 11;

	final static int STATE_RCP2 = 12;

	final static int STATE_RCP3 = 13;

	final static int STATE_RCP4 = 14;

	final static int STATE_RCP5 = 15;

	final static int STATE_FORM = 16;

	final static int STATE_SEARCH = 17;

	final static int STATE_SEARCHRECIPE = 18;

	final static int STATE_SBOX = 19;

	final static int STATE_DRAWBOX = 20;

	final static int STATE_FINDRECIPE = 21;

	final static int STATE_SRCH_TXT = 22;

	final static int STATE_NOREC = 27;

	final static int STATE_SEARCH_MAIN = 23;

	final static int STATE_SEARCH_SEARCH = 23;

	final static int STATE_SEARCH_LIST = 24;

	final static int STATE_MNU_BACK = 56;

	final static int STATE_SRCH_BACK = 57;

	int menu_node_count = 0;

	final static int PAINT_WIDTH = 300;

	/**
	 * Starts as mnu1.var in the constructor; mpreset sets it to STATE_DOWNLOAD.
	 */
	int form_state = 0;

	int tip_rarr_x = 0;

	int tip_larr_x = 0;

	/**
	 * Chosen by setMessage(msg, g, slide): -1 wraps plain text into lineStr, 1 runs the two-column
	 * mpreset, 2 runs the three-column mpreset.
	 */
	int natak_id = -1;

	String defaultStr = "No Data ";
	String title;
	/**
	 * Wrapped lines that paint draws, starting at index startLine; lineCount is the number of
	 * lines in use.
	 */
	String lineStr[]  = null;
	/**
	 * Per-column wrapped lines built by mpreset; after padding, index i of each column lies on the
	 * same visual row.
	 */
	String mlineStr1[] = null;
	String mlineStr2[] = null;
	String mlineStr3[] = null;
	/**
	 * Scratch array that mpreset reuses, one column after another, to build the padded columns.
	 */
	String temp_str[]  = null;
	String temp_mstr[] = null;
    String temp_hold[]  = null;
	MIDlet mid;

	int up_x = 0, up_y = 0;

	int dn_x = 0, dn_y = 0;

	TabMenu mnu1 = null;


	/**
	 * startLine is the first line painted, lineEnd is one past the last line painted (set by
	 * paint), and endLine is the total from wrapping; scrolling down is allowed only while endLine
	 * > lineEnd.
	 */
	int lineCount;
	int startLine;
	int endLine;
	int lineEnd;
	int curIndex;
	
	int mlineCount1;
	int mstartLine1;
	int mendLine1;
	int mlineEnd1;
	int mcurIndex1;
	
	int mlineCount2;
	int mstartLine2;
	int mendLine2;
	int mlineEnd2;
	int mcurIndex2;
	
	int mlineCount3;
	int mstartLine3;
	int mendLine3;
	int mlineEnd3;
	int mcurIndex3;
	
	int lft_x, rt_x, lft_y;

	/**
	 * Line pitch strHeight is the font height plus spaceHeight; width and height are filled from
	 * the canvas size in the constructor.
	 */
	int width, height, strHeight, tickerHeight, spaceHeight = 8;
	int endCount;
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * Field initialisers run before the constructor body, so these sizes are read before
	 * full-screen mode is switched on.
	 */
	int maxy = getHeight();
	int maxx = getWidth();
	int displacing = maxy / 21;
	int hg = font.getHeight();
	boolean frm_search = false;
	boolean up_flag = false;
	boolean down_flag = false;
	boolean lft_flg = false;
	boolean right_flg = false;
	/**
	 * Reset to 35 at the start of every paint and moved down as each panel and text line is drawn.
	 */
	int currentY = 70;

	Command leftCommand;

	Command rightCommand;

	CommandListener parent;

	static Image back;
	Image backImg;
	int id;
	public int form_morex = 0;

	public int form_morey = 0;

	public int form_moredx = 0;

	public int form_moredy = 0;
	int col1[]= null; // used for holding col heights
	int col2[]= null;
	int col3[]= null;
	
	 /**
	  * mpreset fills these fields with -1, but its per-row padding arithmetic runs on local arrays
	  * of the same names.
	  */
	 int mcol1[]= null;
	 int mcol2[]= null;
	 int mcol3[]= null;
	
	
	 Image detail_bg, upArrow, uponsel, dnonsel, downArrow, bar, btm_bar, home, home_sel, more,
	more_sel, left_arr, right_arr;
	int rating;

	Image imgstr_img;

	Image model_img;

	Image modelprofile;

	String imgstr_text, imgstr_text2;
	/**
	 * Holds the slide value last passed to setMessage(msg, g, slide).
	 */
	int Page_cnt=0;

	String Loading_str="Loading";
	public mform(String titleString, String rate, Image backImg, int focusid,
			int state, TabMenu m) throws IOException {
		// rate must parse as an int, or NumberFormatException leaves the constructor; only
		// IOException from image loading is caught, and it leaves the later assignments in the try
		// block undone.
		setFullScreenMode(true);
		title = titleString;

		id = focusid;
		rating = Integer.parseInt(rate);
		strHeight = font.getHeight() + spaceHeight;
		this.backImg = backImg;

		try {
			upArrow = Image.createImage("/uparrow.png");
			detail_bg = Image.createImage("/Detailbg.png");
			downArrow = Image.createImage("/downarrow.png");
			uponsel = Image.createImage("/uponselect.png");
			dnonsel = Image.createImage("/downonselect.png");
			bar = Image.createImage("/Baronselect.png");
			back = Image.createImage("/Background.png");
			btm_bar = Image.createImage("/Bottombar.png");

			// width is only assigned a few statements below, so these use its default of 0; paint
			// later recomputes up_x from the real width.
			dn_x = width / 3 + downArrow.getWidth();
			up_x = width / 3;
			mnu1 = m;
			// m must be non-null and already hold home_menu_bar and home_popup[0], because
			// loadImages reads their sizes.
			loadImages(mnu1);
			width = getWidth();
			height = getHeight();

			form_state = mnu1.var;

		} catch (IOException e) {
		}
	}

	public void setTitle(String newTitle) {
		title = newTitle;

	}

	/**
	 * Sets the menu, selection, popup and tip positions in the shared TabMenu from its bar height
	 * and the canvas size. For example, a Height_Bar of 30 gives menu_y = 30 + 35 + 17 = 82. It
	 * also resets node to 0 and marks the menu as on HOME_SCREEN.
	 */
	public void loadImages(TabMenu mnu1) {


		mnu1.menu_y = 0 + mnu1.Height_Bar + 35 + 17;
		mnu1.sel_y = mnu1.menu_y;
		mnu1.msel_y = mnu1.sel_y;
		mnu1.node = 0;

		// Centres the home menu bar horizontally and places it three bar heights below the
		// vertical middle.
		mnu1.home_menu_x = (getWidth() / 2) - (mnu1.home_menu_bar.getWidth() / 2);

		mnu1.home_menu_y = getHeight() / 2 + 3 * mnu1.home_menu_bar.getHeight();
		mnu1.hsel_y = mnu1.home_menu_y;
		mnu1.popup_y = mnu1.menu_y + mnu1.home_menu_bar.getHeight() / 2;
		mnu1.popup_x = getWidth() - mnu1.home_popup[0].getWidth() - 50;
		mnu1.tip_menu_y = mnu1.Height_Bar + 34 + 17;

		mnu1.currentState = HOME_SCREEN;
	}

	public void paint(Graphics g) {
		int lastPara = 20;
		currentY = 35;
		g.setFont(font);
		g.setColor(0xFFFFFF);

		 // The downloading image is drawn centred here, and both branches below draw it again
		 // after filling 240x320 with the background colour, so that fill hides whatever was drawn
		 // under it.
		 g.drawImage(mnu1.img_downloading,
				 (getWidth() - mnu1.img_downloading.getWidth()) / 2,
				 (getHeight() - mnu1.img_downloading.getHeight()) / 2,
				 Graphics.LEFT | Graphics.TOP);


		// back is static and is loaded by the constructor; both branches end with the same fill
		// and image.
		if (back != null) {
					g
							.drawImage(
									detail_bg,
									(getWidth() - detail_bg.getWidth()) / 2,
									mnu1.menu_y + bar.getHeight(),
									Graphics.LEFT | Graphics.TOP);

			// Background color
			g.setColor(0xFE05B5);
					g.fillRect(0, 0, 240, 320);
					g.drawImage(mnu1.img_downloading,
							(getWidth() - mnu1.img_downloading.getWidth()) / 2,
							(getHeight() - mnu1.img_downloading.getHeight()) / 2,
							Graphics.LEFT | Graphics.TOP);

		} else {
			// Background color
			g.setColor(0xFE05B5);
					g.fillRect(0, 0, 240, 320);
					g.drawImage(mnu1.img_downloading,
							(getWidth() - mnu1.img_downloading.getWidth()) / 2,
							(getHeight() - mnu1.img_downloading.getHeight()) / 2,
							Graphics.LEFT | Graphics.TOP);
		}

		// The profile image from set_img is drawn at the top-left corner, over the background.
		if (modelprofile != null) {
				g.drawImage(modelprofile, 0, 0, Graphics.LEFT | Graphics.TOP);
		}

		g.setColor(0x000000);
		// Title panel: a black box from x=65 to 10 px short of the right edge, 50 px tall, at y =
		// 35 + 15 = 50.
		g.fillRect(65, currentY + 15, (getWidth() - 65) - 10, 50);
		g.setColor(0xFFFFFF);
		g.drawRect(65, currentY + 15, (getWidth() - 65) - 10, 50);

		g.setColor(0x000000);
		fstrip.drawString(g, Loading_str, 15, 70, 0, 0);

		// 50x50 Image Box
		g.setColor(0xFFFFFF);
		// Outline of the icon box; mnu1.down_image[1], when present, is drawn into it below.
		g.drawRect(10, currentY + 15, ICON_WIDTH, ICON_HEIGHT);

		g.setColor(0x000000);
		// Body panel 180 px tall whose top is at y = 35 + 15 + 50 + 10 = 110.
		g.fillRect(10, currentY + 15 + 50 + 10, getWidth() - 20, 180);
		g.setColor(0xFFFFFF);
		g.drawRect(10, currentY + 15 + 50 + 10, getWidth() - 20, 180);

			if (mnu1.down_image[1] != null)
			g
					.drawImage(mnu1.down_image[1], 10, currentY + 15,
							Graphics.LEFT | Graphics.TOP);
			if (title != null) {
					fstrip.drawString(g, title, width / 2 , currentY + 20, 0, 0);
					// rating is counted in half stars out of 10. Even r draws r/2 full stars and
					// then empty stars up to five. Odd r draws r/2 full stars, one half star, and
					// then empty stars. For example, 7 gives 3 full, 1 half and 1 empty. Stars are
					// 14 px apart starting at width/2, and a rating of 12 would draw six full
					// stars.
					int temp = rating % 2;
					if (temp == 0) {
						int start_x = width / 2 ;
						temp = rating / 2;
						for (int ii = 0; ii < temp; ii++) {

							g.drawImage(mnu1.fullstar, start_x, currentY
									+ 20 + 15, Graphics.LEFT | Graphics.TOP);
							start_x += 14;
						}
						for (int ii = temp; ii < 5; ii++) {

							g.drawImage(mnu1.whitestar, start_x, currentY
									+ 20 + 15, Graphics.LEFT | Graphics.TOP);
							start_x += 14;
						}
					} else {
						int start_x = width / 2 ;
						temp = rating / 2;
						for (int ii = 0; ii < temp; ii++) {

							g.drawImage(mnu1.fullstar, start_x, currentY
									+ 20 + 15, Graphics.LEFT | Graphics.TOP);
							start_x += 14;
						}
						g.drawImage(mnu1.halfstar, start_x, currentY
								+ 20 + 15, Graphics.LEFT | Graphics.TOP);
						start_x += 14;
						temp += 1;
						for (int ii = temp; ii < 5; ii++) {

							g.drawImage(mnu1.whitestar, start_x, currentY
									+ 20 + 15, Graphics.LEFT | Graphics.TOP);
							start_x += 14;
						}
					}
				}

		// Text starts at y = 35 + 80 = 115, 5 px inside the body panel.
		currentY = (currentY + 15 + 50 + 10 + 5);
		g.setFont(font);
		// With no wrapped lines, defaultStr is drawn centred instead.
		if (lineCount == 0) {
			fstrip.drawString(g, defaultStr, (width - AFont.stringWidth(
					defaultStr, 0)) / 2, currentY + spaceHeight / 2 + 5, lastPara, 0);
		} else {
			int i;
			// Draws lines while the next one still ends above height - 20. With a 14 px font,
			// strHeight is 22, so on a 320 px canvas lines start at 115, 137, … 269, which is 8
			// lines; lineEnd then records the first undrawn index.
			for (i = startLine; i < lineCount
					&& (currentY + strHeight) < (height - 20); i++) {
				g.setColor(0x000000);
				fstrip.drawString(g, lineStr[i], 25, currentY, lastPara, 0);
				currentY += strHeight;

			}
			lineEnd = i;
		}

		// The up arrow appears only once scrolled past the top. up_flag picks the highlighted
		// image after the last up press, and pointerPressed hit-tests this same rectangle.
		if (startLine > 0 && lineCount > 1) {
			if (up_flag == false) {
				g.drawImage(upArrow, width / 2 - downArrow.getWidth()
						- downArrow.getWidth() / 2, height
						- downArrow.getHeight() - 5, Graphics.LEFT
						| Graphics.TOP);
			} else {
				g.drawImage(uponsel, width / 2 - downArrow.getWidth()
						- downArrow.getWidth() / 2, height
						- downArrow.getHeight() - 5, Graphics.LEFT
						| Graphics.TOP);
			}
		}

		// The down arrow appears only while lines remain below lineEnd.
		if (lineEnd < lineCount && lineCount > 1) {
			if (down_flag == false) {
				g.drawImage(downArrow, width / 2 + downArrow.getWidth() / 2,
						height - downArrow.getHeight() - 5, Graphics.LEFT
								| Graphics.TOP);
			} else {
				g.drawImage(dnonsel, width / 2 + downArrow.getWidth() / 2,
						height - downArrow.getHeight() - 5, Graphics.LEFT
								| Graphics.TOP);

			}
		}
		// The back image sits in the bottom-right corner, where pointerPressed treats a 30x30 box
		// as its touch area.
		g.drawImage(mnu1.back, width - mnu1.back.getWidth(), height - mnu1.back.getHeight() - 5,
				Graphics.LEFT | Graphics.TOP);
		tip_rarr_x = width / 3 + downArrow.getWidth();
		tip_larr_x = width / 3;
		up_y = height - mnu1.Height_Bar - btm_bar.getHeight() / 3;
		up_x = (width / 3);

	}

	/**
	 * Exceptions from the superclass are printed and ignored; a matching tracked left or right
	 * command is then forgotten.
	 */
	public void removeCommand(Command c) {
		try {
			super.removeCommand(c);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (c == leftCommand) {
			leftCommand = null;
		} else if (c == rightCommand) {
			rightCommand = null;
		}
	}// end of removeCommand override

	/**
	 * leftCommand and rightCommand are recorded only when the superclass call throws: BACK, CANCEL
	 * and EXIT go right, and every other type goes left.
	 */
	public void addCommand(Command c) {
		try {
			super.addCommand(c);
		} catch (Exception e) {
			int type = c.getCommandType();
			if (type == Command.BACK || type == Command.CANCEL
					|| type == Command.EXIT) {
				rightCommand = c;
			} else {
				leftCommand = c;
			}
		}
	}// end of addCommand override

	/**
	 * parent is stored only when the superclass refuses the listener.
	 */
	public void setCommandListener(CommandListener c) {
		try {
			super.setCommandListener(c);
		} catch (Exception e) {
			parent = c;
		}
	}// end of setCommandListener override

	// strip prepare method
	public String mpreset(String msg, Graphics g) {
		// The fixed string is used only as an output buffer of its length: characters are written
		// over it from index 0, and just the first n are returned.
		String source  = "ID:14#name:kaddu#descrIption:kaddu kato phir chipka dooo. phir 2 baar kato aur 2 baar chipka doo. phir 3 baar kato aur 2 baar chipka do, aur eek baar aur chipka do. phir........ aab kya kaddu karote..... aab kya kaddu karote..... aab kya kaddu karote..... aab kya kaddu katoege..... aab kya kaddu katoege..... aab kya kaddu katoege.....#q1:1#m1:spoon#i1:pata nahi#q2:2#m2:balti#i2:phir pata nahi#q3:454#m3:matka#i3:phir pata nahi#q4:45#m4:patili#i4:phir pata nahi#q5:34#m5:kuch bhi#i5:phir pata nahi#q6:86#m6:teri marzi#i6:phir pata nahi#q7:43#m7:d#i7:phir pata nahi#q8:86#m8:h#i8:phir pata nahi#q9:43#m9:f#i9:phir pata nahi#q10:867#m10:gh#i10:phir pata nahi#p1:Prepare the Acme Crab and Corn Real Chinese Soup with one egg according to package instructions. #p2:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p3:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p4:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p5:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p6:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p7:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p8:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p9:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#p10:Bring to a boil then add the squid balls, fish balls, and the chicken balls.#makes:4#servesize:1#calories:10000#totalfatQ:20#totalfatper:32#satfatQ:20#satfatper:233#transfatQ:20#transfatper:523#cholQ:20#cholper:563#sodiumQ:20#sodiumper:2543#totcarbQ:20#totcarbper:254#dietQ:20#dietper:24352#sugarQ:20#sugarper:536#proteinQ:20#proteinper:543#vitaQ:20#vitaper:36#vitcQ:20#vitcper:34#calQ:20#calper:6345#dateOfEntry:12/1/2010#Rlive:True#imageurl:htttp://www.content.example/acme/images/http://images.example/Kaddu.JPG#";
		char strData[] = source.toCharArray();
		char charmsg[] = msg.toCharArray();
		int temp_i = 0;
		int temp_width = 0;
		int line_width = 0;

		// The local width shadows the field: it is the canvas width minus one 'M' and 70 px.
		int width = this.width
				- AFont.stringWidth("M", 0)-70;

		line_width = 0;
		int m = 0, n = 0;
		for (; m < charmsg.length; m++, ++n) {

			// A newline restarts the running width that the '\b' right-alignment measures from.
			if (charmsg[m] == '\n') {
				line_width = 0;
			}// end of '\n'
			 // code for indent and dash
			if (charmsg[m] == '\b' || charmsg[m] == '\t') {

				// '\b' right-aligns the text that follows it up to the next '\n'. For example,
				// with a width of 150, 40 px already on the line, 50 px of following text and 5 px
				// spaces, temp_space is 12 and 11 spaces are written. A '\n' must follow the '\b',
				// or the scan runs off the array.
				if (charmsg[m] == '\b') {
					m++;
					temp_i = m;
					temp_width = 0;
					while (charmsg[temp_i] != '\n') {
						temp_width += fstrip.charWidth(charmsg[temp_i],
								0);
						temp_i++;
					}

					int temp_space = (width - line_width - temp_width);
					temp_space /= fstrip.charWidth(' ',
							0);
					if (temp_space > 0) {
						while (temp_space > 1) {
							--temp_space;
							strData[n++] = ' ';
						}
					}
					// This steps back one place, because the for loop increments m and n
					// again. With no room for spaces, the '\b' is simply dropped.
					n--;
					m--;
				} else if (charmsg[m] == '\t') {
					// '\t' is replaced by enough dashes to span the width, such as 150 / 5 = 30,
					// followed by a '\n'; the loop's ++n then moves past that newline.
					// mnu1.mdraw_line also draws a dash line directly on g.
					int dashCount = width;
					dashCount /= fstrip.charWidth('-', 0);
					int o = 0;
					while (o < dashCount) {
						strData[n++] = '-';
						o++;
					}
					mnu1.mdraw_line(20, 20, 50, "-", g);
					strData[n] = '\n';
				}

			} else {
				// Ordinary characters are copied unchanged and their widths added; this method
				// does not wrap lines.
				line_width += fstrip.charWidth(charmsg[m],
						0);
				strData[n] = charmsg[m];
			}

		}

		return String.valueOf(strData, 0, n);
	}

	public String mpreset(String msg, Graphics g, int idm) {

		// Separating out the line to be put in the col
		char charmsg[] = msg.toCharArray();
		int curWidth = 0;
		// Each column wraps at half of this width.
		int stdWidth = width - AFont.stringWidth("M", 0)
		-70;
		int tempWidth = 0;
		int counter = 0;
		mlineCount1 = 0;
		mlineCount2 = 0;
		int temp_final = 0;

		String temp_str1 = "";
		String temp_str2 = "";
		String temp_str3 = "";
		String string_c1 = "";
		String string_c2 = "";
		String string_c3 = "";

		boolean space = false;

		
		col1= new int[ARRAY_SIZE];
		col2= new int[ARRAY_SIZE];
		col3= new int[ARRAY_SIZE];
		mcol1= new int[ARRAY_SIZE];
		mcol2= new int[ARRAY_SIZE];
		mcol3= new int[ARRAY_SIZE];
		
		
		int diff_arr[]=new int[ARRAY_SIZE];
		// Marks the form as in the download state while the columns are rebuilt.
		form_state=STATE_DOWNLOAD;
		
		
		
		
		col1= new int[ARRAY_SIZE];
		col2= new int[ARRAY_SIZE];
		col3= new int[ARRAY_SIZE];
		int counter1 = 0;
		int counter2 = 0;
		int counter3 = 0;
		
		lineStr = new String[ARRAY_SIZE] ;
		mlineStr1 = new String[ARRAY_SIZE] ;
		mlineStr2 = new String[ARRAY_SIZE] ;
		mlineStr3 = new String[ARRAY_SIZE] ;
		
		temp_str = new String[ARRAY_SIZE] ; 
		temp_mstr = new String[3]; 
		temp_hold = new String[ARRAY_SIZE]; 
		
		// Row counts start at 0, the mcol fields and row heights at -1, and every line at "" so
		// that appending to a slot works.
		for(int mm=0; mm< ARRAY_SIZE; mm++){
			col1[mm] = 0;
			col2[mm] = 0;
			col3[mm] = 0;
			
			mcol1[mm]= -1;
			mcol2[mm]= -1;
			mcol3[mm]= -1;
			
			lineStr[mm] = "";
			mlineStr1[mm] = "";
			mlineStr2[mm] = "";
			mlineStr3[mm] = "";
			
			diff_arr[mm] = -1;
		}
		// Two-column records look like "\fA\bB\n": A, up to the '\b', goes to column 1, and B, up
		// to the '\n', goes to column 2. trim strips the '\f' and '\b' along with spaces. A record
		// without a '\b' or '\n' after it makes substring throw. m jumps to the '\n' so scanning
		// resumes after the record.
		if (idm == 1) {
			for (int m = 0; m < charmsg.length; m++) {


				if (charmsg[m] == '\f') {
					int initialLocation = 0;
					int endLocation = 0;
					initialLocation = m;

					endLocation = msg.indexOf('\b', initialLocation);
					temp_str1 = msg.substring(initialLocation, endLocation);

					initialLocation = endLocation;
					endLocation = msg.indexOf('\n', initialLocation);
					temp_str2 = msg.substring(initialLocation, endLocation);
					m = endLocation;


					temp_str1 = temp_str1.trim();
					temp_str2 = temp_str2.trim();
					

					string_c1 += '\n' + temp_str1;
					string_c2 += '\n' + temp_str2;
					
					string_c1 = string_c1.trim();
					string_c2 = string_c2.trim();
					
				}// end of '\f'
			}
		} else {
			// Three-column records look like "\fA\rC\bB\n": the text before '\r' goes to column 1,
			// the text between '\r' and '\b' to column 3, and the text after '\b' to column 2.
			// Unlike the two-column case, these joined strings are not trimmed, so each begins
			// with a '\n'.
			for (int m = 0; m < charmsg.length; m++) {

				if (charmsg[m] == '\f') {
					int initialLocation = 0;
					int endLocation = 0;
					initialLocation = m;

					endLocation = msg.indexOf('\r', initialLocation);
					temp_str1 = msg.substring(initialLocation, endLocation);

					initialLocation = endLocation;
					endLocation = msg.indexOf('\b', initialLocation);
					temp_str3 = msg.substring(initialLocation, endLocation);

					initialLocation = endLocation;
					endLocation = msg.indexOf('\n', initialLocation);
					temp_str2 = msg.substring(initialLocation, endLocation);
					m = endLocation;

					temp_str1 = temp_str1.trim();
					temp_str2 = temp_str2.trim();
					temp_str3 = temp_str3.trim();
					
					temp_mstr[0] = temp_str1;
					temp_mstr[1] = temp_str2;
					temp_mstr[2] = temp_str3;

					string_c1 += '\n' + temp_str1;
					string_c2 += '\n' + temp_str2;
					string_c3 += '\n' + temp_str3;
				}// end of '\f'

			}
		}
		// Two newlines close the last record and add one more row.
		string_c1 += "\n\n";
		string_c2 += "\n\n";
		string_c3 += "\n\n";
		/////////////////////////////////////////////////////////////////////////
		// Loading col 1
		char strData[] = string_c1.toCharArray();

		mlineCount1 = 0;
		counter = 0;
		curWidth = 0;
		int ii=0;
		// Leftover control characters become spaces, so only '\n' ends a row in the loop below.
		for(ii=0;ii<strData.length;ii++){
			// Replacing some char
			if(strData[ii] == '\f' || strData[ii] == '\b' || strData[ii] == '\r'){
				strData[ii] = ' ';
			}
		}
		// Word-wraps column 1. counter marks the start of the pending word, tempWidth is its
		// width, and curWidth is the width of the line so far. col1[row] counts the visual lines
		// of each record row; a '\n' closes the row and moves to the next one.
		counter1=0;
		col3[counter1]=0;
		for (ii=0; ii < strData.length; ii++) {
			tempWidth += fstrip.charWidth(strData[ii], 0);
			if(strData[ii] == '\r' || strData[ii] == '\n'){// Resetting for line
				// change
				mlineStr1[mlineCount1] = mlineStr1[mlineCount1]
				                           + new String(strData, counter, ii - counter);
				mlineCount1++;
				col1[counter1]++;
				counter1++;
				col1[counter1]=0;
				checkLength1(mlineCount1);
				mlineStr1[mlineCount1] = "";
				curWidth = 0;
				tempWidth = 0;

				counter = ii + 1;
			}else{
				if (strData[ii] == ' ') // when space, the current word is appended
				{
					mlineStr1[mlineCount1] = mlineStr1[mlineCount1] + new String(strData, counter, ii - counter)
					+ " ";
					tempWidth = 0;
					curWidth = fstrip.stringWidth(mlineStr1[mlineCount1],	0);
					counter = ii + 1;
					space = true;
				} else {
					// Once the pending word would pass half the width, it moves whole to a new
					// line if a space was seen on this line; otherwise the characters so far stay
					// on the current line and the rest wraps.
					if ((tempWidth + curWidth > stdWidth / 2 ) ){
						if (space) {
							mlineCount1++;
							
							checkLength1(mlineCount1);
							mlineStr1[mlineCount1] = new String(strData, counter, ii - counter);
							space = false;
						} else {
							mlineStr1[mlineCount1] = mlineStr1[mlineCount1]
							                                 + new String(strData, counter, ii - counter);
							mlineCount1++;
							
							checkLength1(mlineCount1);
							mlineStr1[mlineCount1] = "";
						} // end of if else for space
						col1[counter1]++;
						tempWidth = fstrip.charWidth(strData[ii], 0);
						// After Wrapping off to new Line, tempWidth
						// should not have contain more then 1 char.
						curWidth = fstrip.stringWidth(mlineStr1[mlineCount1],0);
						counter = ii; // counter will be one char back
					}// end if
				}
			}
		}
		// Counts the final line and stores the total column-1 line count after the last row count.
		mlineCount1++;
		checkLength1(mlineCount1);
		mendLine1 = mlineCount1;
		col1[mlineCount1]=mendLine1;

		// /////////////////////////////////////////////
		// Loading col 2
		char strData2[] = string_c2.toCharArray();
		// Column 2 is wrapped by the same rules into mlineStr2 and col2.
		counter = 0;
		mlineCount2 = 0;
		counter = 0;
		curWidth = 0;
		for(ii=0;ii<strData2.length;ii++){
			// Replacing some char
			if(strData2[ii] == '\f' || strData2[ii] == '\b' || strData2[ii] == '\r'){
				strData2[ii] = ' ';
			}
		}
		counter2=0;
		col2[counter2]=0;
		for (ii=0; ii < strData2.length; ii++) {

			tempWidth += fstrip.charWidth(strData2[ii], 0);

			if(strData2[ii] == '\r' || strData2[ii] == '\n'){// Resetting for line
				// change
				mlineStr2[mlineCount2] = mlineStr2[mlineCount2]
				                                   + new String(strData2, counter, ii - counter);
				mlineCount2++;
				col2[counter2]++;
				counter2++;
				col2[counter2]=0;
				checkLength2(mlineCount2);
				mlineStr2[mlineCount2] = "";
				curWidth = 0;
				tempWidth = 0;
				counter = ii + 1;
			}else{
					if (strData2[ii] == ' ') { // when space, the current word is appended
						mlineStr2[mlineCount2] = mlineStr2[mlineCount2] + new String(strData2, counter, ii - counter)
						+ " ";
						tempWidth = 0;
						curWidth = fstrip
						.stringWidth(mlineStr2[mlineCount2],	0);
						counter = ii + 1;
						space = true;
					} else {

						if ((tempWidth + curWidth > stdWidth / 2 )) {

							if (space) {
								mlineCount2++;
								
								checkLength2(mlineCount2);
								mlineStr2[mlineCount2] = new String(strData2, counter, ii - counter);
								space = false;
							} else {
								mlineStr2[mlineCount2] = mlineStr2[mlineCount2]
								                                   + new String(strData2, counter, ii - counter);
								mlineCount2++;
								
								checkLength2(mlineCount2);
								mlineStr2[mlineCount2] = "";
							}
							col2[counter2]++;
							
							tempWidth = fstrip.charWidth(strData2[ii],0);
							// After Wrapping off to new Line,
							// tempWidth should not have contain
							// more then 1 char.
							curWidth = fstrip.stringWidth(mlineStr2[mlineCount2],	0);
							counter = ii; // counter will be one char back
						}// end if
					}
			}
		}
		mlineCount2++;
		
		checkLength2(mlineCount2);
		mendLine2 = mlineCount2;
		col2[mlineCount2]=mendLine2;
		// Column 3 is built only for three-column input; otherwise col3 stays all zeros and
		// mlineStr3 all "".
		if (idm == 2) {
			char strData3[] = string_c3.toCharArray();
			counter = 0;
			mlineCount3 = 0;
			tempWidth = 0;
			curWidth = 0;
			for(ii=0;ii<strData3.length;ii++){
				// Replacing some char
				if(strData3[ii] == '\f' || strData3[ii] == '\b' || strData3[ii] == '\r'){
					strData3[ii] = ' ';
				}
			}
			counter3=0;
			col3[counter3]=0;
			for (ii=0; ii < strData3.length; ii++) {

				tempWidth += fstrip
				.charWidth(strData3[ii], 0);

				
				if(strData3[ii] == '\r' || strData3[ii] == '\n'){// Resetting for line
					// change
					mlineStr3[mlineCount3] = mlineStr3[mlineCount3]
					                                   + new String(strData3, counter, ii - counter);
					mlineCount3++;
					col3[counter3]++;
					counter3++;
					col3[counter3]=0;
					counter++;
					checkLength3(mlineCount3);
					mlineStr3[mlineCount3] = "";
					curWidth = 0;
					tempWidth = 0;
					counter = ii + 1;
				}else{
						if (strData3[ii] == ' ') { // when space, the current word is appended
							mlineStr3[mlineCount3] = mlineStr3[mlineCount3] + new String(strData3, counter, ii - counter)
							+ " ";
							tempWidth = 0;
							curWidth = fstrip
							.stringWidth(mlineStr3[mlineCount3],0);
							counter = ii + 1;
							space = true;
						} else {

							if ((tempWidth + curWidth > stdWidth / 2 ) ) {

								if (space) {
									mlineCount3++;
									
									checkLength3(mlineCount3);
									mlineStr3[mlineCount3] = new String(strData3, counter, ii
											- counter);
									space = false;
								} else {
									mlineStr3[mlineCount3] = mlineStr3[mlineCount3]
									                                   + new String(strData3, counter, ii - counter);
									mlineCount3++;
									
									checkLength3(mlineCount3);
									mlineStr3[mlineCount3] = "";
								}
								col3[counter3]++;
								tempWidth = fstrip.charWidth(strData3[ii],
										0);

								// After Wrapping off to new Line, tempWidth
								// should not have contain more then 1 char.
								curWidth = fstrip.stringWidth(mlineStr3[mlineCount3],0);
								counter = ii; // counter will be one char back
							}// end if
						}
				}
			}
			mlineCount3++;
			
			checkLength3(mlineCount3);
			mendLine3 = mlineCount3;
		}

		temp_final = 0;
		// These local arrays, sized by the number of column-1 rows, shadow the fields of the same
		// names.
		int [] mcol1 = new int [counter1];
		int [] mcol2 = new int [counter1];
		int [] mcol3 = new int [counter1];
		
		mcol1[0] = col1[0];
		mcol2[0] = col2[0];
		mcol3[0] = col3[0];
		for(ii =1; ii< counter1; ii++){
			 mcol1[ii] = mcol1[ii-1]+col1[ii];
			 mcol2[ii] = mcol2[ii-1]+col2[ii];
			 mcol3[ii] = mcol3[ii-1]+col3[ii];
		}
		
		
		// Each row's height is the tallest of its three columns. For example, column counts of 1,
		// 3 and 2 give a height of 3, and temp_final sums these heights into the padded line
		// total. The last row is left out.
		for(ii =0; ii < counter1-1; ii++){
			diff_arr[ii]=getbig(col1[ii],col2[ii],col3[ii]);
			temp_final+=diff_arr[ii];
			
		}
		// For right adjustment
		for(ii =0; ii < counter1; ii++){
					mcol1[ii] = diff_arr[ii]-col1[ii];
					mcol2[ii] = diff_arr[ii]-col2[ii];
					mcol3[ii] = diff_arr[ii]-col3[ii];
		}
		
		
		int jj=0;
		int kk=0;
		// pad the lines of mlineStr1 with blanks
		for(ii =0; ii < counter1-1; ii++){
			while(col1[ii]>0){
					temp_str[jj]=mlineStr1[kk];
					jj++;
					kk++;
					col1[ii]--;
			}
			while(mcol1[ii]>0){
				temp_str[jj] = " ";
				mlineCount1++;
				mcol1[ii]--;
				jj++;
			}
		}
		// Padded lines are copied back before column 2 reuses temp_str, so this order must be
		// kept.
		for(ii =0; ii < temp_final; ii++){
			mlineStr1[ii] =temp_str[ii].substring(0);
		}
		
		// for mlineStr2
		int jj2=0;
		int kk2=0;
		for(ii =0; ii < counter1-1; ii++){
			while(col2[ii]>0){
					temp_str[jj2]=mlineStr2[kk2];
					jj2++;
					kk2++;
					col2[ii]--;
			}
			while(mcol2[ii]>0){
				temp_str[jj2] = " ";
				mlineCount2++;
				jj2++;
				mcol2[ii]--;
			}
		}
		for(ii =0; ii < temp_final; ii++){
			mlineStr2[ii] =temp_str[ii].substring(0);
		}
		
		
		// for mlineStr3
		int jj3=0;
		int kk3=0;
		
		for(ii =0; ii < counter1-1; ii++){
			while(col3[ii]>0){
					temp_str[jj3]=mlineStr3[kk3];
					jj3++;
					kk3++;
					col3[ii]--;
			}
			while(mcol3[ii]>0){
				temp_str[jj3] = " ";
				mlineCount3++;
				jj3++;
				mcol3[ii]--;
			}
		}
		for(ii =0; ii < temp_final; ii++){
			mlineStr3[ii] =temp_str[ii].substring(0);
		}
		
		// Scrolling uses column 1's padded count; the return value is the last record's
		// third-column text, or "" in two-column mode.
		lineCount=mlineCount1;
		endLine = lineCount;
		return temp_str3;
	}
	/**
	 * Returns the largest of the three values; equal values give that value.
	 */
	public int getbig(int m1, int m2, int m3){
		int big=0;
		if(m1>=m2){
			big= m1;
		}else{
			big= m2;
		}
		if(m3>big){
			big=m3;
		}
		return big;
	}
	// strip preset method
	public void setMessage(String msg,Graphics g, int slide) {
		int counter = 0;
		int tempWidth = 0;
		int curWidth = 0;
		int stdWidth = width - AFont.stringWidth("M", 0)
		-70;
		Page_cnt = slide;
		lineCount = 0;
		mlineCount1 = 0;
		mlineCount2 = 0;
		mlineCount3 = 0;
		// Starts with room for 100 lines and grows through checkLength; startLine is not reset
		// here.
		lineStr = new String[100];
		lineStr[lineCount] = "";
		char strData[] = msg.toCharArray();
		// A '\b' anywhere selects mode 1 and a '\r' selects mode 2, which wins over '\b'. Slides 0
		// and 2 then force plain mode, and slides 1 and 3 force mode 2. Any other slide keeps the
		// scan result, so slide 5 with only a '\b' gives mode 1.
		natak_id = -1;
		for (int i = 0; i < strData.length; i++) {
			if (strData[i] == '\b') // To find indent
				natak_id = 1;
		}

		for (int i = 0; i < strData.length; i++) {
			if (strData[i] == '\r') // To find dialogue portion
			{
				natak_id = 2;
				break;
			}
		}
		if(slide==0 || slide==2){
			natak_id = -1;	
		}
		if(slide==1 || slide==3){
			natak_id = 2;	
		}
		boolean space = false;
		// Plain wrapping at the full stdWidth, where both '\r' and '\n' end a line.
		if (natak_id == -1) {
			for (int i = 0; i < strData.length; i++) {
				tempWidth += fstrip.charWidth(strData[i], 0);

				if (strData[i] != '\r' && strData[i] != '\n') // checking for
				// the current
				// word's char
				{
					if (strData[i] == ' ') {
						lineStr[lineCount] = lineStr[lineCount]
						                             + new String(strData, counter, i - counter) + " ";
						tempWidth = 0;
						curWidth = fstrip.stringWidth(lineStr[lineCount],
								0);
						counter = i + 1;
						
						space = true;
					} else {

						// For example, with stdWidth 160 and "hello " taking 30 px, a pending word
						// that reaches 131 px makes 161 > 160, so the word moves to a new line.
						if (tempWidth + curWidth > stdWidth) {

							if (space) {

								lineCount++;
								
								checkLength(lineCount);
								lineStr[lineCount] = new String(strData,
										counter, i - counter);
								space = false;
							} else {
								lineStr[lineCount] = lineStr[lineCount]
								                             + new String(strData, counter, i - counter);
								lineCount++;
								
								checkLength(lineCount);
								lineStr[lineCount] = "";
							}
							tempWidth = fstrip.charWidth(strData[i],
									0);

							// After Wrapping off to new Line, tempWidth
							// should
							// not have contain more then 1 char.
							curWidth = fstrip.stringWidth(lineStr[lineCount],
									0);
							counter = i; // counter will be one char back
						}
					}
				} else {
					lineStr[lineCount] = lineStr[lineCount]
					                             + new String(strData, counter, i - counter);
					lineCount++;
					
					checkLength(lineCount);
					lineStr[lineCount] = "";
					curWidth = 0;
					tempWidth = 0;
					counter = i + 1;
				}
			}
			// The text after the last space or line break ends the last line, which is then counted.
			lineStr[lineCount] = lineStr[lineCount] + new String(strData, counter, strData.length - counter);
			lineCount++;
			
			checkLength(lineCount);
			endLine = lineCount;
		}else if(natak_id==1){
			// Column modes rebuild lineStr and set lineCount and endLine from column 1 inside
			// mpreset.
			mpreset(msg,g,1);
		}else if(natak_id==2){
			mpreset(msg,g,2);
			
		}
	}

	public void setMessage(String msg) {

		int counter = 0;
		int tempWidth = 0;
		int curWidth = 0;
		// Leaves a 30 px margin, wider lines than the 70 px margin used by the column and slide
		// layouts.
		int stdWidth = width - AFont.stringWidth("M", 0) - 30;
		// New text always scrolls from the top.
		startLine = 0;
		lineStr = new String[ARRAY_SIZE];
		lineCount = 0;
		lineStr[lineCount] = "";
		char strData[] = msg.toCharArray();
		boolean space = false;

		for (int i = 0; i < strData.length; i++) {
			tempWidth += fstrip.charWidth(strData[i], 0);
			if (strData[i] != '\r' && strData[i] != '\n') {
				// A backslash ends the line, and the backslash and the character after it are
				// dropped. The loop goes on at the character two places after the backslash.
				if (strData[i] == '\\') {
					lineStr[lineCount] = lineStr[lineCount] + new String(strData, counter, i - counter);
					lineCount++;
					
					checkLength(lineCount);
					lineStr[lineCount] = "";
					curWidth = 0;
					tempWidth = 0;
					counter = i + 2;
					i++;
				} else if (strData[i] == ' ') {
					lineStr[lineCount] = lineStr[lineCount]	+ new String(strData, counter, i - counter)+ " ";

					tempWidth = 0;
					curWidth = fstrip.stringWidth(lineStr[lineCount],0);
					counter = i + 1;
					space = true;
				} else {
					// Same word wrap as the other overload: the pending word moves whole after a
					// space, or the line is hard-cut when it has no space.
					if (tempWidth + curWidth > stdWidth) {
						if (space) {
							lineCount++;
							
							checkLength(lineCount);
							lineStr[lineCount] = new String(strData,counter, i - counter);
							space = false;
						} else {
							lineStr[lineCount] = lineStr[lineCount]+ new String(strData, counter, i - counter);
							lineCount++;
							checkLength(lineCount);
							lineStr[lineCount] = "";
						} // end of if else for space

						tempWidth =  fstrip.charWidth(strData[i], 0);
						
						curWidth = fstrip.stringWidth(lineStr[lineCount],0);
						counter = i; 
					}// end if
				}
			} else {
				lineStr[lineCount] = lineStr[lineCount] + new String(strData,counter, i - counter);
				lineCount++;
				
				checkLength(lineCount);
				lineStr[lineCount] = "";
				curWidth = 0;
				tempWidth = 0;
				counter = i + 1;
			}
		}
		// The text after the last space or line break ends the last line. After a backslash at the
		// very end, counter is past the end and there is none.
		if (counter < strData.length) {
			lineStr[lineCount] = lineStr[lineCount] + new String(strData, counter, strData.length - counter);
		}
		// The last line is always counted, even when it is empty, so "a\n" gives the two lines "a"
		// and "".
		lineCount++;
		
		checkLength(lineCount);
		endLine = lineCount;
	}

	/**
	 * Called after every increment of a line index, so the index can reach the length but never
	 * pass it before the array grows by five slots; System.gc is only a hint to reclaim the old
	 * array.
	 */
	public void checkLength(int lineCount) {
		if (lineCount == lineStr.length) {
			String[] temp = new String[lineStr.length + 5];
			System.arraycopy(lineStr, 0, temp, 0, lineStr.length);
			lineStr = null;
			lineStr = temp;
			System.gc();
		}
	}// checkLength method
	/**
	 * Grows the column-1 array in the same way as checkLength.
	 */
	public void checkLength1(int lineCount) {
		if (lineCount == mlineStr1.length) {
			String[] temp = new String[mlineStr1.length + 5];
			System.arraycopy(mlineStr1, 0, temp, 0, mlineStr1.length);
			mlineStr1 = null;
			mlineStr1 = temp;
			System.gc();
		}
	}

	/**
	 * Grows the column-2 array in the same way as checkLength.
	 */
	public void checkLength2(int lineCount) {
		if (lineCount == mlineStr2.length) {
			String[] temp = new String[mlineStr2.length + 5];
			System.arraycopy(mlineStr2, 0, temp, 0, mlineStr2.length);
			mlineStr2 = null;
			mlineStr2 = temp;
			System.gc();
		}
	}

	/**
	 * Grows the column-3 array in the same way as checkLength.
	 */
	public void checkLength3(int lineCount) {
		if (lineCount == mlineStr3.length) {
			String[] temp = new String[mlineStr3.length + 5];
			System.arraycopy(mlineStr3, 0, temp, 0, mlineStr3.length);
			mlineStr3 = null;
			mlineStr3 = temp;
			System.gc();
		}
	}

	public void keyPressed(int keyCode) {

		// Scrolls two lines at a time. startLine starts at 0 and changes only by 2, so it stays
		// even and UP never takes it below 0. The flags pick which arrow paint highlights.
		if (getGameAction(keyCode) == Canvas.DOWN) {

			if (endLine > lineEnd) {
				startLine+=2;

			}
			up_flag = false;
			down_flag = true;

		} else if (getGameAction(keyCode) == Canvas.UP) {
			if (startLine > 0) {
				startLine-=2;
			}

			down_flag = false;
			up_flag = true;
		}
		repaint();
	}

	public void pointerPressed(int x, int y) {
		// Touch area of about 30x30 at the bottom-right corner, with both bounds exclusive, over
		// the back image.
		if (x > (getWidth() - 30) && x < getWidth()) { // bottom right corner
			if (y > (getHeight() - 30) && y < getHeight()) {

				// After check_time, a changed minute calls call_model_next and copies the new
				// minute and hour; the same minute calls call_model. Both paths set curr_state to
				// 8, and the method then goes on to test the arrows.
				mnu1.check_time();

				if (mnu1.temp_curr_min != mnu1.curr_min) {
					mnu1.call_model_next();
					mnu1.curr_min = mnu1.temp_curr_min;
					mnu1.curr_hour = mnu1.temp_curr_hour;
					mnu1.curr_state = 8;

				} else if (mnu1.temp_curr_min == mnu1.curr_min) {
					mnu1.call_model();
					mnu1.curr_state = 8;
				}

			}

		}

		// These hit boxes repeat the arrow positions used in paint, sized by downArrow for both
		// arrows.
		if (x > (width / 2 - downArrow.getWidth() - downArrow.getWidth() / 2)
				&& x < (width / 2 - downArrow.getWidth() - downArrow.getWidth()
						/ 2 + downArrow.getWidth())) { // up arrow
			if (y > (height - downArrow.getHeight() - 5)
					&& y < ((height - downArrow.getHeight() - 5) + downArrow
							.getHeight())) {
				if (startLine > 0) {

					startLine-=2;
				}

				down_flag = false;
				up_flag = true;
				repaint();
				return;
			}

		} else if (x > (width / 2 + downArrow.getWidth() / 2)
				&& x < ((width / 2 + downArrow.getWidth() / 2) + downArrow
						.getWidth())) { // down arrow
			if (y > (height - downArrow.getHeight() - 5)
					&& y < ((height - downArrow.getHeight() - 5) + downArrow
							.getHeight())) {
				// Same two-line step and limit as the DOWN key.
				if (endLine > lineEnd) {
					startLine+=2;
				}
				up_flag = false;
				down_flag = true;
				repaint();
				return;
			}
		}
	}// end of pointerPressed

	// utility method

	int getIndex(String msg) {
		// Returns the index of the first space, or -1 when there is none.
		for (int i = 0; i < msg.length(); i++) {
			if (msg.charAt(i) == ' ') {
				return i;
			}
		} // end of for

		return -1;
	} // end of getIndex

	public void set_imgstr(String text, String text2, Image img) {
		// Only stores the values; paint does not read them.
		imgstr_img = img;
		imgstr_text = text;
		imgstr_text2 = text2;
	}

	public void set_img(Image model, Image profile) {
		// profile is drawn by paint at the top-left corner; model is only stored.
		model_img = model;
		modelprofile = profile;
	}

} // end of mform class
