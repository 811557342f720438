/*
 * Checks MainActivity's behaviour one job per test, opening each test's activity as AppStart does,
 * with the song's length preloaded into the shadow media player. Time passes only when pass
 * advances the paused main looper, so the song's progress, picture changes and sequence chaining
 * are all stepped in exact milliseconds. Private state such as pos, mPlayer and animationHandler
 * is read or written by reflection, and the stubbed ad and analytics SDKs are checked through
 * their log lines.
 */
package com.welnotor.count_numbers_song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.StringBuilderPrinter;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.ads.Ad;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * One test for each job in MainActivity, opened as the app's start opens it (AppStart), then the
 * rules the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * These fields are rebuilt for every test by open, so no test sees another test's activity.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void open() throws Exception {
		// The song's length must be registered before the activity builds its player.
		AppStart.loadSong();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
	}

	private void pass(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private String picture(int id) {
		return AppStart.picture(activity, id);
	}

	private boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private boolean playing() {
		return AppStart.playing(activity);
	}

	private int progress() {
		return ((ProgressBar) activity.findViewById(R.id.progressbar)).getProgress();
	}

	/** Progress poll ticks waiting in the main looper's queue. */
	private int pendingPolls() {
		StringBuilder queue = new StringBuilder();
		Looper.getMainLooper().dump(new StringBuilderPrinter(queue), "");
		// Counts the queued entries that name MainActivity$1; splitting with -1 keeps trailing
		// empty pieces, so two matches give three pieces and a count of 2.
		return queue.toString().split("MainActivity\\$1", -1).length - 1;
	}

	private MediaPlayer player() {
		return AppStart.player(activity);
	}

	private List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void openingHidesTheActionBarKeepsTheScreenOnAndSizesTheBarToTheSong() {
		assertFalse(activity.getActionBar().isShowing());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals("background", picture(R.id.onebtn));
		// This equals the length loadSong read from the file, in milliseconds.
		assertEquals(24000, ((ProgressBar) activity.findViewById(R.id.progressbar)).getMax());
	}

	@Test
	public void playTapPlaysAndMovesTheProgressAndTheNextTapPauses() {
		// ask2 is shown first so that the tap can be seen to hide it.
		activity.findViewById(R.id.ask2).setVisibility(View.VISIBLE);
		tap(R.id.play_pause_btn);
		assertTrue(playing());
		assertEquals("button_state_pressed", picture(R.id.play_pause_btn));
		assertFalse(shown(R.id.ask2));
		pass(1000);
		int reached = progress();
		// This is a lower bound rather than 1000, so the exact timing of the progress poll is not
		// pinned down.
		assertTrue(reached > 800);

		tap(R.id.play_pause_btn);
		assertFalse(playing());
		assertEquals("button_state", picture(R.id.play_pause_btn));
		pass(1000);
		// While paused the progress stays where it was, even though the clock moves on.
		assertEquals(reached, progress());
	}

	@Test
	public void picturesAndNumbersFollowTheSong() {
		tap(R.id.play_pause_btn);
		pass(500);
		assertEquals("bear2", picture(R.id.onebtn));
		assertTrue(shown(R.id.btn2));
		assertEquals("one", picture(R.id.btn2));
		// At 22500 ms the same sequence is still showing, now with the number twenty.
		pass(22000);
		assertEquals("bear2", picture(R.id.onebtn));
		assertEquals("twenty", picture(R.id.btn2));
	}

	@Test
	public void aPositionOnAWindowBoundaryMatchesNoWindow() {
		// Writing pos and calling changeimage directly tests the window matching without running
		// the player.
		ReflectionHelpers.setField(activity, "pos", 100);
		activity.changeimage();
		assertEquals("background", picture(R.id.onebtn));
		ReflectionHelpers.setField(activity, "pos", 200);
		activity.changeimage();
		ReflectionHelpers.setField(activity, "pos", 300);
		activity.changeimage();
		// 200 set bear1; 300 sits on a boundary, so it matches nothing and leaves bear1 and the
		// hidden btn2 in place, while 301 falls in the next window.
		assertEquals("bear1", picture(R.id.onebtn));
		assertFalse(shown(R.id.btn2));
		ReflectionHelpers.setField(activity, "pos", 301);
		activity.changeimage();
		assertEquals("bear2", picture(R.id.onebtn));
		assertEquals("one", picture(R.id.btn2));
	}

	@Test
	public void onebtnPausesAPlayingSongAndDoesNothingWhenPaused() {
		// Tapping onebtn while paused must leave the song paused.
		tap(R.id.onebtn);
		assertFalse(playing());

		tap(R.id.play_pause_btn);
		tap(R.id.onebtn);
		assertFalse(playing());
		assertEquals("button_state", picture(R.id.play_pause_btn));
		tap(R.id.play_pause_btn);
		assertTrue(playing());
	}

	@Test
	public void restartPlaysFromTheStartKeepingTheChosenSequence() {
		tap(R.id.btntwo);
		pass(5000);
		activity.findViewById(R.id.ask2).setVisibility(View.VISIBLE);
		MediaPlayer old = player();
		tap(R.id.restart_btn);
		// The old player is released, which puts it in the END state, before a new one is made.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
		// Exactly one poll is queued, so restarting does not stack a second progress poll.
		assertEquals(1, pendingPolls());
		assertFalse(shown(R.id.ask2));
		assertTrue(playing());
		assertEquals(0, progress());
		pass(500);
		// The sequence chosen before the restart (chickdance, set by btntwo) is still in use.
		assertEquals("chickdance2", picture(R.id.onebtn));
		assertEquals("one", picture(R.id.btn2));
	}

	@Test
	public void eachSequenceButtonRestartsTheSongWithItsFrames() {
		// btnone comes last, so every tap switches away from a different sequence than its own.
		int[] buttons = { R.id.btntwo, R.id.btnthree, R.id.btnfour, R.id.btnone };
		String[] frames = { "chickdance1", "kidssn1", "jump1", "bear1" };
		tap(R.id.play_pause_btn);
		pass(3000);
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(R.id.ask2).setVisibility(View.VISIBLE);
			MediaPlayer old = player();
			tap(buttons[i]);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
			assertFalse(shown(R.id.ask2));
			assertEquals(0, progress());
			pass(250);
			assertEquals(frames[i], picture(R.id.onebtn));
		}
	}

	@Test
	public void theSequencesChainToFourThenAsk2ShowsAndTheChainStaysEnded() {
		tap(R.id.play_pause_btn);
		String[] next = { "chickdance", "kidssn", "jump" };
		for (String frames : next) {
			// Each 24000 ms is one full play of the song, after which the next sequence starts
			// playing with a single poll.
			pass(24000);
			assertTrue(playing());
			assertTrue(picture(R.id.onebtn).startsWith(frames));
			assertFalse(shown(R.id.ask2));
			assertEquals(1, pendingPolls());
		}
		pass(24000);
		// After the fourth sequence ends, the chain stops and asks for a rating.
		assertTrue(shown(R.id.ask2));
		assertFalse(playing());

		tap(R.id.btnone);
		assertFalse(shown(R.id.ask2));
		// A sequence chosen after the chain has ended plays once and then stops again.
		pass(24000);
		assertTrue(shown(R.id.ask2));
		assertFalse(playing());
		assertTrue(picture(R.id.onebtn).startsWith("bear"));
	}

	@Test
	public void rateAppOpensTheStoreListing() {
		tap(R.id.ask2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store listing is addressed by the app's package name.
		assertEquals("market://details?id=com.welnotor.count_numbers_song", intent.getDataString());
	}

	@Test
	public void backPausesTheSongAndTheScreenStays() {
		tap(R.id.play_pause_btn);
		activity.onBackPressed();
		assertFalse(playing());
		// Back pauses the song without finishing the activity.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void turningTheDeviceKeepsTheActivityInPortrait() {
		AppStart.rotate(controller);
		// Being the same object shows the activity was not recreated by the turn.
		assertSame(activity, controller.get());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
	}

	@Test
	public void aBannerIsRequestedOnEveryStartAndOnlyTheInterstitialIsShown() {
		assertEquals(1, logs("AdView").size());
		// Index 1 holds because the stub reports receipt inside loadAd, so "shown" is logged right
		// after "requested".
		assertEquals(1, logs("InterstitialAd").indexOf("interstitial shown"));
		activity.onReceiveAd((Ad) activity.findViewById(R.id.adViewMain));
		// A receive from the banner adds no further interstitial line.
		assertEquals(2, logs("InterstitialAd").size());

		controller.pause().stop().restart();
		// restart runs onStart again, which requests a second banner.
		assertEquals(2, logs("AdView").size());
	}

	@Test
	public void analyticsHearsTheScreenStartAndStop() {
		controller.pause().stop();
		assertEquals("[activityStart MainActivity, activityStop MainActivity]", logs("EasyTracker").toString());
	}

	@Test
	public void leavingDropsPendingAnimationsButNotTheProgressPoll() {
		tap(R.id.play_pause_btn);
		pass(500);
		int reached = progress();
		final boolean[] ran = { false };
		// A task is posted straight onto the activity's animation handler so that pause can be
		// seen to drop it.
		Handler animations = ReflectionHelpers.getField(activity, "animationHandler");
		animations.postDelayed(new Runnable() {
			public void run() {
				ran[0] = true;
			}
		}, 100);
		controller.pause();
		pass(500);
		assertFalse(ran[0]);
		// The progress still moves after pause, so the poll is not on the dropped handler.
		assertTrue(progress() > reached);
	}
}
