/*
 * Runs MainActivity under Robolectric the way a person would drive it, printing one line of screen
 * state after each step. loadSong must run before the activity is built, so the shadow player
 * already knows the song's length when the activity sets its data source. screen reads views, the
 * private player and the next started intent, and picture, player and playing are also reused by
 * MainActivityTest. run reads the steps property and sends each step to a looper advance, a back
 * press, a rotation or a click on the named view.
 */
package com.welnotor.count_numbers_song;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.time.Duration;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start: does the host's part and no more. Robolectric stands in for the device; this
 * gives its media player the song's length, starts MainActivity, plays the steps named in the
 * system property steps and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/**
	 * Gives Robolectric's media player the shipped song, with the length read from the file as a
	 * device's decoder would.
	 */
	static void loadSong() throws Exception {
		AudioInputStream in = AudioSystem.getAudioInputStream(new File("src/main/res/drawable/numbers2.wav"));
		AudioFormat format = in.getFormat();
		// The header's frame count over the frame rate gives seconds, and times 1000 gives
		// milliseconds, truncated by the cast; for example, 1,058,400 frames at 44,100 frames a
		// second gives 24000.
		int duration = (int) (in.getFrameLength() * 1000 / format.getFrameRate());
		// Only the header values are needed, so the stream is closed without reading any samples.
		in.close();
		// The shadow looks up media info by this exact data source, so it must be the same string
		// the activity gives its player, or the player gets no length.
		String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.drawable.numbers2;
		// A preparation delay of 0 makes prepare finish at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(duration, 0));
	}

	/** The name of the drawable that setBackgroundResource or the layout gave a view. */
	static String picture(MainActivity activity, int id) {
		// Reads the resource id the background drawable was inflated from, and
		// getResourceEntryName turns it into the file's name without extension, such as bear2.
		int res = shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
		return activity.getResources().getResourceEntryName(res);
	}

	static MediaPlayer player(MainActivity activity) {
		// This is a reflective read of a private field, so it depends on the activity keeping the
		// name mPlayer.
		return ReflectionHelpers.getField(activity, "mPlayer");
	}

	static boolean playing(MainActivity activity) {
		return player(activity).isPlaying();
	}

	/** Turns the device to landscape, as the host reports it to the activity. */
	static void rotate(ActivityController<MainActivity> controller) {
		// Copies the current configuration so that only the orientation differs; Robolectric then
		// either recreates the activity or calls onConfigurationChanged, depending on what the
		// manifest declares the activity handles.
		Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
	}

	static String screen(MainActivity activity) {
		View number = activity.findViewById(R.id.btn2);
		ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progressbar);
		// btn2's picture is read only while it is visible and is otherwise reported as hidden.
		String line = "onebtn=" + picture(activity, R.id.onebtn)
				+ " btn2=" + (number.getVisibility() == View.VISIBLE ? picture(activity, R.id.btn2) : "hidden")
				+ " ask2=" + (activity.findViewById(R.id.ask2).getVisibility() == View.VISIBLE ? "shown" : "hidden")
				+ " " + (playing(activity) ? "playing" : "paused")
				+ " progress=" + bar.getProgress() + "/" + bar.getMax();
		// getNextStartedActivity removes the intent it returns, so each started activity is
		// printed once only.
		Intent started = shadowOf(activity).getNextStartedActivity();
		if (started != null)
			line += " started=" + started.getAction() + " " + started.getData();
		return line;
	}

	@Test
	public void run() throws Exception {
		// Sends android.util.Log output, including the stubs' ad and analytics lines, to standard
		// output.
		ShadowLog.stream = System.out;
		loadSong();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		System.out.println("open: " + screen(activity));
		// With no steps property the run prints the open screen and then ends.
		String steps = System.getProperty("steps", "").trim();
		// Steps are split on whitespace or commas, so "play_pause_btn,1000 back" gives three
		// steps.
		for (String step : steps.isEmpty() ? new String[0] : steps.split("[\\s,]+")) {
			if (step.matches("\\d+")) {
				// The main looper stays paused, so a number advances its clock by that many
				// milliseconds and runs whatever falls due.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step)));
			} else if (step.equals("back")) {
				activity.onBackPressed();
			} else if (step.equals("rotate")) {
				rotate(controller);
				// Tells whether the activity was recreated and whether it still asks for portrait.
				System.out.println("  same activity: " + (controller.get() == activity) + ", requested orientation portrait: "
						+ (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
			} else {
				// getIdentifier gives 0 for an unknown name, and the step then stops the run with
				// an exception.
				int id = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
				if (id == 0)
					throw new IllegalArgumentException("no view named " + step);
				View view = activity.findViewById(id);
				if (view.getVisibility() != View.VISIBLE) {
					System.out.println(step + ": hidden, not tapped");
					// A hidden view is not clicked, and no screen line is printed for that step.
					continue;
				}
				view.performClick();
			}
			System.out.println(step + ": " + screen(activity));
		}
		// Pausing and stopping lets onStop run, so its analytics report is printed too.
		controller.pause().stop();
		System.out.println("end: paused and stopped");
	}
}
