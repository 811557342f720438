/*
 * Plays a counting song and animates two image buttons in step with it by switching drawables at
 * fixed millisecond positions in the track. Tapping play starts the MediaPlayer and a 100 ms
 * Handler poll, which stores the position in pos and passes it to one of four image sequences
 * selected by newcycle. Each sequence matches pos against time windows and uses k so that a
 * window's images are set only once. Past 23500 ms, sequences one to three restart the song into
 * the next sequence while animalcycle is 1. Sequence four instead shows ask2 and sets animalcycle
 * to 2.
 */
package com.welnotor.count_numbers_song;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;

/**
 * Registered in onCreate as the interstitial's AdListener; of the listener callbacks, only
 * onReceiveAd does anything.
 */
public class MainActivity extends Activity implements AdListener { 
    
	/**
	 * Created and loaded in onCreate with this activity as its listener; onReceiveAd shows it once
	 * it arrives.
	 */
	InterstitialAd interstitial;
	
    /**
     * Current song player. initPlayer overwrites this field with a new instance, so the restart
     * paths release the old one first; a released player must not be used again.
     */
    private MediaPlayer mPlayer;
	/**
	 * Its maximum is the track length in ms, set by initPlayer, so a position maps straight onto
	 * it; with a 24000 ms track, position 12000 fills half the bar.
	 */
	private ProgressBar progressBar;
	/**
	 * True while the song was started through playOrPauseMusic. That method toggles on it,
	 * launchMyfirst clears it on pause, and the restart paths clear it so their playOrPauseMusic
	 * call starts playback instead of pausing.
	 */
	private boolean playButtonPressed = false;
	/**
	 * Carries the 100 ms position poll posted by startPlayProgressUpdater.
	 */
	private Handler handler = new Handler();
	/**
	 * Only onPause and resetBGImages use this handler and animationState: onPause clears its
	 * queue, and resetBGImages replaces it and zeroes the state.
	 */
	private Handler animationHandler = new Handler();
	private int animationState = 0;
	/**
	 * Last playback position in ms. startPlayProgressUpdater writes it just before calling a
	 * sequence method, and that method reads it to pick a time window.
	 */
	private int pos = 0;
	/**
	 * Marker of the last window applied. Each window writes its own value from 2 to 42 and is
	 * skipped while k already holds that value, so a window's images are set on its first poll
	 * rather than every 100 ms. Restart paths write 1, 49 or 50, values no window uses, so the
	 * next matching window always fires.
	 */
	private int k = 1;
	/**
	 * Selects which image sequence the poll drives: 1 calls changeimage, 2 changeimagetwo, 3
	 * changeimagethree and 4 changeimagefour. It is changed by the end steps of sequences 1 to 3
	 * and by the four animal-start handlers.
	 */
	private int newcycle =1;
	/**
	 * Stays 1 during the first automatic pass through the four sequences. changeimagefour sets it
	 * to 2 when its track ends. From then on, the end of sequences 1 to 3 shows ask2 instead of
	 * advancing.
	 */
	private int animalcycle =1;
	static final MediaPlayer STATE_PLAYER = null;
	
	boolean firstLoad = true;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Build.VERSION.SDK holds the API level as a string, so it is parsed before comparing. The
		// action bar is hidden only from HONEYCOMB_MR2 (API 13) upward, and the SuppressLint
		// annotation covers the getActionBar call.
		if(Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			ActionBar aBar = getActionBar();
			aBar.hide();
		}
		// Must come before every findViewById in this class, including the one inside initPlayer,
		// or those lookups find no views.
		setContentView(R.layout.activity_main);
		
		// Keeps the display on while this window is shown, so the screen does not dim while the
		// song plays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);		
		
		// Locks the activity to portrait; onConfigurationChanged requests it again.
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ImageButton element1= (ImageButton)findViewById(R.id.onebtn); 
		// Initial image for the main button until the first sequence window replaces it.
		element1.setBackgroundResource(R.drawable.background);
		
		
	// Builds the player before any play tap. playOrPauseMusic and the poll use mPlayer and
	// progressBar without null checks.
	initPlayer();
	// The interstitial is requested at launch; onReceiveAd shows it as soon as it loads.
	interstitial = new InterstitialAd(this);
	interstitial.setAdListener(this);
	interstitial.loadAd(new AdRequest());
	}
	
	/**
	 * Builds a fresh player for the song resource and sizes the progress bar to it. Callers that
	 * restart the song call mPlayer.release() on the old instance first.
	 */
	public void initPlayer() {
		// MediaPlayer.create loads the song from the numbers2 resource id; this player's duration
		// then sizes the progress bar.
		mPlayer = MediaPlayer.create(this, R.drawable.numbers2);
		// Exceptions from prepare are only printed, so initPlayer carries on and sizes the
		// progress bar from the player that create returned.
		try {
			mPlayer.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		// Duration and position both count milliseconds, so startPlayProgressUpdater can pass
		// getCurrentPosition straight to setProgress.
		progressBar.setMax(mPlayer.getDuration());
		}

	/**
	 * Opens this app's store listing through the market scheme. The ActivityNotFoundException
	 * that startActivity throws when no installed app handles that scheme is only printed.
	 */
	public void rateApp(View v)
	{
		// The package name comes from the tapped view's context, so the link names this app's own
		// listing.
		Uri uri = Uri.parse("market://details?id=" + v.getContext().getPackageName());
		 Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		 try {
			 v.getContext().startActivity(goToMarket);
		 } catch (ActivityNotFoundException e) {
			 e.printStackTrace();
		 }
		 

	}
	
	/**
	 * Pause-only counterpart to playOrPauseMusic: it does nothing when nothing is playing and
	 * never starts playback. The view argument is not read, which lets onBackPressed pass null.
	 */
	public void launchMyfirst(View view) {

	    ImageButton img = (ImageButton)findViewById(R.id.play_pause_btn);

		if (playButtonPressed) {
			img.setBackgroundResource(R.drawable.button_state);		
			playButtonPressed = false;
			// Pausing also ends the poll: the next tick sees isPlaying false and posts nothing.
			mPlayer.pause();
		}
	}
	
	/**
	 * super is not called, so Back only pauses the song and never closes the activity. It pauses as
	 * launchMyfirst does, so the next play-button tap starts playback.
	 */
	public void onBackPressed() {  
	    launchMyfirst(null); 
	  }

    /**
     * Requests portrait again whenever a configuration change is delivered to this activity.
     */
    public void onConfigurationChanged(Configuration newConfig) {
       super.onConfigurationChanged(newConfig);


       setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }
	
/**
 * Toggles playback based on playButtonPressed. Starting also launches the position poll and hides
 * ask2. Pausing needs no handler call, because the pending poll stops on its own once isPlaying is
 * false.
 */
public void playOrPauseMusic() {  //When the user click on the music image..
	
    ImageButton img = (ImageButton)findViewById(R.id.play_pause_btn);

	if (playButtonPressed) {
		img.setBackgroundResource(R.drawable.button_state);		
		playButtonPressed = false;
		mPlayer.pause();
	} else {
		img.setBackgroundResource(R.drawable.button_state_pressed);		
		// Playback starts before the poll, so the first startPlayProgressUpdater call can see
		// isPlaying true and schedule the next tick.
		mPlayer.start();
		startPlayProgressUpdater();
		playButtonPressed = true;
		ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
		// ask2 stays hidden while the song plays; the sequence end steps show it again.
		askMore.setVisibility(View.INVISIBLE);
	}
}

	/**
	 * Wrapper around playOrPauseMusic with the View-argument shape that android:onClick handlers
	 * use; v is not read.
	 */
	public void playOrPause(View v) {
		playOrPauseMusic();	

	}

	/**
	 * Polls the player. While it is playing, this updates the progress bar, stores the position in
	 * pos, runs the sequence chosen by newcycle and schedules itself again. Once playback stops, a
	 * call posts nothing, so the loop ends until playOrPauseMusic starts it again.
	 */
	public void startPlayProgressUpdater() {

	   if (mPlayer.isPlaying()) {
		progressBar.setProgress(mPlayer.getCurrentPosition());
		
		pos = mPlayer.getCurrentPosition();
		
		// These are separate ifs, not else-ifs, so a sequence that switches newcycle at its end
		// hands over within the same poll. Example: changeimage past 23500 restarts the song and
		// sets newcycle to 2, so the newcycle==2 test below then calls changeimagetwo with
		// whatever pos now holds.
		if (newcycle==1){changeimage();
		}
		if (newcycle==2){changeimagetwo();
		}
		if (newcycle==3){changeimagethree();
		}
		if (newcycle==4){changeimagefour();
		}
		
		
			
		// Each tick re-enters this method, which checks isPlaying again before doing anything.
		Runnable notification = new Runnable() {
		    public void run() {
		        startPlayProgressUpdater();
		    }
		};
		// 100 ms between polls. A window narrower than the real gap between two polls can pass
		// with no match. The narrowest window here is 100 to 300. A tick still pending from an
		// earlier call is dropped first, so a restart leaves one poll running.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(notification,100);
	   }
	
	}
	
	/**
	 * Sequence 1. Open windows of song position in ms alternate bear1 and bear2 on onebtn, and
	 * every second window also sets btn2 to the next number drawable, from one to twenty.
	 * Boundaries are excluded, so a poll at exactly 300 matches no window. Example: pos 1450 falls
	 * in 1200 to 1700. If k is not 5, the block sets bear2 and two and writes 5, and a poll at
	 * 1550 then skips it.
	 */
	public void changeimage() {
		if ((pos>100) && (pos<300) && (k != 2) ) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 2;
		}
		if ((pos>300) && (pos<700) && (k != 3)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.one);
			// btn2 first appears here, showing the number one.
			button2.setVisibility(View.VISIBLE);
			k = 3;
			}
		// Without the k test, a 500 ms window such as this one would be applied on about five
		// successive 100 ms polls instead of once.
		if ((pos>700) && (pos<1200) && (k != 4)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 4;
			}
		if ((pos>1200) && (pos<1700) && (k != 5)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.two);
			
			k = 5;
			}
		if ((pos>1700) && (pos<2200) && (k != 6)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 6;
		}
		
		if ((pos>2200) && (pos<2700) && (k != 7)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.three);
			
			k = 7;
			}
		if ((pos>2700) && (pos<3200) && (k != 8)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 8;
			
		}
		if ((pos>3200) && (pos<3700) && (k != 9)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.four);
			k = 9;
			}
		
		if ((pos>3700) && (pos<4200) && (k != 10)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 10;
			}
		if ((pos>4200) && (pos<4700) && (k != 11)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.five);
			k = 11;
		}
		
		if ((pos>4700) && (pos<5200) && (k != 12)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 12;
		}
		
		if ((pos>5200) && (pos<5700) && (k != 13)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.six);
			k = 13;
			}
		if ((pos>5700) && (pos<6200) && (k != 14)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 14;
			}
		if ((pos>6200) && (pos<6700) && (k != 15)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seven);
			k = 15;
			}
		
		// This window spans 1400 ms instead of 500, so bear1 stays up longer between seven and
		// eight; 14700 to 16100 and 18700 to 20200 are the other long windows.
		if ((pos>6700) && (pos<8100) && (k != 16)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 16;
			}
		if ((pos>8100) && (pos<8600) && (k != 17)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eight);
			k = 17;
		}
		
		if ((pos>8600) && (pos<9100) && (k != 18)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 18;
		}
		
		if ((pos>9100) && (pos<9600) && (k != 19)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nine);
			k = 19;
			}
		if ((pos>9600) && (pos<10100) && (k != 20)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 20;
			}
		if ((pos>10100) && (pos<10600) && (k != 21)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.ten);
			k = 21;
			}
		
		if ((pos>10600) && (pos<11200) && (k != 22)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 22;
			}
		if ((pos>11200) && (pos<11700) && (k != 23)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eleven);
			k = 23;
		}
		
		if ((pos>11700) && (pos<12200) && (k != 24)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 24;
		}
		
		if ((pos>12200) && (pos<12700) && (k != 25)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twelve);
			k = 25;
			}
		if ((pos>12700) && (pos<13200) && (k != 26)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 26;
			}
		if ((pos>13200) && (pos<13700) && (k != 27)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.thirteen);
			k = 27;
		}
		
		if ((pos>13700) && (pos<14200) && (k != 28)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 28;
		}
		
		if ((pos>14200) && (pos<14700) && (k != 29)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fourteen);
			k = 29;
			}
		if ((pos>14700) && (pos<16100) && (k != 30)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 30;
			}
		if ((pos>16100) && (pos<16600) && (k != 31)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fifteen);
			k = 31;
		}
		
		if ((pos>16600) && (pos<17200) && (k != 32)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 32;
		}
		
		if ((pos>17200) && (pos<17700) && (k != 33)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.sixteen);
			k = 33;
			}
		
		if ((pos>17700) && (pos<18200) && (k != 34)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 34;
			}
		if ((pos>18200) && (pos<18700) && (k != 35)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seventeen);
			k = 35;
		}
		
		if ((pos>18700) && (pos<20200) && (k != 36)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 36;
		}
		
		if ((pos>20200) && (pos<20700) && (k != 37)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eighteen);
			k = 37;
			}
		if ((pos>20700) && (pos<21200) && (k != 38)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 38;
			}
		if ((pos>21200) && (pos<21700) && (k != 39)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nineteen);
			k = 39;
			}
		
		if ((pos>21700) && (pos<22200) && (k != 40)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 40;
		}
		
		// This window and the next overlap between 22800 and 22900. A poll there runs both in
		// order: this block writes k=41, then the next sees k!=42 and writes 42. The following
		// poll repeats both, so each poll in the overlap ends with bear1 on onebtn and twenty on
		// btn2.
		if ((pos>22200) && (pos<22900) && (k != 41)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twenty);
			k = 41;
			}
		
		if ((pos>22800) && (pos<23400) && (k != 42)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.bear1);
			k = 42;
			}
		
		// End step; positions from 23400 to 23500 match nothing. While animalcycle is 1, the song
		// restarts into sequence 2. restart1 runs while newcycle is still 1, so its per-sequence
		// branches are skipped, and newcycle is switched afterwards.
		if ((pos>23500)  && (animalcycle ==1)) {
			restart1();
			newcycle = 2;}
		
		else if ((pos>23500)  && (animalcycle !=1)) {
			ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
				askMore.setVisibility(View.VISIBLE);
				}
	}
	
	/**
	 * Starts sequence 1 by hand: hides ask2, restarts the song, then selects the sequence.
	 * restart1 runs with the previous newcycle still set, so its immediate call goes to the
	 * sequence that was running. k=50 is a value no window uses, so the chosen sequence's first
	 * matching window fires.
	 */
	public void bearStart(View v) {  
		ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
		askMore.setVisibility(View.INVISIBLE);
		restart1();
		newcycle=1;
		k=50;
	  }
	
	/**
	 * Same steps as bearStart, but selects sequence 2.
	 */
	public void catStart (View v) {  
		ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
		askMore.setVisibility(View.INVISIBLE);
		restart1();
		newcycle=2;
		k=50;
	  }
	/**
	 * Selects sequence 3 the same way.
	 */
	public void dogStart (View v) {  
		ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
		askMore.setVisibility(View.INVISIBLE);
		restart1();
		newcycle=3;
		k=50;
	  }
	/**
	 * Selects sequence 4 the same way; its end sets animalcycle to 2 again, so the automatic chain
	 * stays off.
	 */
	public void monkeyStart (View v) {  
		ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
		askMore.setVisibility(View.INVISIBLE);
		restart1();
		newcycle=4;
		k=50;
	  }
	
	/**
	 * Sequence 4 uses the same time windows and number drawables as changeimage. On onebtn it runs
	 * through jump1 to jump7 in a fixed, irregular order instead of alternating two images. Unlike
	 * the other sequences, its end step never restarts the song.
	 */
	public void changeimagefour() {
		if ((pos>100) && (pos<300) && (k != 2) ) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			k = 2;
		}
		if ((pos>300) && (pos<700) && (k != 3)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.one);
			button2.setVisibility(View.VISIBLE);
			k = 3;
			}
		if ((pos>700) && (pos<1200) && (k != 4)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			k = 4;
			}
		if ((pos>1200) && (pos<1700) && (k != 5)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.two);
			k = 5;
			}
		if ((pos>1700) && (pos<2200) && (k != 6)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			k = 6;
		}
		
		if ((pos>2200) && (pos<2700) && (k != 7)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump3);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.three);
			k = 7;
			}
		if ((pos>2700) && (pos<3200) && (k != 8)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			k = 8;
			
		}
		if ((pos>3200) && (pos<3700) && (k != 9)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.four);
			k = 9;
			}
		
		if ((pos>3700) && (pos<4200) && (k != 10)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump6);
			k = 10;
			}
		if ((pos>4200) && (pos<4700) && (k != 11)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.five);
			k = 11;
		}
		
		if ((pos>4700) && (pos<5200) && (k != 12)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump3);
			k = 12;
		}
		
		if ((pos>5200) && (pos<5700) && (k != 13)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.six);
			k = 13;
			}
		if ((pos>5700) && (pos<6200) && (k != 14)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			k = 14;
			}
		if ((pos>6200) && (pos<6700) && (k != 15)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump3);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seven);
			k = 15;
			}
		
		// jump6 holds through this 1400 ms window, the first of the three long gaps shared with
		// the other sequences.
		if ((pos>6700) && (pos<8100) && (k != 16)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump6);
			k = 16;
			}
		if ((pos>8100) && (pos<8600) && (k != 17)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump5);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eight);
			k = 17;
		}
		
		if ((pos>8600) && (pos<9100) && (k != 18)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump4);
			k = 18;
		}
		
		if ((pos>9100) && (pos<9600) && (k != 19)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump5);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nine);
			k = 19;
			}
		if ((pos>9600) && (pos<10100) && (k != 20)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump7);
			k = 20;
			}
		if ((pos>10100) && (pos<10600) && (k != 21)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump3);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.ten);
			k = 21;
			}
		
		if ((pos>10600) && (pos<11200) && (k != 22)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump7);
			k = 22;
			}
		if ((pos>11200) && (pos<11700) && (k != 23)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eleven);
			k = 23;
		}
		
		if ((pos>11700) && (pos<12200) && (k != 24)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			k = 24;
		}
		
		if ((pos>12200) && (pos<12700) && (k != 25)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump3);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twelve);
			k = 25;
			}
		if ((pos>12700) && (pos<13200) && (k != 26)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump6);
			k = 26;
			}
		if ((pos>13200) && (pos<13700) && (k != 27)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump7);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.thirteen);
			k = 27;
		}
		
		if ((pos>13700) && (pos<14200) && (k != 28)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump5);
			k = 28;
		}
		
		if ((pos>14200) && (pos<14700) && (k != 29)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fourteen);
			k = 29;
			}
		if ((pos>14700) && (pos<16100) && (k != 30)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump4);
			k = 30;
			}
		if ((pos>16100) && (pos<16600) && (k != 31)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump3);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fifteen);
			k = 31;
		}
		
		if ((pos>16600) && (pos<17200) && (k != 32)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			k = 32;
		}
		
		if ((pos>17200) && (pos<17700) && (k != 33)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.sixteen);
			k = 33;
			}
		
		if ((pos>17700) && (pos<18200) && (k != 34)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump4);
			k = 34;
			}
		if ((pos>18200) && (pos<18700) && (k != 35)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seventeen);
			k = 35;
		}
		
		if ((pos>18700) && (pos<20200) && (k != 36)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			k = 36;
		}
		
		if ((pos>20200) && (pos<20700) && (k != 37)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eighteen);
			k = 37;
			}
		if ((pos>20700) && (pos<21200) && (k != 38)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			k = 38;
			}
		if ((pos>21200) && (pos<21700) && (k != 39)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nineteen);
			k = 39;
			}
		
		if ((pos>21700) && (pos<22200) && (k != 40)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump6);
			k = 40;
		}
		
		if ((pos>22200) && (pos<22900) && (k != 41)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump7);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twenty);
			k = 41;
			}
		
		if ((pos>22800) && (pos<23400) && (k != 42)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.jump1);
			k = 42;
			}
		
	// Past 23500 this shows ask2 and sets animalcycle to 2 on every poll until playback stops.
	// newcycle stays 4, so restart replays this sequence until an animal button picks another.
	if ((pos>23500) ){
		ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
		askMore.setVisibility(View.VISIBLE);
		animalcycle = 2;
		}
		
			}

	
	/**
	 * Sequence 2 uses the same windows and numbers as changeimage, switching onebtn among
	 * chickdance1 to chickdance4. Like changeimage, it chains forward at its end, here into
	 * sequence 3.
	 */
	public void changeimagetwo() {
		if ((pos>100) && (pos<300) && (k != 2) ) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 2;
		}
		if ((pos>300) && (pos<700) && (k != 3)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.one);
			button2.setVisibility(View.VISIBLE);
			k = 3;
			}
		if ((pos>700) && (pos<1200) && (k != 4)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 4;
			}
		if ((pos>1200) && (pos<1700) && (k != 5)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.two);
			k = 5;
			}
		if ((pos>1700) && (pos<2200) && (k != 6)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 6;
		}
		
		if ((pos>2200) && (pos<2700) && (k != 7)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.three);
			k = 7;
			}
		if ((pos>2700) && (pos<3200) && (k != 8)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 8;
			
		}
		if ((pos>3200) && (pos<3700) && (k != 9)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.four);
			k = 9;
			}
		
		if ((pos>3700) && (pos<4200) && (k != 10)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 10;
			}
		if ((pos>4200) && (pos<4700) && (k != 11)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.five);
			k = 11;
		}
		
		if ((pos>4700) && (pos<5200) && (k != 12)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 12;
		}
		
		if ((pos>5200) && (pos<5700) && (k != 13)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.six);
			k = 13;
			}
		if ((pos>5700) && (pos<6200) && (k != 14)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 14;
			}
		if ((pos>6200) && (pos<6700) && (k != 15)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seven);
			k = 15;
			}
		
		if ((pos>6700) && (pos<8100) && (k != 16)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 16;
			}
		if ((pos>8100) && (pos<8600) && (k != 17)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eight);
			k = 17;
		}
		
		if ((pos>8600) && (pos<9100) && (k != 18)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 18;
		}
		
		if ((pos>9100) && (pos<9600) && (k != 19)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nine);
			k = 19;
			}
		if ((pos>9600) && (pos<10100) && (k != 20)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 20;
			}
		if ((pos>10100) && (pos<10600) && (k != 21)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.ten);
			k = 21;
			}
		
		if ((pos>10600) && (pos<11200) && (k != 22)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 22;
			}
		if ((pos>11200) && (pos<11700) && (k != 23)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eleven);
			k = 23;
		}
		
		if ((pos>11700) && (pos<12200) && (k != 24)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 24;
		}
		
		if ((pos>12200) && (pos<12700) && (k != 25)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twelve);
			k = 25;
			}
		if ((pos>12700) && (pos<13200) && (k != 26)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 26;
			}
		if ((pos>13200) && (pos<13700) && (k != 27)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.thirteen);
			k = 27;
		}
		
		if ((pos>13700) && (pos<14200) && (k != 28)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 28;
		}
		
		if ((pos>14200) && (pos<14700) && (k != 29)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fourteen);
			k = 29;
			}
		if ((pos>14700) && (pos<16100) && (k != 30)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 30;
			}
		if ((pos>16100) && (pos<16600) && (k != 31)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fifteen);
			k = 31;
		}
		
		if ((pos>16600) && (pos<17200) && (k != 32)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 32;
		}
		
		if ((pos>17200) && (pos<17700) && (k != 33)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.sixteen);
			k = 33;
			}
		
		if ((pos>17700) && (pos<18200) && (k != 34)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 34;
			}
		if ((pos>18200) && (pos<18700) && (k != 35)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seventeen);
			k = 35;
		}
		
		if ((pos>18700) && (pos<20200) && (k != 36)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 36;
		}
		
		if ((pos>20200) && (pos<20700) && (k != 37)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eighteen);
			k = 37;
			}
		if ((pos>20700) && (pos<21200) && (k != 38)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance1);
			k = 38;
			}
		if ((pos>21200) && (pos<21700) && (k != 39)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nineteen);
			k = 39;
			}
		
		if ((pos>21700) && (pos<22200) && (k != 40)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 40;
		}
		
		// The same 22800 to 22900 overlap as in changeimage applies here: both blocks run on each
		// poll there, ending on chickdance3.
		if ((pos>22200) && (pos<22900) && (k != 41)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance4);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twenty);
			k = 41;
			}
		
		if ((pos>22800) && (pos<23400) && (k != 42)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.chickdance3);
			k = 42;
			}
		
		// Same end handling as changeimage: restart1 runs while newcycle is still 2, then sequence
		// 3 is selected.
		if ((pos>23500)  && (animalcycle ==1)) {
			restart1();
			newcycle = 3;}
		
		else if ((pos>23500)  && (animalcycle !=1)) {
			ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
				askMore.setVisibility(View.VISIBLE);
				}
	}
	
	/**
	 * Sequence 3 uses the same windows and numbers as changeimage, alternating kidssn1 and kidssn2
	 * on onebtn. At its end it chains into sequence 4 while animalcycle is 1.
	 */
	public void changeimagethree() {
		if ((pos>100) && (pos<300) && (k != 2) ) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 2;
		}
		if ((pos>300) && (pos<700) && (k != 3)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.one);
			button2.setVisibility(View.VISIBLE);
			k = 3;
			}
		if ((pos>700) && (pos<1200) && (k != 4)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 4;
			}
		if ((pos>1200) && (pos<1700) && (k != 5)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.two);
			k = 5;
			}
		if ((pos>1700) && (pos<2200) && (k != 6)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 6;
		}
		
		if ((pos>2200) && (pos<2700) && (k != 7)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.three);
			k = 7;
			}
		if ((pos>2700) && (pos<3200) && (k != 8)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 8;
			
		}
		if ((pos>3200) && (pos<3700) && (k != 9)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.four);
			k = 9;
			}
		
		if ((pos>3700) && (pos<4200) && (k != 10)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 10;
			}
		if ((pos>4200) && (pos<4700) && (k != 11)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.five);
			k = 11;
		}
		
		if ((pos>4700) && (pos<5200) && (k != 12)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 12;
		}
		
		if ((pos>5200) && (pos<5700) && (k != 13)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.six);
			k = 13;
			}
		if ((pos>5700) && (pos<6200) && (k != 14)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 14;
			}
		if ((pos>6200) && (pos<6700) && (k != 15)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seven);
			k = 15;
			}
		
		if ((pos>6700) && (pos<8100) && (k != 16)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 16;
			}
		if ((pos>8100) && (pos<8600) && (k != 17)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eight);
			k = 17;
		}
		
		if ((pos>8600) && (pos<9100) && (k != 18)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 18;
		}
		
		if ((pos>9100) && (pos<9600) && (k != 19)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nine);
			k = 19;
			}
		if ((pos>9600) && (pos<10100) && (k != 20)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 20;
			}
		if ((pos>10100) && (pos<10600) && (k != 21)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.ten);
			k = 21;
			}
		
		if ((pos>10600) && (pos<11200) && (k != 22)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 22;
			}
		if ((pos>11200) && (pos<11700) && (k != 23)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eleven);
			k = 23;
		}
		
		if ((pos>11700) && (pos<12200) && (k != 24)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 24;
		}
		
		if ((pos>12200) && (pos<12700) && (k != 25)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twelve);
			k = 25;
			}
		if ((pos>12700) && (pos<13200) && (k != 26)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 26;
			}
		if ((pos>13200) && (pos<13700) && (k != 27)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.thirteen);
			k = 27;
		}
		
		if ((pos>13700) && (pos<14200) && (k != 28)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 28;
		}
		
		if ((pos>14200) && (pos<14700) && (k != 29)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fourteen);
			k = 29;
			}
		if ((pos>14700) && (pos<16100) && (k != 30)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 30;
			}
		if ((pos>16100) && (pos<16600) && (k != 31)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.fifteen);
			k = 31;
		}
		
		if ((pos>16600) && (pos<17200) && (k != 32)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 32;
		}
		
		if ((pos>17200) && (pos<17700) && (k != 33)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.sixteen);
			k = 33;
			}
		
		if ((pos>17700) && (pos<18200) && (k != 34)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 34;
			}
		if ((pos>18200) && (pos<18700) && (k != 35)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.seventeen);
			k = 35;
		}
		
		if ((pos>18700) && (pos<20200) && (k != 36)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 36;
		}
		
		if ((pos>20200) && (pos<20700) && (k != 37)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.eighteen);
			k = 37;
			}
		if ((pos>20700) && (pos<21200) && (k != 38)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 38;
			}
		if ((pos>21200) && (pos<21700) && (k != 39)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.nineteen);
			k = 39;
			}
		
		if ((pos>21700) && (pos<22200) && (k != 40)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 40;
		}
		
		if ((pos>22200) && (pos<22900) && (k != 41)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn2);
			ImageButton button2 = (ImageButton) findViewById(R.id.btn2);
			button2.setBackgroundResource(R.drawable.twenty);
			k = 41;
			}
		
		if ((pos>22800) && (pos<23400) && (k != 42)) {
			ImageButton button1 = (ImageButton) findViewById(R.id.onebtn);
			button1.setBackgroundResource(R.drawable.kidssn1);
			k = 42;
			}
		
		// restart1 runs with newcycle still 3, then sequence 4, the last of the automatic chain,
		// is selected.
		if ((pos>23500)  && (animalcycle ==1)) {
			restart1();
			newcycle = 4;}
		
		else if ((pos>23500)  && (animalcycle !=1)) {
			ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
				askMore.setVisibility(View.VISIBLE);
				}
	}
	
	/**
	 * Restarts the song from 0 on a freshly built player and starts playback and polling. The
	 * order matters: initPlayer follows the release, and playButtonPressed must be false before
	 * playOrPauseMusic so that the call starts playback instead of pausing it. Sequence 1 gets no
	 * immediate call here.
	 */
	public void restart1(){
		mPlayer.release();
		initPlayer();
		playButtonPressed = false;
		playOrPauseMusic();
		// The immediate call lets the sequence react to the new position without waiting 100 ms.
		// k=49 then resets the marker, so a window that call applied fires again on the next poll.
		if (newcycle==2)	{
			changeimagetwo();
			k=49;
			}
		if (newcycle==3)	{
			changeimagethree();
			k=49;
			}
		if (newcycle==4)	{
			changeimagefour();
			k=49;
			}
	}
	

	/**
	 * Restart handler that keeps the current sequence. Like restart1, it hides ask2, rebuilds the
	 * player and starts playback. It calls a sequence method at once only for sequence 1 and
	 * leaves newcycle unchanged.
	 */
	public void restart(View v){
		ImageButton askMore= (ImageButton)findViewById(R.id.ask2);
			askMore.setVisibility(View.INVISIBLE);
		mPlayer.release();
		initPlayer();
		playButtonPressed = false;
		playOrPauseMusic();
		if (newcycle==1)	{
			changeimage();
			// k=1 is no window's marker, so the first window reached in sequence 1 applies its
			// images.
			k=1;
			}
		
		
	}
	
	
	/**
	 * Replaces animationHandler with a new Handler on the calling thread's looper and zeroes
	 * animationState. Replacing the reference cancels nothing, which is why onPause empties the
	 * old handler's queue first.
	 */
	public void resetBGImages() {
		animationHandler = new Handler();
		animationState = 0;
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		
		
		// A fresh banner request is made on every onStart, so each return to the activity reloads
		// the adViewMain banner.
		AdView adView = (AdView) findViewById(R.id.adViewMain);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		
		// Paired with activityStop in onStop, so the tracker sees each visible period of the
		// activity.
		EasyTracker.getInstance(this).activityStart(this);
		
	}

	@Override
	public void onPause() {
		super.onPause();	
		// Drops every pending message on the current animationHandler before resetBGImages
		// discards it; otherwise those messages would still run on the old handler.
		animationHandler.removeCallbacksAndMessages(null);	
		resetBGImages();
	}
	

	@Override
	public void onStop() {
		super.onStop();
		// Ends the tracking period begun in onStart.
		EasyTracker.getInstance(this).activityStop(this);
	}

	
	/**
	 * The remaining AdListener callbacks must be implemented to satisfy the interface, but they do
	 * nothing here.
	 */
	@Override
	public void onDismissScreen(Ad ad) { }

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) { }

	@Override
	public void onLeaveApplication(Ad ad) { }

	@Override
	public void onPresentScreen(Ad ad) {  }

	@Override
	public void onReceiveAd(Ad ad) {
		// The identity check means only the interstitial loaded in onCreate is shown, as soon as
		// it finishes loading.
		if (ad == interstitial)
			interstitial.show();
		
	}	
}
