package in.veltafen.popUps;

/**
 * Texts a game screen sets for the high score pop-ups and Facebook posts. They are kept in
 * static fields, so the last value set holds for every screen; each starts as null.
 */
public class PopUpStrings {

	private static String highestScoreBeatenFBWallPostCaption;
	private static String highestScoreFBWallPostDescription;
	private static String highestScorePopUpAchievedHighestScoreText;
	private static String highestScorePopUpEncouragementText;
	private static String scoreBeatenPopUpFBNotificationString;

	public static void setHighestScoreBeatenFBWallPostCaption(String caption) {
		highestScoreBeatenFBWallPostCaption = caption;
	}

	public static void setHighestScoreFBWallPostDescription(String description) {
		highestScoreFBWallPostDescription = description;
	}

	public static void setHighestScorePopUpAchievedHighestScoreText(String achievedHighestScore) {
		highestScorePopUpAchievedHighestScoreText = achievedHighestScore;
	}

	public static void setHighestScorePopUpEncouragementText(String encouragementText) {
		highestScorePopUpEncouragementText = encouragementText;
	}

	public static void setScoreBeatenPopUpFBNotificationString(String challengeText) {
		scoreBeatenPopUpFBNotificationString = challengeText;
	}
}
