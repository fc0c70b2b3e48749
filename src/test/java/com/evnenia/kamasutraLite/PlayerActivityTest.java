/*
 * Drives PlayerActivity under Robolectric, with song zero given a fake ten-second length and the
 * main looper advanced to stand for time passing. Tests click buttons, then check the static
 * player state and the icons and texts on screen. PlayerActivity keeps its player, flags and song
 * lists in static fields, so setUp resets them before each test. tearDown restores the arrays that
 * twoSongs swaps out, so test order does not matter.
 */
package com.evnenia.kamasutraLite;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	ActivityController<PlayerActivity> controller;
	PlayerActivity activity;
	String[] songs, ragas, ragasDesc;

	@Before
	public void setUp() {
		// Robolectric decodes no sound: the song's length is given here, as a device's decoder would.
		Uri uri = Uri.parse("android.resource://com.evnenia.kamasutraLite/" + R.raw.song3);
		// MediaInfo(10000, 0) gives a 10000 ms duration and no preparation delay, which is why the
		// total reads 0:10 and a song has ended by 10100 ms.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
				new ShadowMediaPlayer.MediaInfo(10000, 0));
		// The player's fields are static and outlive each test.
		PlayerActivity.mp = null;
		PlayerActivity.isRepeat = PlayerActivity.isShuffle = false;
		PlayerActivity.selectedSongIndex = PlayerActivity.currentSongIndex = 0;
		PlayerActivity.volumeProgress = 100;
		// The original arrays are kept so tearDown can put them back after twoSongs.
		songs = PlayerActivity.songs;
		ragas = PlayerActivity.ragas;
		ragasDesc = PlayerActivity.ragasDesc;
		activity = open();
	}

	@After
	public void tearDown() {
		PlayerActivity.songs = songs;
		PlayerActivity.ragas = ragas;
		PlayerActivity.ragasDesc = ragasDesc;
	}

	/** A second entry in each list, so the end of a song can move to another. */
	private void twoSongs() {
		// Both entries play the same registered file, so only the raga texts tell them apart.
		PlayerActivity.songs = new String[] { songs[0], songs[0] };
		PlayerActivity.ragas = new String[] { ragas[0], "Raga 2" };
		PlayerActivity.ragasDesc = new String[] { ragasDesc[0], "(Two)" };
	}

	private PlayerActivity open() {
		controller = Robolectric.buildActivity(PlayerActivity.class).setup();
		return controller.get();
	}

	private static void play(long ms) {
		// Advancing the main looper's clock also moves the shadow player's position and runs the
		// tasks posted in that span, and the tests rely on both.
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private int icon(int id) {
		// This returns the resource the button's current drawable came from, so icon swaps can be
		// compared with R.drawable ids.
		return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void opensPlayingSongZeroAndKeepsItPlayingWhenReopened() {
		assertTrue(PlayerActivity.mp.isPlaying());
		assertEquals("Raga", text(R.id.txtRaga));
		assertEquals("(Darbari & Desh)", text(R.id.txtRagaDesc));
		assertEquals(PlayerActivity.quotes[0], text(R.id.txtQuote));
		for (int id : new int[] { R.id.txtRaga, R.id.txtRagaDesc, R.id.txtQuote }) {
			assertEquals("trajanpro_regular.otf", shadowOf(((TextView) activity.findViewById(id)).getTypeface())
					.getFontDescription().getFamilyName());
		}
		assertEquals(R.drawable.pause, icon(R.id.btnPlay));
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		// The raga title's top margin is a sixth of the display height.
		assertEquals(height / 6, ((RelativeLayout.LayoutParams) activity.findViewById(R.id.txtRaga)
				.getLayoutParams()).topMargin);

		play(4000);
		MediaPlayer player = PlayerActivity.mp;
		// Reopening must reuse the running static player: the same object, still playing, and at
		// or past 4000 ms, so it was not restarted.
		activity = open();
		assertTrue(player == PlayerActivity.mp && player.isPlaying());
		assertTrue(player.getCurrentPosition() >= 4000);
		assertEquals(R.drawable.pause, icon(R.id.btnPlay));
	}

	@Test
	public void playButtonPausesAndResumesAndAPausedSongStaysPausedWhenRotated() {
		play(2000);
		click(R.id.btnPlay);
		assertFalse(PlayerActivity.mp.isPlaying());
		assertEquals(R.drawable.play, icon(R.id.btnPlay));
		int paused = PlayerActivity.mp.getCurrentPosition();
		// recreate() acts as a rotation, and the new instance must keep both the pause and the
		// position.
		activity = controller.recreate().get();
		assertFalse(PlayerActivity.mp.isPlaying());
		assertEquals(paused, PlayerActivity.mp.getCurrentPosition());
		assertEquals(R.drawable.play, icon(R.id.btnPlay));
		assertEquals("Raga", text(R.id.txtRaga));
		click(R.id.btnPlay);
		assertTrue(PlayerActivity.mp.isPlaying());
		assertEquals(R.drawable.pause, icon(R.id.btnPlay));
	}

	@Test
	public void nextAndPrevSkipThreeSecondsButNotPastEitherEnd() {
		int start = PlayerActivity.mp.getCurrentPosition();
		// At the start, prev would go below zero, so the position must not change.
		click(R.id.btnPrev);
		assertEquals(start, PlayerActivity.mp.getCurrentPosition());
		click(R.id.btnNext);
		assertEquals(start + 3000, PlayerActivity.mp.getCurrentPosition());
		click(R.id.btnPrev);
		assertEquals(start, PlayerActivity.mp.getCurrentPosition());
		// After 8000 ms only about 2000 ms remain, less than the 3000 ms skip, so next must leave
		// the position alone.
		play(8000);
		int late = PlayerActivity.mp.getCurrentPosition();
		click(R.id.btnNext);
		assertEquals(late, PlayerActivity.mp.getCurrentPosition());
	}

	@Test
	public void repeatAndShuffleToggleAndExcludeEachOther() {
		click(R.id.btnRepeat);
		assertTrue(PlayerActivity.isRepeat);
		assertEquals(R.drawable.repeat1, icon(R.id.btnRepeat));
		click(R.id.btnShuffle);
		// Turning shuffle on must turn repeat off and reset its icon, and the reverse is checked
		// below.
		assertTrue(PlayerActivity.isShuffle && !PlayerActivity.isRepeat);
		assertEquals(R.drawable.shuffle1, icon(R.id.btnShuffle));
		assertEquals(R.drawable.repeat, icon(R.id.btnRepeat));
		click(R.id.btnRepeat);
		assertTrue(PlayerActivity.isRepeat && !PlayerActivity.isShuffle);
		assertEquals(R.drawable.shuffle, icon(R.id.btnShuffle));
		click(R.id.btnRepeat);
		assertFalse(PlayerActivity.isRepeat);
	}

	@Test
	public void progressShowsTimesAndBarAndSeekingMovesPlayback() {
		play(2500);
		// At 2500 ms the text truncates to 0:02, and 2500 of 10000 gives 25 on the bar.
		assertEquals("0:02", text(R.id.txtCurrentDuration));
		assertEquals("0:10", text(R.id.txtTotalDuration));
		SeekBar bar = activity.findViewById(R.id.songSeekBar);
		assertEquals(25, bar.getProgress());

		bar.setProgress(70);
		// The test calls onStopTrackingTouch as the end of a drag would, and expects 70 percent of
		// 10000 ms, which is 7000.
		activity.onStopTrackingTouch(bar);
		ShadowLooper.idleMainLooper();
		assertEquals(7000, PlayerActivity.mp.getCurrentPosition());
	}

	@Test
	public void volumeFollowsTheBarAcrossRecreation() {
		((SeekBar) activity.findViewById(R.id.volumeSeekBar)).setProgress(50);
		// A bar value of 50 is expected to give volume 0.5, and a reopened screen must show 50
		// again.
		assertEquals(0.5f, shadowOf(PlayerActivity.mp).getLeftVolume(), 0.001f);
		activity = open();
		assertEquals(50, ((SeekBar) activity.findViewById(R.id.volumeSeekBar)).getProgress());
		assertEquals(0.5f, shadowOf(PlayerActivity.mp).getRightVolume(), 0.001f);
	}

	@Test
	public void songEndGoesToTheNextRepeatsAndWrapsToTheFirst() {
		twoSongs();
		// 10100 ms is just past the 10000 ms length, so the song has ended and playback has moved
		// on to index 1.
		play(10100);
		assertEquals(1, PlayerActivity.currentSongIndex);
		assertEquals("Raga 2", text(R.id.txtRaga));

		click(R.id.btnRepeat);
		// With repeat on, the end of song 1 replays it instead of advancing.
		play(10100);
		assertEquals(1, PlayerActivity.currentSongIndex);
		assertTrue(PlayerActivity.mp.isPlaying());

		click(R.id.btnRepeat);
		// With repeat off again, the end of the last song wraps to index 0.
		play(10100);
		assertEquals(0, PlayerActivity.currentSongIndex);
		assertTrue(PlayerActivity.mp.isPlaying());
	}

	@Test
	public void shuffleAtSongEndPicksAnotherSong() {
		twoSongs();
		click(R.id.btnShuffle);
		play(10100);
		// With two songs, any song other than 0 is 1, so the random pick has only one possible
		// outcome.
		assertEquals(1, PlayerActivity.currentSongIndex);
	}

	@Test
	public void quoteTimerTaskShowsARandomQuoteAndTheTimerEndsWithTheScreen() {
		((TextView) activity.findViewById(R.id.txtQuote)).setText("");
		// The quote task is posted directly rather than waited for on the timer, and the cleared
		// text shows that it really ran.
		PlayerActivity.updateQuoteHandler.postDelayed(PlayerActivity.updateQuoteTask, 100);
		play(100);
		assertTrue(Arrays.asList(PlayerActivity.quotes).contains(text(R.id.txtQuote)));

		PlayerActivity old = activity;
		controller.recreate();
		try {
			// Timer.schedule throws IllegalStateException once the timer is cancelled, so the
			// exception shows the old screen cancelled its timer.
			old.myTimer.schedule(new TimerTask() {
				public void run() {
				}
			}, 1);
			fail("the old screen's timer still runs");
		} catch (IllegalStateException cancelled) {
		}
	}

	@Test
	public void resultWithCode100PlaysTheChosenSong() {
		click(R.id.btnPlay);
		// The result comes back with request code 1, result code 100 and a songIndex of 0; though
		// the click above paused the player, song 0 must play again.
		activity.onActivityResult(1, 100, new Intent().putExtra("songIndex", 0));
		assertTrue(PlayerActivity.mp.isPlaying());
		assertEquals(R.drawable.pause, icon(R.id.btnPlay));
		assertEquals(0, PlayerActivity.currentSongIndex);
	}
}
