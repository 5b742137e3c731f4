/*
 * One row of letter boxes for a set of words, with a map from each letter to all its boxes so that
 * a single guess reveals every occurrence at once.
 */
package in.veltafen.hmbollywood.screenelements;

import com.badlogic.gdx.scenes.scene2d.Group;

import in.veltafen.ui.SpiceUIUtils;

import java.util.ArrayList;
import java.util.HashMap;

class HintAreaRow extends Group {
	HashMap<String, ArrayList<HintRowBox>> characterMap;

	public HintAreaRow(ArrayList<String> listOfWords, float blankIconWidth) {
		characterMap = new HashMap<String, ArrayList<HintRowBox>>();
		float width = SpiceUIUtils.convertFromTargetToActualDevice(blankIconWidth);
		float height = SpiceUIUtils.convertFromTargetToActualDevice(blankIconWidth);
		float previousLength = 0;
		for (int i = 0; i < listOfWords.size(); i++) {

			String str = listOfWords.get(i);
			for (int j = 0; j < str.length(); j++) {

				if (i == listOfWords.size() - 1 && j == str.length()) {
					// do nothing
				} else {
					boolean isBlank = false;

					if (j < str.length()) {
						isBlank = false;
					}
					HintRowBox blankIcon = new HintRowBox(
							Character.toString(str.charAt(j)), width, height, isBlank);
					String characterString = Character.toString(str.charAt(j));
					ArrayList<HintRowBox> blankIconsList = characterMap.get(characterString);
					if (blankIconsList == null) {
						blankIconsList = new ArrayList<HintRowBox>();
						blankIconsList.add(blankIcon);
						characterMap.put(characterString, blankIconsList);
					} else {
						blankIconsList.add(blankIcon);
					}
					addActor(blankIcon);
					// previousLength counts letters plus one gap per earlier word, so for [AB,
					// CDE] the C lands at 3 × 1.1 box widths.
					float x = (j + previousLength) * 1.1f * width;
					float y = -20;
					// @TODO: Change Y

					blankIcon.setPosition(x, y);

				}
			}
			previousLength = previousLength + str.length() + 1;

		}
		// Width counts letters plus the gaps between words at one box width each; AB CDE gives 6.
		setSize((previousLength - 1) * width, height);
	}

	public boolean setGuessed(String character) {
		ArrayList<HintRowBox> iconsList = characterMap.get(character);
		boolean found;
		if (iconsList == null) {
			found = false;
		}
		else {
			for (HintRowBox rowBox : iconsList) {
				rowBox.setGuessed();
			}
			found = true;
		}
		// False when the letter does not occur in this row.
		return found;		
	}
}
