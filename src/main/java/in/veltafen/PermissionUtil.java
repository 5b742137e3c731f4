package in.veltafen;

/**
 * Runtime permission helper held by the Android activity. The game asks for no permission at run
 * time, so it has nothing to do.
 */
public class PermissionUtil {

}
