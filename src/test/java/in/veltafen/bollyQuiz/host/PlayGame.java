package in.veltafen.bollyQuiz.host;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): launches MainActivity through the host and plays the script named by
 * -Dscript, one command a line, printing what the screen shows after each:
 * "wait SECONDS", "tap X Y" (screen pixels, y from the top), "tap SHOWN TEXT OR REGION NAME", "back",
 * "show". Without a script it starts, waits for the home screen and prints it.
 */
@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class PlayGame {

	@Test
	public void play() throws Exception {
		String script = System.getProperty("script");
		List<String> lines = script == null || script.isEmpty() ? Collections.singletonList("wait 12")
				: Files.readAllLines(Paths.get(script));
		GameHost host = new GameHost();
		for (String line : lines) {
			String command = line.trim();
			if (command.isEmpty() || command.startsWith("#"))
				continue;
			String[] words = command.split("\\s+", 2);
			String argument = words.length > 1 ? words[1] : "";
			if (words[0].equals("wait"))
				host.waitFor(Float.parseFloat(argument));
			else if (words[0].equals("back"))
				host.back();
			else if (words[0].equals("tap") && argument.matches("[0-9.]+\\s+[0-9.]+")) {
				String[] xy = argument.split("\\s+");
				host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else if (words[0].equals("tap"))
				host.tap(argument);
			else if (!words[0].equals("show"))
				throw new IllegalArgumentException("unknown command: " + command);
			System.out.println("> " + command + "\n" + host.show());
		}
	}
}
