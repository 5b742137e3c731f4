package in.veltafen.hmbollywood.screenelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;

import in.veltafen.bollyQuiz.host.GameHost;
import in.veltafen.bollyQuiz.host.GdxTestRunner;
import in.veltafen.bollyQuiz.host.ShadowEGLImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(GdxTestRunner.class)
@Config(shadows = ShadowEGLImpl.class)
public class GuessAreaTest {

	@Test
	public void wordsFillRowsOfTenBoxesAndAGuessShowsEveryBoxOfItsLetter() throws Exception {
		new GameHost().waitFor(1);
		// Upper-cased; each word takes its length plus a gap, and a row holds what leaves a box free.
		GuessArea area = new GuessArea("Kal ho naa ho", 0);
		assertEquals(Arrays.asList("___ __", "___ __"), shown(area));
		assertTrue(area.setGuessed("A"));
		assertEquals(Arrays.asList("_A_ __", "_AA __"), shown(area));
		assertFalse(area.setGuessed("Z"));
		assertFalse(area.setGuessed("a"));
		assertTrue(area.setGuessed("O"));
		assertEquals(Arrays.asList("_A_ _O", "_AA _O"), shown(area));

		assertEquals(Arrays.asList("CRIME", "MASTER", "GOGO"), solved("CRIME MASTER GOGO"));
		assertEquals(Arrays.asList("EK DO", "TEEN"), solved("EK DO TEEN"));
		assertEquals(Arrays.asList("DEEPIKA", "PADUKONE"), solved("DEEPIKA PADUKONE"));
		assertEquals(Arrays.asList("SHOLAY"), solved("SHOLAY"));
		// A first word too long for the first row starts the rows itself, with no empty row above it.
		assertEquals(Arrays.asList("PADMAAVAT"), solved("PADMAAVAT"));
	}

	private static List<String> solved(String answer) {
		GuessArea area = new GuessArea(answer, 0);
		for (char letter : answer.toCharArray())
			area.setGuessed("" + letter);
		return shown(area);
	}

	/** The rows from the top, a box as its letter once guessed and as _ before, a gap as a space. */
	private static List<String> shown(GuessArea area) {
		List<HintAreaRow> rows = new ArrayList<HintAreaRow>(area.guessAreaRows);
		rows.sort((a, b) -> Float.compare(b.getY(), a.getY()));
		List<String> shown = new ArrayList<String>();
		for (HintAreaRow row : rows) {
			StringBuilder text = new StringBuilder();
			for (Actor actor : row.getChildren()) {
				HintRowBox box = (HintRowBox) actor;
				int at = Math.round(box.getX() / (1.1f * box.blankIcon.getWidth()));
				while (text.length() <= at)
					text.append(' ');
				text.setCharAt(at, box.characterLabel.isVisible() ? box.characterLabel.getText().charAt(0) : '_');
			}
			shown.add(text.toString());
		}
		return shown;
	}
}
