/*
 * Plays a bundled raw audio track on one shared MediaPlayer, shows its title, description and a
 * quote, and drives play/pause, 3-second skips, repeat, shuffle, seek and volume controls. The
 * player, handlers, text views and seek bars are static, so they outlive a single screen instance
 * and can be reached from the static runnables; onCreate rebinds the views before anything posts
 * to them. playSong resets, prepares and starts the player, then starts a 100 ms loop that
 * refreshes the time labels and the seek bar. A timer swaps in a random quote every 20 seconds,
 * and onCompletion picks the next track by repeat, shuffle or list order.
 */
package com.evnenia.kamasutraLite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PlayerActivity extends Activity implements MediaPlayer.OnCompletionListener,
		SeekBar.OnSeekBarChangeListener {
	/**
	 * ragas, ragasDesc and songs are read with the same song index; quotes is read both by song
	 * index in playSong and at random by updateQuoteTask.
	 */
	static String[] ragas = { "Raga" };
	static String[] ragasDesc = { "(Darbari & Desh)" };
	static String[] quotes = {
			"Variety is necessary in love, so love is to be produced by means of variety",
			"A man should gather from the actions of the woman of what disposition she is, and in what way she likes to be enjoyed",
			"Whatever things may be done by one of the lovers to the other, the same should be returned by the other",
			"In short, nothing tends to increase love so much as the effects of marking with the nails, and biting",
			"Moreover, a girl forcibly enjoyed by one who does not understand the hearts of girls becomes nervous, uneasy, and dejected, and suddenly begins to hate the man who has taken advantage of her",
			"The man who is ingenious and wise, who is accompanied by a friend, and who knows the intentions of others, as also the proper time and place for doing everything, can gain over, very easily, even a woman who is very hard to be obtained",
			"Though a man loves a girl ever so much, he never succeeds in winning her without a great deal of talking",
			"Women are hardly ever known in their true light, though they may love men, or become indifferent towards them, may give them delight, or abandon them, or may extract from them all the wealth that they possess",
			"Thus a man practicing Dharma, Artha and Kama enjoys happiness both in this world and in the world to come" };
	static String[] songs = { "song3" };
	/**
	 * onCompletion reads both flags, checking repeat first; the two toggle buttons keep at most
	 * one of them true.
	 */
	static boolean isShuffle = false;
	static boolean isRepeat = false;
	/**
	 * Index of the track last loaded into mp; it starts at 0, so the first playSong(0) still loads
	 * because mp is not yet playing.
	 */
	public static int currentSongIndex;
	public static int selectedSongIndex = 0;
	/**
	 * Volume as 0-100 seek bar progress; dividing by 100 gives the 0.0-1.0 gain
	 * MediaPlayer.setVolume takes, e.g. 100 gives 1.0.
	 */
	public static int volumeProgress = 100;
	static TextView txtRaga;
	static TextView txtRagaDesc;
	static TextView txtQuote;
	static SeekBar songProgressBar;
	static SeekBar volumeProgressBar;
	static TextView txtCurrentDuration;
	static TextView txtTotalDuration;
	ImageButton btnPlay;
	ImageButton btnNext;
	ImageButton btnPrev;
	ImageButton btnRepeat;
	ImageButton btnShuffle;
	public static MediaPlayer mp;
	public static Handler mHandler = new Handler();
	/**
	 * The timer task runs on the timer's own thread, so it posts through this handler instead of
	 * changing the quote view directly.
	 */
	public static Handler updateQuoteHandler = new Handler();
	Timer myTimer;

	/* Background Jobs */
	public static Runnable updateQuoteTask = new Runnable() {
		public void run() {
			// A fresh Random picks any index from 0 to quotes.length - 1, so the same quote can
			// appear twice in a row.
			Random rand = new Random();
			txtQuote.setText(quotes[rand.nextInt(quotes.length)]);
		}
	};

	public static Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			// Both values are in milliseconds; the progress goes onto a bar whose max playSong
			// sets to 100.
			long totalDuration = mp.getDuration();
			long currentDuration = mp.getCurrentPosition();

			txtTotalDuration.setText(Utilities.milliSecondsToTimer(totalDuration));
			txtCurrentDuration.setText(Utilities.milliSecondsToTimer(currentDuration));

			int progress = Utilities.getProgressPercentage(currentDuration, totalDuration);
			songProgressBar.setProgress(progress);

			// Re-posting itself every 100 ms keeps the loop running until removeCallbacks is
			// called from the seek bar touch handlers.
			mHandler.postDelayed(this, 100);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.player);
		// Loads a banner ad into the layout's ad view with a default request.
		AdView adview = findViewById(R.id.ad);
		AdRequest adRequest = new AdRequest();
		adview.loadAd(adRequest);

		Display display = getWindowManager().getDefaultDisplay();
		int displayHeight = display.getHeight();

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
		layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		// The raga title sits a sixth of the way down the screen, e.g. a 1200 px display gives a
		// 200 px top margin.
		layoutParams.topMargin = displayHeight / 6;

		txtRaga = findViewById(R.id.txtRaga);
		txtRaga.setLayoutParams(layoutParams);
		txtRagaDesc = findViewById(R.id.txtRagaDesc);
		txtTotalDuration = findViewById(R.id.txtTotalDuration);
		txtCurrentDuration = findViewById(R.id.txtCurrentDuration);
		txtQuote = findViewById(R.id.txtQuote);

		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"trajanpro_regular.otf");

		txtRaga.setTypeface(myTypeface);
		txtRagaDesc.setTypeface(myTypeface);
		txtQuote.setTypeface(myTypeface);

		btnPlay = findViewById(R.id.btnPlay);
		btnNext = findViewById(R.id.btnNext);
		btnPrev = findViewById(R.id.btnPrev);
		btnRepeat = findViewById(R.id.btnRepeat);
		btnShuffle = findViewById(R.id.btnShuffle);
		songProgressBar = findViewById(R.id.songSeekBar);
		volumeProgressBar = findViewById(R.id.volumeSeekBar);
		myTimer = new Timer();
		// Fires first after 20 s and then every 20 s; it only posts updateQuoteTask, which runs
		// 100 ms later.
		myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				updateQuoteHandler.postDelayed(updateQuoteTask, 100);
			}
		}, 20000, 20000);

		// Only the first creation builds the player and sets its volume. A later creation keeps
		// the existing player and shows the pause icon if it is already playing; a paused song
		// stays paused where it was when the screen is re-created, e.g. rotated.
		boolean keepPaused = savedInstanceState != null && mp != null && !mp.isPlaying();
		if (mp == null) {
			mp = new MediaPlayer();
			volumeProgressBar.setMax(100);
			volumeProgressBar.setProgress(volumeProgress);
			mp.setVolume(volumeProgress / 100f,
					volumeProgress / 100f);
		} else if (mp.isPlaying()) {
			btnPlay.setImageResource(R.drawable.pause);
		}
		// Re-synced here because the first-creation branch, which also sets it, is skipped when mp
		// already exists.
		volumeProgressBar.setProgress(volumeProgress);
		if (keepPaused) {
			// The paused song is not restarted; the new views are refilled from currentSongIndex
			// so they show the paused track.
			txtRaga.setText(ragas[currentSongIndex]);
			txtRagaDesc.setText(ragasDesc[currentSongIndex]);
			txtQuote.setText(quotes[currentSongIndex]);
		} else {
			// If that track is already playing, playSong only refreshes the labels instead of
			// restarting it.
			playSong(selectedSongIndex);
		}
		songProgressBar.setOnSeekBarChangeListener(this);
		volumeProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				volumeProgressBar.setProgress(progress);
				// For example, progress 50 becomes 0.5 gain on both channels; saving it in the
				// static field lets the next creation restore the bar.
				mp.setVolume(progress / 100f, progress / 100f);
				volumeProgress = progress;
			}
		});
		mp.setOnCompletionListener(this);

		btnPlay.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				if (mp.isPlaying()) {
					if (mp != null) {
						mp.pause();
						// Changing button image to play button
						btnPlay.setImageResource(R.drawable.play);
					}
				} else {
					// Resume song
					if (mp != null) {
						mp.start();
						// Changing button image to pause button
						btnPlay.setImageResource(R.drawable.pause);
					}
				}

			}
		});

		btnNext.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				if (mp.isPlaying()) {
					// Skips 3 s forward, e.g. 10000 ms to 13000 ms, and does nothing if that would
					// reach or pass the duration or if playback is paused.
					int currentPosition = mp.getCurrentPosition();
					currentPosition = currentPosition + 3000;
					if (currentPosition < mp.getDuration()) {
						mp.seekTo(currentPosition);
					}
				}

			}
		});

		btnPrev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				if (mp.isPlaying()) {
					int currentPosition = mp.getCurrentPosition();
					// Skips 3 s back; from 3000 ms or less the result is 0 or below, so no seek
					// happens.
					currentPosition = currentPosition - 3000;
					if (currentPosition > 0) {
						mp.seekTo(currentPosition);
					}
				}

			}
		});

		btnRepeat.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				if (isRepeat) {
					isRepeat = false;
					btnRepeat.setImageResource(R.drawable.repeat);
				} else {
					isRepeat = true;
					// Turning repeat on clears shuffle and resets its icon, so only one mode is
					// active when onCompletion runs.
					isShuffle = false;
					btnRepeat.setImageResource(R.drawable.repeat1);
					btnShuffle.setImageResource(R.drawable.shuffle);
				}

			}
		});

		btnShuffle.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				if (isShuffle) {
					isShuffle = false;
					btnShuffle.setImageResource(R.drawable.shuffle);
				} else {
					// Mirrors the repeat toggle: turning shuffle on clears repeat and resets the
					// repeat icon.
					isShuffle = true;
					isRepeat = false;
					btnShuffle.setImageResource(R.drawable.shuffle1);
					btnRepeat.setImageResource(R.drawable.repeat);
				}

			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each creation starts its own quote timer, so it ends with its screen.
		myTimer.cancel();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Result code 100 carries the chosen track in the songIndex extra; other results leave
		// playback alone.
		if (resultCode == 100) {
			selectedSongIndex = data.getExtras().getInt("songIndex");
			playSong(selectedSongIndex);
		}
	}

	public void playSong(int songIndex) {
		// The same track is already playing, so only the labels are refreshed and the song does
		// not restart.
		if (songIndex == currentSongIndex && mp.isPlaying()) {
			txtRaga.setText(ragas[songIndex]);
			txtRagaDesc.setText(ragasDesc[songIndex]);
			txtQuote.setText(quotes[songIndex]);
		} else {
			// Play selected song
			try {
				// reset returns the player to its idle state so a new data source can be set even
				// while a track is loaded.
				mp.reset();

				// look up the song as a raw resource
				int resID = getResources().getIdentifier(songs[songIndex],
						"raw", getPackageName());

				Uri uri = Uri.parse("android.resource://com.evnenia.kamasutraLite/"
						+ resID);
				mp.setDataSource(this, uri);
				// prepare blocks until the track is ready; calling start on an unprepared player
				// would throw IllegalStateException.
				mp.prepare();

				mp.start();
				// The index and labels change only after start returns, so a failed load keeps the
				// previous index.
				currentSongIndex = songIndex;
				txtRaga.setText(ragas[songIndex]);
				txtRagaDesc.setText(ragasDesc[songIndex]);
				txtQuote.setText(quotes[songIndex]);

				// Changing Button Image to pause image
				btnPlay.setImageResource(R.drawable.pause);
				// set Progress bar values
				songProgressBar.setProgress(0);
				songProgressBar.setMax(100);

				// Updating progress bar
				updateProgressBar();
			} catch (IllegalArgumentException e) {
				// A load error is printed and the player is left reset, with the labels and
				// progress loop untouched.
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Update timer on seekbar
	 * */
	public void updateProgressBar() {
		// The first refresh runs 100 ms later, and mUpdateTimeTask keeps re-posting itself after
		// that.
		mHandler.postDelayed(mUpdateTimeTask, 100);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromTouch) {

	}

	/**
	 * When user starts moving the progress handler
	 * */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// remove message Handler from updating progress bar
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * When user stops moving the progress hanlder
	 * */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		mHandler.removeCallbacks(mUpdateTimeTask);
		int totalDuration = mp.getDuration();
		// Maps the bar's 0-100 progress back to a millisecond position within totalDuration; after
		// the seek the refresh loop restarts.
		int currentPosition = Utilities.progressToTimer(seekBar.getProgress(),
				totalDuration);

		// forward or backward to certain seconds
		mp.seekTo(currentPosition);

		// update timer progress again
		updateProgressBar();
	}

	/**
	 * On Song Playing completed if repeat is ON play same song again if shuffle
	 * is ON play random song
	 * */
	@Override
	public void onCompletion(MediaPlayer arg0) {

		// check for repeat is ON or OFF
		if (isRepeat) {
			// repeat is on play same song again
			playSong(selectedSongIndex);
		} else if (isShuffle) {
			// shuffle is on - play a random song
			Random rand = new Random();
			// With more than one song, draws random indices until one differs from the current
			// track; with a single song the loop is skipped and the same track plays again.
			while (songs.length > 1 && selectedSongIndex == currentSongIndex) {
				selectedSongIndex = rand.nextInt(songs.length);
			}
			playSong(selectedSongIndex);
		} else {
			// no repeat or shuffle ON - play next song
			if (selectedSongIndex < (songs.length - 1)) {
				// Without repeat or shuffle, playback advances to the next index and wraps to 0
				// after the last; with one song that means index 0 again.
				playSong(selectedSongIndex + 1);
				selectedSongIndex = selectedSongIndex + 1;
			} else {
				// play first song
				playSong(0);
				selectedSongIndex = 0;
			}
		}
	}
}
