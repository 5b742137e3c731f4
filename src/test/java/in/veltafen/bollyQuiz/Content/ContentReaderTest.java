/*
 * Tests the CSV loader on the bundled category files and on a small file written to a temporary
 * folder. Before each test, Gdx.files is replaced by a proxy that returns a handle on the path
 * under the assets field, so pointing assets elsewhere redirects every read. The second test
 * checks that a non-numeric length or count sets both numbers of that row to 0, and that loading a
 * key again replaces its rows rather than adding to them.
 */
package in.veltafen.bollyQuiz.Content;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContentReaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private File assets = new File("src/main/assets");

	@Before
	public void readInternalFilesFromAFolder() {
		// Every Files method, whatever its name, answers with a handle on its first argument
		// resolved against assets; assets is read on each call, so the second test's change takes
		// effect.
		Gdx.files = (com.badlogic.gdx.Files) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { com.badlogic.gdx.Files.class },
				(proxy, method, args) -> new FileHandle(new File(assets, (String) args[0])));
	}

	@Test
	public void everyCategoryIsKeyedByItsFileNameAndTheHeaderIsSkipped() throws Exception {
		ContentReader.loadData();
		for (String file : new String[] { "Actors.csv", "Characters.csv", "Movies.csv", "Music.csv", "Trivia.csv",
				"Singer.csv", "Director.csv" }) {
			// Blank lines are not counted, and the header line is taken off by the rows - 1 below.
			long rows = Files.lines(new File(assets, "content/v1/" + file).toPath()).filter(s -> !s.isEmpty()).count();
			assertEquals(file, rows - 1, ChallengeDataonNext.getTotalNumberOfChallenges(file));
		}
		ChallengeData sholay = ChallengeDataonNext.getChallenge(0, "Movies.csv");
		assertEquals("MOV01|1970s|SHOLAY|6|1", String.join("|", sholay.getTag(), sholay.getSub_Tag(), sholay.getWord(),
				"" + sholay.getWord_Length(), "" + sholay.getWord_Count()));
		assertEquals("1975 Ramesh Sippy film about Jai, Veeru and the dacoit Gabbar Singh", sholay.getHint());
		assertEquals("The story is set in the village of Ramgarh", sholay.getHidden_Hint());
	}

	@Test
	public void aNumberThatDoesNotParseZeroesBothAndAReloadReplacesTheCategory() throws Exception {
		// Redirects the proxy to the temporary folder, where content/v1 is created next.
		assets = folder.getRoot();
		File file = new File(folder.newFolder("content", "v1"), "Quiz.csv");
		Files.write(file.toPath(), ("tag|sub tag|word|word length|word count|hint|hidden hint\n"
				+ "Q1|a|AB CD|x|2|h|hh\nQ2|b|EF|2|y|h|hh\nQ3|c|GH IJ|4|2|h|hh\n").getBytes());
		ContentReader.loadData("Quiz", "Quiz.csv");
		assertEquals(3, ChallengeDataonNext.getTotalNumberOfChallenges("Quiz"));
		// Expected length and count per row: the x in row 1 and the y in row 2 each zero both
		// numbers of their row, so only row 3 keeps 4 and 2.
		int[] numbers = { 0, 0, 0, 0, 4, 2 };
		for (int i = 0; i < 3; i++) {
			assertEquals(numbers[2 * i], ChallengeDataonNext.getChallenge(i, "Quiz").getWord_Length());
			assertEquals(numbers[2 * i + 1], ChallengeDataonNext.getChallenge(i, "Quiz").getWord_Count());
		}
		Files.write(file.toPath(), "tag|sub tag|word|word length|word count|hint|hidden hint\nQ4|d|KL|2|1|h|hh".getBytes());
		// Loading the same key again from a one-row file must leave one challenge, not four.
		ContentReader.loadData("Quiz", "Quiz.csv");
		assertEquals(1, ChallengeDataonNext.getTotalNumberOfChallenges("Quiz"));
		assertEquals("KL", ChallengeDataonNext.getChallenge(0, "Quiz").getWord());
	}
}
