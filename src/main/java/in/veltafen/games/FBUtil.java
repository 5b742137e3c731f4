package in.veltafen.games;

/**
 * Marks the activity that holds the Facebook session.
 */
public interface FBUtil {
}
