/*
 * Formats the current time in two patterns that differ only in separator, and measures whole hours
 * between a slash-formatted timestamp and now.
 */
package best.bestmobileapp.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateHelper {
	public DateFormat slashDateFormat;
	public DateFormat dashDateFormat;
	public Date currentDate;

	public DateHelper()
	{
		slashDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		dashDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		currentDate = null;
	}

	public int hoursBetween(String beginTime)
	{
		Date now = new Date();
		String nowFormat = this.slashDateFormat.format(now);
		Date beginDate = null;
		try {
			// beginTime must match yyyy/MM/dd HH:mm:ss; a ParseException is only printed, not
			// rethrown.
			beginDate = this.slashDateFormat.parse(beginTime);
			// Now is formatted and parsed back so it carries whole seconds, like beginTime, and is
			// kept in currentDate.
			currentDate = this.slashDateFormat.parse(nowFormat);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The absolute value makes a future beginTime count the same as a past one.
		long difference = Math.abs(currentDate.getTime() - beginDate.getTime());

		long secondsInMilli = 1000;
		long minutesInMilli = secondsInMilli * 60;
		long hoursInMilli = minutesInMilli * 60;
		long daysInMilli = hoursInMilli * 24;

		long days = difference / daysInMilli;
		long hours = (difference / hoursInMilli) % 24;
		long minutes = (difference / minutesInMilli) % 60;

		// Because minutes is below 60, minutes / 60 adds nothing, so the result is truncated
		// hours: 2 days 3 hours 59 minutes gives 51.
		return (int) (((days * 24) + hours) + ((minutes / 60)));
	}

	public String formatNow()
	{
		Date now = new Date();
		return this.slashDateFormat.format(now);
	}

	public String formatNowDashed()
	{
		Date now = new Date();
		return this.dashDateFormat.format(now);
	}
}
