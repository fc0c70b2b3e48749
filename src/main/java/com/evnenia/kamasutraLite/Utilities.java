/*
 * Converts a playback position in milliseconds to clock text, and converts between that position
 * and a 0 to 100 bar percentage; the methods keep no state.
 */
package com.evnenia.kamasutraLite;

/**
 * Conversions between playback time, its text and the song bar's percentage.
 */
public class Utilities {

	/**
	 * Time as minutes:seconds with two-digit seconds, the hours first when there are any.
	 */
	public static String milliSecondsToTimer(long milliseconds) {
		long hours = milliseconds / (1000 * 60 * 60);
		long minutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
		long seconds = (milliseconds % (1000 * 60)) / 1000;
		String timer = hours > 0 ? hours + ":" : "";
		// Only the seconds get a leading zero: 65999 ms gives 1:05, and minutes are never padded.
		return timer + minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
	}

	/**
	 * The whole percentage of the track that has been played.
	 */
	public static int getProgressPercentage(long currentDuration, long totalDuration) {
		return (int) ((double) currentDuration / totalDuration * 100);
	}

	/**
	 * The position in milliseconds at a percentage of the track.
	 */
	public static int progressToTimer(int progress, int totalDuration) {
		// The long cast keeps progress times total from overflowing int before the division by
		// 100.
		return (int) ((long) progress * totalDuration / 100);
	}
}
