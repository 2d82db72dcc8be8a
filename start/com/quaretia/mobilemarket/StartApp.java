package com.quaretia.mobilemarket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: runs main in Robolectric with the back-end stand-in, lets layout and a tile flip happen, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
		Host.run(2500);
		System.out.println(Host.screen());
		Host.server.stop();
	}
}
