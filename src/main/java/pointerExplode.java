/*
 * A Processing sketch that shows a pointer icon in a 120x120 window and counts down from 10 while
 * the mouse stays within 2 pixels of (55, 54). Once the count reaches zero, it plays a six-frame
 * explosion and stays blank until the mouse moves more than 10 pixels away.
 */
import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class pointerExplode extends PApplet {

	PImage p2;
	PImage click;
	PFont font;
	boolean go = true;

	int total = 6;
	PImage blackcursor;
	PImage greycursor;
	PImage[] explodeimages = new PImage[total];
	PImage[] poof = new PImage[total];
	int timer = 0;
	float interval = 50;
	boolean bomb = false;
	int counter = 0;
	int countdown = 10;

	int frame = 0;

	public void setup() {
		size(120, 120);
		for(int i = 0; i < total; i++) {
			poof[i] = loadImage("Layer-" + i + ".png");
			explodeimages[i] = loadImage("exp" + i + ".png");

		}
		blackcursor = loadImage("blackcursor.png");
		greycursor = loadImage("greycursor.png");
		font = loadFont("MyriadPro-Regular-12.vlw");

	}

	public void draw() {
		background(255);
		stroke(100);
		imageMode(CENTER);
		textAlign(CENTER);
		// The measured point is fixed, not the window centre (60, 60).
		float dist = dist(mouseX, mouseY, 55, 54);
		if(dist > 10) {
			bomb = false;
		}
		if(!bomb) {
			frame = 0;
			image(greycursor, width / 2, height / 2);
			textFont(font, 12);
			fill(1);
			if(dist <= 2) {
				image(blackcursor, width / 2, height / 2);
				noCursor();
				counter++;
				if(countdown == 0) {
					bomb = true;
					timer = millis();
				}
				text(countdown, width / 2, 97);
				// One step every 50 frames, so ten steps take about 500 frames of holding still.
				if(counter == 50) {
					countdown--;

					counter = 0;
				}

			} else {
				cursor();
				image(greycursor, width / 2, height / 2);
				text("place pointer here", width / 2, 97);
				countdown = 10;
				counter = 0;
				bomb = false;
			}

		}
		if(bomb) {
			// Advances at most one frame per draw call, once over 50 ms have passed.
			if(timer + interval < millis()) {
				timer = millis();
				frame++;
			}
			// Past frame 5 nothing is drawn.
			if(frame < total) {
				image(poof[frame], width / 2, height / 2);
				image(explodeimages[frame], width / 2, height / 2);
			}
		}

	}

	public static void main(String args[]) {
		PApplet.main(new String[] { "--present", "--bgcolor=#666666",
				"--stop-color=#cccccc", "pointerExplode" });
	}
}
