/*
 * Fixes the Utilities timer text format and its percentage conversions with worked values.
 */
package com.evnenia.kamasutraLite;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UtilitiesTest {

	@Test
	public void timerTextHasTwoDigitSecondsAndHoursOnlyWhenThereAreAny() {
		assertEquals("1:05", Utilities.milliSecondsToTimer(65999));
		// 3723000 ms is 1 h 2 min 3 s, and the minutes stay unpadded.
		assertEquals("1:2:03", Utilities.milliSecondsToTimer(3723000));
	}

	@Test
	public void percentageAndItsInverse() {
		assertEquals(33, Utilities.getProgressPercentage(100000, 300000));
		assertEquals(150000, Utilities.progressToTimer(50, 300000));
	}
}
