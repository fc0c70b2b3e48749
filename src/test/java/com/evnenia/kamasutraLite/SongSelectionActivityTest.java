/*
 * Opens SongSelectionActivity and checks its ad view and layout. It then clicks the Darbari button
 * and checks that PlayerActivity starts on song zero.
 */
package com.evnenia.kamasutraLite;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongSelectionActivityTest {

	@Test
	public void darbariButtonOpensPlayerOnSongZero() {
		// The index is set to 5 first, so a later 0 can only come from the click.
		PlayerActivity.selectedSongIndex = 5;
		Activity activity = Robolectric.buildActivity(SongSelectionActivity.class).setup().get();
		assertTrue(activity.findViewById(R.id.ad) instanceof AdView);
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		// The image's top margin is two ninths of the display height.
		assertEquals(height * 2 / 9, ((RelativeLayout.LayoutParams) activity.findViewById(R.id.imageView1)
				.getLayoutParams()).topMargin);

		activity.findViewById(R.id.imgBtnRagaDarbari).performClick();

		assertEquals(PlayerActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, PlayerActivity.selectedSongIndex);
	}
}
