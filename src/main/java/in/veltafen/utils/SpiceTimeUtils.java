package in.veltafen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SpiceTimeUtils {

	private static final String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Today's date in the device's time zone as yyyy-MM-dd, for example "2024-03-07". Digits are
	 * always ASCII, whatever the device locale, so the value can be stored and compared as a key.
	 */
	public String getDate()
	{
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
		return format.format(new Date());
	}
}
