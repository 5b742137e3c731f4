/*
 * Controls an icon and a portal, and reports unclaimed achievements as a count.
 */
package in.veltafen.sessionmutil;

public interface SessionMInterface {

	public void showIcon(boolean show);

	public void openPortal();

	public int getUnclaimedAchievement();
}
