/*
 * Runs a pointerExplode sketch, pins its pointer position for counts of frames, and checks
 * countdown, bomb, frame and total after each stage.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import processing.core.PApplet;

public class pointerExplodeTest {

	pointerExplode sketch = new pointerExplode();

	// Keeps the pointer at (x, y) for the given number of drawn frames, 20 seconds at the most.
	void hold(int x, int y, int frames) throws InterruptedException {
		int last = sketch.frameCount + frames;
		// Rewriting the pointer every 5 ms holds it in place while frames are drawn; the 20-second
		// cap ends the wait if frameCount stops advancing.
		for(long end = System.currentTimeMillis() + 20000; sketch.frameCount < last
				&& System.currentTimeMillis() < end; Thread.sleep(5)) {
			sketch.mouseX = x;
			sketch.mouseY = y;
		}
	}

	@Test
	public void countsDownExplodesAndResets() throws InterruptedException {
		PApplet.runSketch(new String[] { "--present", "pointerExplode" }, sketch);
		hold(60, 54, 120);
		assertEquals(10, sketch.countdown);
		assertFalse(sketch.bomb);

		hold(55, 54, 120);
		assertTrue(sketch.countdown < 10);
		hold(57, 56, 2);
		assertEquals(10, sketch.countdown);

		// Waits in 60-frame steps, at most 20 of them, until bomb is set and frame has reached
		// total.
		for(int i = 0; i < 20 && !(sketch.bomb && sketch.frame >= sketch.total); i++) {
			hold(55, 54, 60);
		}
		assertTrue(sketch.bomb);
		assertTrue(sketch.frame >= sketch.total);
		assertEquals(0, sketch.countdown);
		hold(60, 54, 10);
		assertTrue(sketch.bomb);

		hold(75, 54, 2);
		assertFalse(sketch.bomb);
		assertEquals(10, sketch.countdown);
	}
}
