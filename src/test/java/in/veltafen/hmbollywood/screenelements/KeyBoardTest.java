/*
 * Checks that a KeyBoard shows every letter of the puzzle's answer on an upper-case key, with no
 * letter twice, in rows of seven. Each listed puzzle is loaded through
 * ScreenManager.loadGameScreen and then host.frame() is called. The test then takes the KeyBoard
 * actor from the host's stage and passes it to assertKeys with the host game's answer; a KeyBoard
 * built directly is checked the same way.
 */
package in.veltafen.hmbollywood.screenelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import com.badlogic.gdx.scenes.scene2d.Actor;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;
import in.veltafen.screens.ScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class KeyBoardTest {

	@Test
	public void keysHoldEveryAnswerLetterOnceAndFillTheGridGameScreenAsks() throws Exception {
		GameHost host = GameHost.atHome();
		// Under ten letters two rows, from ten on three; always seven columns.
		String[][] puzzles = { { "Movies.csv", "0", "2" }, { "Actors.csv", "0", "3" }, { "Movies.csv", "5", "3" },
				{ "Trivia.csv", "1", "2" } };
		for (String[] puzzle : puzzles) {
			ScreenManager.loadGameScreen(Integer.parseInt(puzzle[1]), puzzle[0]);
			host.frame();
			// If the stage has no KeyBoard, keyBoard stays null and assertKeys fails on
			// keys.length; if it has several, the last one is checked.
			KeyBoard keyBoard = null;
			for (Actor actor : host.stage().getActors())
				if (actor instanceof KeyBoard)
					keyBoard = (KeyBoard) actor;
			assertKeys(keyBoard, Integer.parseInt(puzzle[2]), host.game.getAnswer());
		}
		// Lower case goes on the keys upper-cased; digits and punctuation get no key.
		assertKeys(new KeyBoard(null, 2, 7, "Kal ho 2-day!", "Music.csv"), 2, "KALHODAY");
	}

	/**
	 * Each row must hold exactly 7 keys labelled A to Z, and the Set rejects a repeated label
	 * because add returns false. With 2 rows that means 14 distinct letters: "KALHODAY" has 7
	 * distinct letters, so the other 7 keys must be letters not in it.
	 */
	private static void assertKeys(KeyBoard keyBoard, int rows, String answer) {
		assertEquals(rows, keyBoard.keys.length);
		Set<String> letters = new HashSet<String>();
		for (Key[] row : keyBoard.keys) {
			assertEquals(7, row.length);
			for (Key key : row) {
				String letter = key.label.getText().toString();
				assertTrue(letter, letter.matches("[A-Z]"));
				assertTrue(letter + " twice", letters.add(letter));
			}
		}
		// Whitespace is stripped from the answer first, so a multi-word title needs no space key;
		// each remaining character must match a key label.
		for (char letter : answer.replaceAll("\\s", "").toCharArray())
			assertTrue(letter + " of " + answer + " not on " + letters, letters.contains("" + letter));
	}
}
