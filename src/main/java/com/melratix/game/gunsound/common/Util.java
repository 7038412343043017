/*
 * Converts amounts, waiting seconds and gem counts into one another by linear interpolation
 * between fixed breakpoint tables, prices a gem count by greedily summing fixed packs, and formats
 * seconds as day/hour/minute/second text. Every converter is a stateless static method that builds
 * its tables on each call, and failures caught inside the try blocks come back as -1 or "N/A"
 * instead of exceptions. doCalcGemsToTimeString repeats the doCalcGemsToTime arithmetic and passes
 * its seconds to getTimeStringTrim, which trims the output of getTimeString, whose numbers come
 * from getDoubleStringFormat.
 */
package com.melratix.game.gunsound.common;

import android.widget.EditText;

public class Util {

	public static final int TYPE_GEM_ALL = 0;
	public static final int TYPE_CE_TO_GEM = 1;
	public static final int TYPE_DE_TO_GEM = 2;
	public static final int TYPE_GEM_TO_TIME = 3;
	public static final int TYPE_GEM_TO_USD = 4;
	public static final int TYPE_TIME_TO_GEM = 5;

	// convert resource to gems
	public static double doCalcResourceToGems(double resources) {

		double result = 0;
		try {
			// Parallel tables: an amount up to ranges[k] costs gems[k], and between two
			// neighbouring breakpoints the cost is interpolated linearly.
			double ranges[] = new double[] { 100, 1000, 10000, 100000,
					1000000, 10000000 };

			double gems[] = new double[] { 1, 5, 25, 125, 600, 3000 };

			double storagemax = 8001000;

			// Zero or negative costs nothing, and any amount up to the first breakpoint costs the
			// minimum of 1 gem.
			if (resources <= 0)
				return 0;
			else if (resources <= ranges[0])
				return gems[0];
			else {
				// valid range
				for (int i = 1; i < ranges.length - 1; i++) {
					// The loop stops before the last breakpoint, so it covers amounts up to
					// ranges[4]. Example 5500: i=2, (5500-1000)/(9000/20)=10, plus gems[1]=5 gives
					// 15.
					if (resources <= ranges[i]) {
						result = (resources
								- ranges[i - 1])
								/ ((ranges[i] - ranges[i - 1]) / (gems[i] - gems[i - 1]));
						result += gems[i - 1];
						return Math.round(result);
					}
				}

				// out of list
				if (resources <= storagemax) {
					System.out.println("2" + ranges.length);
					// Between ranges[4] and storagemax the last segment's slope is used; e.g.
					// 5,500,000 gives 4,500,000/3750=1200, plus 600 = 1800.
					result = (resources
							- ranges[ranges.length - 2])
							/ ((ranges[ranges.length - 1] - ranges[ranges.length - 2]) / (gems[gems.length - 1] - gems[gems.length - 2]));
					result += gems[gems.length - 2];
					return Math.round(result);

				} else {

					System.out.println("3");

					// get for maxstorage * count
					result = doCalcResourceToGems(resources % storagemax)
							+ Math.floor(resources / storagemax)
							* doCalcResourceToGems(storagemax);

					// Full storagemax-sized chunks are priced one at a time and added to the
					// remainder's price; an exact multiple of storagemax has remainder 0, which
					// costs 0.
					return result;
				}
			}
		} catch (Exception e) {
			return -1;
		}
	}

	// convert de to gems
	public static double doCalcDarkElixirToGems(double resources) {

		double result = 0;
		try {
			// Same scheme as doCalcResourceToGems with smaller breakpoints; e.g. 550: i=3,
			// (550-100)/(900/100)=50, plus 25 gives 75.
			double ranges[] = new double[] { 1, 10, 100, 1000, 10000, 100000 };

			double gems[] = new double[] { 1, 5, 25, 125, 600, 3000 };

			double storagemax = 200000;

			if (resources <= 0)
				return 0;
			else if (resources <= ranges[0])
				return gems[0];
			else {

				// valid range
				for (int i = 1; i < ranges.length - 1; i++) {
					if (resources <= ranges[i]) {
						result = (resources
								- ranges[i - 1])
								/ ((ranges[i] - ranges[i - 1]) / (gems[i] - gems[i - 1]));
						result += gems[i - 1];
						return Math.round(result);
					}
				}

				// out of list
				if (resources <= storagemax) {

					result = (resources
							- ranges[ranges.length - 2])
							/ ((ranges[ranges.length - 1] - ranges[ranges.length - 2]) / (gems[gems.length - 1] - gems[gems.length - 2]));
					result += gems[gems.length - 2];

					return Math.round(result);
				} else {

					// get for maxstorage * count
					result = doCalcDarkElixirToGems(resources % storagemax)
							+ Math.floor(resources / storagemax)
							* doCalcDarkElixirToGems(storagemax);

					return result;
				}
			}
		} catch (Exception e) {
			return -1;
		}
	}

	// convert time to gems
	public static double doCalcTimeToGems(double seconds) {

		// Here gems holds breakpoints in seconds (one minute, hour, day, week) and gemsrange the
		// gem cost at each, the reverse of the naming in doCalcGemsToTime.
		double minutes = 60;
		double hours = minutes * 60;
		double days = hours * 24;
		double weeks = days * 7;
		double gems[] = new double[] { minutes, hours, days, weeks };
		double gemsrange[] = new double[] { 1, 20, 260, 1000 };

		double result = -1;
		try {
			if (seconds <= 0)
				return 0;
			else if (seconds <= 246)
				return 1;
			else {

				// valid range
				int valid_range = gems.length - 1;
				// Finds the first breakpoint not below the input; inputs past a week keep the last
				// index and extrapolate along the day-to-week segment.
				for (int i = 1; i < gems.length; i++) {
					if (seconds <= gems[i]) {
						valid_range = i;
						break;
					}
				}

				// Example 1800 s: i=1, (1801-60)*19/3540=9.34, ceil 10, plus 1 then minus 1 gives
				// 10 gems.
				result = (seconds + 1 - gems[valid_range - 1])
						* (gemsrange[valid_range] - gemsrange[valid_range - 1])
						/ (gems[valid_range] - gems[valid_range - 1]);
				result = Math.ceil(result) + gemsrange[valid_range - 1];
				return result - 1;
			}
		} catch (Exception e) {
			return -1;
		}

	}

	// convert gems to cash
	public static double doCalcGemToCash(double gemsinput) {

		double min = 4.99;
		double mid = 9.99;
		double max = 19.99;
		double xl = 49.99;
		double xxl = 99.99;

		double gems_min = 500;
		double gems_mid = 1200;
		double gems_max = 2500;
		double gems_xl = 6500;
		double gems_xxl = 14000;

		double gems[] = new double[] { gems_min, gems_mid, gems_max, gems_xl,
				gems_xxl };
		double cost[] = new double[] { min, mid, max, xl, xxl };

		// Inputs above this cap return -1 before any recursion.
		if (gemsinput > 291878500)
			return -1;

		double result = -1;
		try {
			if (gemsinput <= 0)
				return 0;
			else {
				boolean isFound = false;

				// Greedy from the largest pack down: pack i is bought when the input exceeds twice
				// the gems of the next smaller pack, and the rest is priced recursively until it
				// reaches 0 or below. Example 3000: 3000>2400 picks pack 2 (19.99), plus 4.99 for
				// the remaining 500, gives 24.98.
				for (int i = gems.length - 1; i > 0; i--) {
					if (gemsinput > gems[i - 1] * 2) {
						result = cost[i]
								+ doCalcGemToCash(gemsinput - gems[i]);
						isFound = true;
						break;
					}
				}

				// Nothing exceeded 1000 gems, so the smallest pack is bought; e.g. 1000 gives 4.99
				// plus 4.99 for the remaining 500, 9.98.
				if (!isFound)
					result = cost[0]
							+ doCalcGemToCash(gemsinput - gems[0]);

				return result;
			}
		} catch (Exception e) {
			return -1;
		}

	}

	// convert gems to time
	public static double doCalcGemsToTime(double gems) {

		double minutes = 60;
		double hours = minutes * 60;
		double days = hours * 24;
		double weeks = days * 7;

		double timerange[] = new double[] { minutes, hours, days, weeks };

		double gemsrange[] = new double[] { 1, 20, 260, 1000 };

		double result = -1;
		try {
			// Only exactly 0 returns 0; negatives and anything up to 1 gem fall into the
			// 246-second case.
			if (gems == 0)
				return 0;
			else if (gems <= gemsrange[0])
				return 246;
			else {

				// Example 10 gems: 11 falls in the first segment, 10*(3540/19)+60=1923.16, ceil
				// 1924, minus 1 gives 1923 seconds. Above 260 gems the day-to-week slope continues
				// without a cap.
				gems += 1;
				if (gems <= gemsrange[1]) {
					result = (gems - gemsrange[0])
							* ((timerange[1] - timerange[0]) / (gemsrange[1] - gemsrange[0]));
					result += timerange[0];
					result = Math.ceil(result);
				} else if (gems <= gemsrange[2]) {
					result = (gems - gemsrange[1])
							* ((timerange[2] - timerange[1]) / (gemsrange[2] - gemsrange[1]));
					result += timerange[1];
					result = Math.ceil(result);
				} else {
					result = (gems - gemsrange[2])
							* ((timerange[3] - timerange[2]) / (gemsrange[3] - gemsrange[2]));
					result += timerange[2];
					result = Math.ceil(result);
				}

				return result - 1;
			}
		} catch (Exception e) {
			return -1;
		}
	}

	/**
	 * Same arithmetic as doCalcGemsToTime, so the two must change together; the seconds are
	 * rendered by getTimeStringTrim, and "N/A" is returned if anything throws.
	 */
	public static String doCalcGemsToTimeString(double gems) {

		double minutes = 60;
		double hours = minutes * 60;
		double days = hours * 24;
		double weeks = days * 7;

		double timerange[] = new double[] { minutes, hours, days, weeks };

		double gemsrange[] = new double[] { 1, 20, 260, 1000 };

		double result = -1;
		String rs = "N/A";
		try {
			if (gems == 0)
				result = 0;
			else if (gems <= gemsrange[0])
				result = 246;
			else {

				gems += 1;
				if (gems <= gemsrange[1]) {
					result = (gems - gemsrange[0])
							* ((timerange[1] - timerange[0]) / (gemsrange[1] - gemsrange[0]));
					result += timerange[0];
					result = Math.ceil(result);
				} else if (gems <= gemsrange[2]) {
					result = (gems - gemsrange[1])
							* ((timerange[2] - timerange[1]) / (gemsrange[2] - gemsrange[1]));
					result += timerange[1];
					result = Math.ceil(result);
				} else {
					result = (gems - gemsrange[2])
							* ((timerange[3] - timerange[2]) / (gemsrange[3] - gemsrange[2]));
					result += timerange[2];
					result = Math.ceil(result);
				}

				result -= 1;
			}

			rs = Util.getTimeStringTrim(result);
		} catch (Exception e) {
		}
		return rs;
	}

	public static String getTimeString(double seconds_params) {

		String rs = "N/A";
		try {		
			double seconds = seconds_params;

			// Peels off whole days, hours and minutes with floor and %, e.g. 90061 becomes 1d 1h
			// 1m 1s; any fraction stays in the seconds and is rounded by the format.
			double days = seconds / 86400;
			days = Math.floor(days);
			seconds = seconds % 86400;

			double hours = seconds / 3600;
			hours = Math.floor(hours);
			seconds = seconds % 3600;

			double minutes = seconds / 60;
			minutes = Math.floor(minutes);
			seconds = seconds % 60;

			rs = String.format("%sd %sh %sm %ss", getDoubleStringFormat(days),
					getDoubleStringFormat(hours),
					getDoubleStringFormat(minutes),
					getDoubleStringFormat(seconds));
		} catch (Exception e) {
		}
		return rs;
	}

	public static String getTimeStringTrim(double seconds_params) {
		String rs = getTimeString(seconds_params);
		// Longer zero prefixes are removed first, so 0d 0h 0m 3s becomes 3s, then zero tails, so
		// 1d 0h 0m 0s becomes 1d and 0d 0h 5m 0s becomes 5m.
		return rs.replaceFirst("^0d 0h 0m ", "").replaceFirst("^0d 0h ", "")
				.replaceFirst("^0d ", "").replace(" 0h 0m 0s", "")
				.replace(" 0m 0s", "").replace(" 0s", "");
	}

	public static double getDouble(String v) {
		double rs = 0;
		try {
			// Null or unparsable text yields 0, which callers cannot tell apart from a real zero.
			rs = Double.parseDouble(v);
		} catch (Exception e) {
		}

		return rs;
	}

	public static double getDoubleFromEditText(EditText txt) {
		return getDouble(txt.getText().toString());
	}

	public static String getDoubleStringFormat(double rs) {
		String msg;
		// Rounds to a whole number and inserts the grouping separators of the default locale, e.g.
		// 1234.6 becomes 1,235.
		msg = String.format("%1$,.0f", rs);
		return msg;
	}

}
