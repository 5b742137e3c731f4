/*
 * Holds one puzzle row: ContentReader builds it from a CSV line and GameScreen reads its tag,
 * hint, word and hidden hint. Every field can be changed through its setter.
 */
package in.veltafen.bollyQuiz.Content;

public class ChallengeData {

	private String tag;
	private String sub_Tag;
	private String word;
	/**
	 * ContentReader sets word_Length and word_Count from the row's number fields; if either one
	 * fails to parse, both end up 0.
	 */
	private int word_Length;
	private int word_Count;
	/**
	 * GameScreen shows hint as the question text and shows hidden_Hint in the hint popup.
	 */
	private String hint;
	private String hidden_Hint;

	/**
	 * The hidden_hint parameter fills the hidden_Hint field.
	 */
	public ChallengeData(String tag, String sub_Tag, String word,
			int word_Length, int word_Count, String hint, String hidden_hint) {
		super();
		this.tag = tag;
		this.sub_Tag = sub_Tag;
		this.word = word;
		this.word_Length = word_Length;
		this.word_Count = word_Count;
		this.hint = hint;
		this.hidden_Hint = hidden_hint;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getSub_Tag() {
		return sub_Tag;
	}

	public void setSub_Tag(String sub_Tag) {
		this.sub_Tag = sub_Tag;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String word) {
		this.word = word;
	}

	public int getWord_Length() {
		return word_Length;
	}

	public void setWord_Length(int word_Length) {
		this.word_Length = word_Length;
	}

	public int getWord_Count() {
		return word_Count;
	}

	public void setWord_Count(int word_Count) {
		this.word_Count = word_Count;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getHidden_Hint() {
		return hidden_Hint;
	}

	public void setHidden_Hint(String hidden_Hint) {
		this.hidden_Hint = hidden_Hint;
	}
}
