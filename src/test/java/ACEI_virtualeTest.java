/*
 * Tests that open the ACEI_virtuale sketch in a window, post mouse presses to it and check the
 * outcome in three ways: pixel colours read with get(), the route flags and the text captured from
 * System.out. The Route enum lists each button's corner, its flag accessor, its track sections and
 * its lamp points, and CDB gives one sample pixel per section. start() redirects output before it
 * launches the sketch, and stop() restores output and closes the window. After every click the
 * test waits a few frames so that draw() has run before any pixel is read.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.ToIntFunction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import processing.core.PApplet;
import processing.core.PConstants;
import processing.event.MouseEvent;

/**
 * Runs the console in a real window, clicks its buttons the way Processing hands a click to
 * mousePressed(), and reads what the window then shows.
 */
public class ACEI_virtualeTest {

	/**
	 * Each colour is full-alpha ARGB, and the tests compare it as a hex string because get()
	 * returns the same form.
	 */
	static final int BLUE = 0xFF0000FF, WHITE = 0xFFFFFFFF, RED = 0xFFDC0000, YELLOW = 0xFFDCAA00;
	/** The colours of the placeholder button images. */
	static final int OFF = 0xFF808080, ON = 0xFF20C020;
	/** A pixel inside each track section, CDB1 to CDB9. */
	static final int[][] CDB = { { 100, 175 }, { 100, 361 }, { 400, 175 }, { 400, 361 }, { 850, 175 },
			{ 850, 361 }, { 160, 268 }, { 400, 268 }, { 815, 268 } };
	/**
	 * The reset button's top-left corner: clicks go 10 pixels in, and the reset test checks the 20
	 * by 20 square from here.
	 */
	static final int RESET_X = 870, RESET_Y = 484;

	/** Each route: its button, its flag, the sections its route method paints and its lamps. */
	enum Route {
		/**
		 * Section numbers are 1-based indexes into CDB, and lamps are flat x,y pairs, so A_B and
		 * D_C each carry two lamps as four numbers.
		 */
		I_B(120, 484, s -> s.iti_Ib, new int[] { 5, 3 }, 749, 158),
		II_B(120, 504, s -> s.iti_IIb, new int[] { 8, 9, 5 }, 683, 286),
		III_C(120, 524, s -> s.iti_IIIc, new int[] { 4, 2 }, 230, 380),
		II_C(120, 544, s -> s.iti_IIc, new int[] { 8, 7, 2 }, 295, 250),
		A_B(370, 484, s -> s.iti_ab, new int[] { 1, 3, 5 }, 102, 157, 749, 158),
		D_C(370, 504, s -> s.iti_dc, new int[] { 6, 4, 2 }, 230, 380, 877, 380),
		A_I(620, 484, s -> s.iti_aI, new int[] { 1, 3 }, 102, 157),
		A_II(620, 504, s -> s.iti_aII, new int[] { 1, 7, 8 }, 102, 157),
		D_II(620, 524, s -> s.iti_dII, new int[] { 6, 9, 8 }, 877, 380),
		D_III(620, 544, s -> s.iti_dIII, new int[] { 6, 4 }, 877, 380);

		final int x, y;
		final ToIntFunction<ACEI_virtuale> flag;
		final int[] cdb, lamps;

		Route(int x, int y, ToIntFunction<ACEI_virtuale> flag, int[] cdb, int... lamps) {
			this.x = x;
			this.y = y;
			this.flag = flag;
			this.cdb = cdb;
			this.lamps = lamps;
		}

		/**
		 * Two routes conflict if they have any section number in common; for example A_I {1,3} and
		 * A_B {1,3,5} share section 1.
		 */
		boolean shares(Route other) {
			for (int a : cdb)
				for (int b : other.cdb)
					if (a == b)
						return true;
			return false;
		}

		/** The name mousePressed() prints for it. */
		String printed() {
			// For example A_II gives "AII", the name the release test looks for as "AII OFF".
			return name().replace("_", "");
		}
	}

	ACEI_virtuale sketch;
	PrintStream console = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void start() throws InterruptedException {
		// Output is redirected before runSketch so the sketch's prints land in the buffer, and
		// autoflush makes each println visible at once.
		System.setOut(new PrintStream(printed, true));
		sketch = new ACEI_virtuale();
		PApplet.runSketch(new String[] { "ACEI_virtuale" }, sketch);
		// Waiting five frames lets setup and the first draw finish before any test reads pixels.
		frames(5);
	}

	@After
	public void stop() {
		System.setOut(console);
		sketch.dispose();
		sketch.frame.dispose();
	}

	void frames(int n) throws InterruptedException {
		// frameCount is advanced by the sketch thread; this loop polls it every 10 ms and fails
		// once 20 seconds pass.
		int until = sketch.frameCount + n;
		long deadline = System.currentTimeMillis() + 20000;
		while (sketch.frameCount < until) {
			assertTrue("the sketch stopped drawing", System.currentTimeMillis() < deadline);
			Thread.sleep(10);
		}
	}

	void click(int x, int y) throws InterruptedException {
		// postEvent only queues the press and the sketch thread handles it later, which is why the
		// method then waits three frames.
		sketch.postEvent(new MouseEvent(null, System.currentTimeMillis(), MouseEvent.PRESS, 0, x, y,
				PConstants.LEFT, 1));
		frames(3);
	}

	void click(Route route) throws InterruptedException {
		// The offset lands inside the button, at the same point assertShown samples for the
		// button's colour.
		click(route.x + 10, route.y + 10);
	}

	String at(int[] point) {
		return at(point[0], point[1]);
	}

	String at(int x, int y) {
		return Integer.toHexString(sketch.get(x, y));
	}

	/** The colours of a route's sections, in the order of its route method. */
	String[] sections(Route route) {
		String[] colours = new String[route.cdb.length];
		for (int i = 0; i < colours.length; i++)
			colours[i] = at(CDB[route.cdb[i] - 1]);
		return colours;
	}

	int[] screen() {
		sketch.loadPixels();
		// The pixel array is cloned so the snapshot does not change when the sketch draws later
		// frames.
		return sketch.pixels.clone();
	}

	void assertShown(Route route, int track, int lamp, int button, int flag) {
		for (int c : route.cdb)
			assertEquals(route + " CDB" + c, Integer.toHexString(track), at(CDB[c - 1]));
		for (int i = 0; i < route.lamps.length; i += 2)
			assertEquals(route + " lamp", Integer.toHexString(lamp), at(route.lamps[i], route.lamps[i + 1]));
		assertEquals(route + " button", Integer.toHexString(button), at(route.x + 10, route.y + 10));
		assertEquals(route + " flag", flag, route.flag.applyAsInt(sketch));
	}

	@Test
	public void consoleStartsAtRest() {
		// Between them the routes cover every section and every lamp.
		for (Route route : Route.values())
			assertShown(route, BLUE, RED, OFF, 0);
		assertEquals(Integer.toHexString(OFF), at(RESET_X + 10, RESET_Y + 10));
	}

	@Test
	public void aRouteOfEachGroupIsSet() throws InterruptedException {
		// These three routes each come from a different column of buttons (x 120, 370 and 620).
		for (Route route : new Route[] { Route.III_C, Route.A_B, Route.D_II }) {
			click(route);
			assertShown(route, WHITE, YELLOW, ON, 1);
			// The sketch prints the route name with " ON", then the new flag value on the next
			// line.
			assertTrue(printed.toString().contains(route.printed() + " ON" + System.lineSeparator() + "1"));
		}
	}

	@Test
	public void aSecondClickReleasesTheRouteAndLeavesTheOthersSet() throws InterruptedException {
		click(Route.D_C);
		click(Route.A_II);
		click(Route.A_II);
		assertShown(Route.A_II, BLUE, RED, OFF, 0);
		assertTrue(printed.toString().contains("AII OFF" + System.lineSeparator() + "0"));
		assertShown(Route.D_C, WHITE, YELLOW, ON, 1);
	}

	@Test
	public void aRouteSharingASectionWithASetRouteIsRefused() throws InterruptedException {
		// Each route in turn is set, and every route that shares a section with it must stay at 0
		// with its colours unchanged. The first route that shares nothing must still be settable.
		// Both are then released so that the next pass starts with every section blue.
		for (Route set : Route.values()) {
			click(set);
			Route free = null;
			for (Route other : Route.values()) {
				if (other == set)
					continue;
				if (!set.shares(other)) {
					if (free == null)
						free = other;
					continue;
				}
				String[] before = sections(other);
				click(other);
				assertEquals(other + " while " + set + " is set", 0, other.flag.applyAsInt(sketch));
				assertArrayEquals(other + " sections", before, sections(other));
			}
			click(free);
			assertEquals(free + " while " + set + " is set", 1, free.flag.applyAsInt(sketch));
			click(free);
			click(set);
			for (int[] section : CDB)
				assertEquals(Integer.toHexString(BLUE), at(section));
		}
	}

	@Test
	public void resetTogglesOnlyItsButton() throws InterruptedException {
		click(Route.A_I);
		int[] before = screen();
		click(RESET_X + 10, RESET_Y + 10);
		assertEquals(1, sketch.reset);
		int[] after = screen();
		// Every pixel of the reset button must turn ON and is then copied back from the earlier
		// snapshot, so the whole-screen comparison ignores only that square.
		for (int y = RESET_Y; y < RESET_Y + 20; y++)
			for (int x = RESET_X; x < RESET_X + 20; x++) {
				assertEquals(Integer.toHexString(ON), Integer.toHexString(after[y * sketch.width + x]));
				after[y * sketch.width + x] = before[y * sketch.width + x];
			}
		assertArrayEquals(before, after);
		assertShown(Route.A_I, WHITE, YELLOW, ON, 1);
		click(RESET_X + 10, RESET_Y + 10);
		assertEquals(0, sketch.reset);
		assertEquals(Integer.toHexString(OFF), at(RESET_X + 10, RESET_Y + 10));
	}

	@Test
	public void aClickOutsideEveryButtonChangesNothing() throws InterruptedException {
		int[] before = screen();
		// The test treats both points as lying outside every button, so the screen and all flags
		// must stay exactly as they were.
		click(640, 494);
		click(500, 300);
		assertArrayEquals(before, screen());
		for (Route route : Route.values())
			assertEquals(route.toString(), 0, route.flag.applyAsInt(sketch));
	}
}
