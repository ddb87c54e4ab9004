/*
 * Finds a symbol in a bit matrix by tracing two vertical bands whose rows match run-length
 * patterns. scanEdges traces the start band first, then the center band, starting from the start
 * band's top-right corner. For each band it probes rows until scanRuns matches, walks up to the
 * band's first row, then follows the band down. scanRuns counts alternating runs along a row and
 * scores each window with patternError. Both bands' corners go into one eight-slot array.
 */
package detect;

import java.util.ArrayList;
import java.util.Arrays;

import geometry.Point2;

import filter.AttendanceFilter;

/** Run-length pattern scanner that locates the corners of a start and a stop pattern in a bit matrix. */

public abstract class PatternScanner {

	/**
	 * Row step for the first search, and the largest column shift of either end allowed between
	 * consecutive rows of a band.
	 */
	private static final int DENSITY = 5;
	/**
	 * The downward trace stops on the 27th failed row in a row, since it breaks only once idle
	 * exceeds 25.
	 */
	private static final int IDLE_SCANS = 25;
	private static final int MAX_RUNS = 4;
	private static final float PATTERN_ERROR = 0.42f;
	/**
	 * Bands whose top and bottom rows are fewer than 10 rows apart are discarded.
	 */
	private static final int MIN_SEPARATION = 10;

	/**
	 * Corner slots for the start band's top-left, top-right, bottom-left and bottom-right; the
	 * center band fills orderB's slots in the same order.
	 */
	public static final int[] orderA = { 0, 4, 1, 5 };
	public static final int[] orderB = { 6, 2, 7, 3 };

	public static final int[] startPattern = { 8, 1, 1, 1, 1, 1, 1, 3 };

	public static final int[] centerPattern = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

	/**
	 * Returns a list holding one eight-corner array when slot 0 or slot 3 is filled, and an empty
	 * list otherwise, including for an empty matrix.
	 */
	public static ArrayList findLocations(final AttendanceFilter filter) {
		final ArrayList results = new ArrayList();
		final int height = filter.height;
		if (height > 0) {
			final int width = filter.width;
			final Point2[] corners = new Point2[8];

			final Point2[] outer = scanEdges(filter, height, width,
					0, 0, startPattern);

			for (int i = 0; i < MAX_RUNS; i++) {
				corners[orderA[i]] = outer[i];
			}

			int midY = 0, midX = 0;
			final Point2 a4 = corners[4];
			if (a4 != null) {
				midY = (int) a4.y;
				midX = (int) a4.x;
			}

			final Point2[] inner = scanEdges(filter, height, width,
					midY, midX, centerPattern);

			for (int i = 0; i < MAX_RUNS; i++) {
				corners[orderB[i]] = inner[i];
			}

			if (corners[0] != null || corners[3] != null) {
				results.add(corners);
			}
		}
		return results;
	}

	/**
	 * Returns the window's start column and the column where the following run begins, or at the
	 * row's end its last column; returns null without a match. runs is reused as scratch space.
	 */
	public static int[] scanRuns(final AttendanceFilter filter,
	                              int startX, final int y, final int width,
	                              final int[] pattern, final int[] runs) {
		Arrays.fill(runs, 0, runs.length, 0);

		// Step back over at most three set pixels before the start column.
		int leftMargin = 0;
		while (filter.get(startX, y) && startX > 0) {
			if (leftMargin++ >= 3) break;
			startX--;
		}

		final int requireLen = pattern.length;
		int col = startX;
		int patIdx = 0;
		boolean isCapture = false;

		while (col < width) {
			// Even run indices count set pixels and odd ones count unset pixels, so a leading
			// unset pixel leaves runs[0] at zero.
			if (filter.get(col, y) != isCapture) {
				runs[patIdx]++;
			} else {
				// A failed full window slides forward by two runs, so the next window still begins
				// with a set run.
				if (patIdx == requireLen - 1) {
					final float error = patternError(runs, pattern);
					if (error < PATTERN_ERROR) {
						return new int[] { startX, col };
					}
					// Drop the first two runs and shift the rest left.
					startX += runs[0] + runs[1];
					System.arraycopy(runs, 2, runs, 0, patIdx - 1);
					runs[patIdx - 1] = 0;
					runs[patIdx] = 0;
					patIdx--;
				} else {
					patIdx++;
				}
				runs[patIdx] = 1;
				isCapture = !isCapture;
			}
			col++;
		}

		if (patIdx == requireLen - 1
				&& patternError(runs, pattern) < PATTERN_ERROR) {
			return new int[] { startX, col - 1 };
		}
		return null;
	}

	public static Point2[] scanEdges(final AttendanceFilter filter,
	                                  final int height, final int width,
	                                  int startRow, final int midX,
	                                  final int[] pattern) {
		final Point2[] result = new Point2[4];
		final int[] runs = new int[pattern.length];
		int topEdge;
		boolean found = false;

		// Vertical scan DOWN to find pattern.
		for (topEdge = startRow;
		     topEdge < height;
		     topEdge += DENSITY) {
			int[] bounds = scanRuns(filter, midX, topEdge,
					width, pattern, runs);
			if (bounds != null) {
				// Walk UP to find actual first occurrence.
				int above = topEdge - 1;
				while (above >= 0) {
					final int[] r2 = scanRuns(filter, midX,
							above, width, pattern, runs);
					if (r2 == null) break;
					bounds = r2;
					topEdge--;
					above--;
				}
				result[0] = new Point2(bounds[0], topEdge);
				result[1] = new Point2(bounds[1], topEdge);
				found = true;
				break;
			}
		}

		int y = topEdge + 1;
		int fp;

		if (found) {
			int idle = 0;
			int[] last = { (int) result[0].x, (int) result[1].x };
			// Vertical scan DOWN to find bottom.
			for (; y < height; y++) {
				final int[] row = scanRuns(filter, last[0], y,
						width, pattern, runs);
				if (row != null
						&& Math.abs(last[0] - row[0]) < DENSITY
						&& Math.abs(last[1] - row[1]) < DENSITY) {
					last = row;
					idle = 0;
				} else {
					if (idle > IDLE_SCANS) break;
					idle++;
				}
			}
			// Backs up over the misses to the last matched row: a match at row 40 followed by 27
			// misses breaks at row 67, giving 67 - 27 = 40.
			fp = y - (idle + 1);
			result[2] = new Point2(last[0], fp);
			result[3] = new Point2(last[1], fp);
		} else {
			fp = topEdge;
		}

		if (fp - topEdge < MIN_SEPARATION) {
			Arrays.fill(result, null);
		}
		return result;
	}

	/**
	 * Scores the summed deviation from the scaled pattern, divided by total width. It returns
	 * infinity when the runs are narrower in total than the pattern or any run is off by more than
	 * 0.8 units.
	 */
	public static float patternError(final int[] runs,
	                                  final int[] pattern) {
		final int len = runs.length;
		int totalRun = 0;
		int totalPat = 0;
		for (int i = 0; i < len; i++) {
			totalRun += runs[i];
			totalPat += pattern[i];
		}
		if (totalRun < totalPat) {
			return Float.POSITIVE_INFINITY;
		}

		// Pixels per pattern unit: runs totalling 34 against a pattern total of 17 give 2, so a
		// pattern width of 3 expects 6.
		final float sn = (float) totalRun / totalPat;

		final float threshold = 0.8f * sn;
		float error = 0;
		for (int i = 0; i < len; i++) {
			final float expected = pattern[i] * sn;
			final float written = runs[i];
			final float d = written > expected
					? written - expected : expected - written;
			if (d > threshold) {
				return Float.POSITIVE_INFINITY;
			}
			error += d;
		}
		return error / totalRun;
	}
}
