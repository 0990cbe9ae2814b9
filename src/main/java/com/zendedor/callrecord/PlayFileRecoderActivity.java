/*
 * Plays back one saved call recording and shows its caller, file name, size, path and favorite
 * state, with play/pause, previous/next, seek, share, delete and favorite controls. onCreate takes
 * the record from the launching intent, or from the static pendingRecord, and wires the views to
 * listener objects that are each built with this activity. bindRecordInfo then fills the views and
 * calls playFile, which swaps in a fresh MediaPlayer. The public static accessors expose private
 * state to code outside the class. Lifecycle callbacks pause playback, request the pattern lock
 * through MainActivity's static flags, and release the player, receivers and phone listener.
 */
package com.zendedor.callrecord;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.call.callrecorder.voice.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.List;
import java.util.Locale;

import unnamed.AudioFocusListener;
import unnamed.BackClickListener;
import unnamed.CallListAdapter;
import unnamed.CallRecord;
import unnamed.CallRecordPrefs;
import unnamed.CallUtils;
import unnamed.DialogCloseListener;
import unnamed.MediaCompletionListener;
import unnamed.MediaErrorListener;
import unnamed.MediaPreparedListener;
import unnamed.NextClickListener;
import unnamed.PlaybackSeekListener;
import unnamed.PlayFileAdListener;
import unnamed.ShareFileClickListener;
import unnamed.PlayFileCallStateListener;
import unnamed.PlayFileDeleteClickListener;
import unnamed.PlayFileFavoriteClickListener;
import unnamed.PlayFileLayoutListener;
import unnamed.PlayPauseClickListener;
import unnamed.PreviousClickListener;
import unnamed.ProgressUpdater;
import unnamed.PlayFileScreenStateReceiver;

public class PlayFileRecoderActivity extends Activity {

	/**
	 * Extra key under which the launching intent carries the serialized CallRecord to play.
	 */
	public static String contactInfoKey = "contact_info_data";
	/**
	 * Fallback record used by onCreate when the intent extra holds none; it is cleared after every
	 * successful launch so a later launch does not reuse it.
	 */
	public static CallRecord pendingRecord;

	private ImageButton playPauseButton;
	private ImageButton previousButton;
	private ImageButton nextButton;
	private SeekBar progressSeekBar;
	private TextView elapseTimeText;
	private TextView durationTimeText;
	private LinearLayout backLayout;
	private LinearLayout uploadLayout;
	private LinearLayout deleteLayout;
	private LinearLayout favoriteLayout;
	private TextView nameText;
	private TextView phoneText;
	private ImageView favorImage;
	private TextView fileNameText,fileSizeText,filePathText;
	private MediaPlayer mediaPlayer;
	private TelephonyManager telephonyManager;
	private CallRecord currentRecord;
	/**
	 * Format string for times of an hour or more, read from resources in onCreate; it takes hours,
	 * minutes and seconds.
	 */
	private String remainFormat = "";
	
	/**
	 * Set at the end of onCreate and cleared in onDestroy only when it still points at this
	 * instance, so a newer instance is not cleared.
	 */
	public static PlayFileRecoderActivity currentInstance;
	public Dialog dialog;
	private AudioManager audioManager;
	
	public Context context;
	
	/**
	 * Fonts are loaded into static fields in onCreate; the medium and regular ones are public.
	 */
	public static Typeface mediumTypeface,regularTypeface;
	private static Typeface lightTypeface,boldTypeface;
	
	/**
	 * Set only by onBackPressed; it stops onPause from marking MainActivity inactive, so leaving
	 * through Back does not trigger the passcode screen.
	 */
	private boolean backPressed = false;
	/**
	 * True between onResume and onPause; read through isActivityResumed.
	 */
	private boolean resumed = false;
	private BroadcastReceiver screenReceiver = new PlayFileScreenStateReceiver(this);
	/**
	 * Holds the same list object that CallListAdapter.allGroups referenced when this activity was
	 * constructed; findAdjacentRecord walks it.
	 */
	private List<Pair<String, List<CallRecord>>> recordGroups = CallListAdapter.allGroups;
	private NativeExpressAdView adView;

	private PhoneStateListener phoneListener = new PlayFileCallStateListener(this);
		
	private AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);
	
	/**
	 * Drives the repeating progress refresh; refreshProgress re-posts progressTask here every 100
	 * ms, and onDestroy removes it.
	 */
	private Handler handler = new Handler();
	private Runnable progressTask = new ProgressUpdater(this);

	public static NativeExpressAdView getAdView(PlayFileRecoderActivity act) {
		return act.adView;
	}

	public static CallRecord setCurrentRecord(PlayFileRecoderActivity act, CallRecord record) {
		act.currentRecord = record;
		return record;
	}

	/**
	 * Seek requests are dropped while the player is paused or missing.
	 */
	public static void seekTo(PlayFileRecoderActivity act, int position) {
		if (act.mediaPlayer != null && act.mediaPlayer.isPlaying()) {
			act.mediaPlayer.seekTo(position);
		}
	}

	public static boolean isActivityResumed(PlayFileRecoderActivity act) {
		return act.resumed;
	}

	public static MediaPlayer getMediaPlayer(PlayFileRecoderActivity act) {
		return act.mediaPlayer;
	}

	public static ImageButton getPlayPauseButton(PlayFileRecoderActivity act) {
		return act.playPauseButton;
	}

	// Resumes the player when audio focus is granted, otherwise reloads the current file
	public static void resumePlayback(PlayFileRecoderActivity act) {
		// If focus is granted, playback continues from the paused position with the screen kept
		// on. If it is refused, playFile reloads the file from the start and plays it without
		// holding focus.
		if (act.audioManager.requestAudioFocus(act.focusListener, AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			act.mediaPlayer.start();
			act.playPauseButton.setImageResource(R.drawable.ic_pause_normal);
		} else {
			act.playFile(act.currentRecord.filePath);
		}
	}

	public static CallRecord getCurrentRecord(PlayFileRecoderActivity act) {
		return act.currentRecord;
	}

	public static void reloadRecord(PlayFileRecoderActivity act) {
		act.bindRecordInfo();
	}

	public static ImageView getFavorImage(PlayFileRecoderActivity act) {
		return act.favorImage;
	}

	public static AudioManager.OnAudioFocusChangeListener getFocusListener(PlayFileRecoderActivity act) {
		return act.focusListener;
	}

	public static AudioManager getAudioManager(PlayFileRecoderActivity act) {
		return act.audioManager;
	}

	public static SeekBar getProgressSeekBar(PlayFileRecoderActivity act) {
		return act.progressSeekBar;
	}

	/**
	 * Lets outside code trigger one progress refresh, which also schedules the next one.
	 */
	public static void updateProgress(PlayFileRecoderActivity act) {
		act.refreshProgress();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window flags and status bar colour are set before super.onCreate and setContentView.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
	        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
	        getWindow().setStatusBarColor(ContextCompat.getColor(PlayFileRecoderActivity.this, R.color.primary_color_dark));
	    } 

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recoder_player);

		mediumTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-medium.ttf");
		lightTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-light.ttf");
		boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-bold.ttf");
		regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/sf-ui-text-regular.ttf");
		
		TextView fileNameTitle = (TextView) findViewById(R.id.file_name_title);
		// The three field titles have their colons stripped from the layout text and get the
		// medium font.
		String txt = fileNameTitle.getText().toString().replace(":", "");
		fileNameTitle.setText(txt);
		fileNameTitle.setTypeface(mediumTypeface);
		
		TextView fileSizeTitle = (TextView) findViewById(R.id.file_size_title);
		txt = fileSizeTitle.getText().toString().replace(":", "");
		fileSizeTitle.setText(txt);
		fileSizeTitle.setTypeface(mediumTypeface);
		
		TextView filePathTitle = (TextView) findViewById(R.id.file_path_title);
		txt = filePathTitle.getText().toString().replace(":", "");
		filePathTitle.setText(txt);
		filePathTitle.setTypeface(mediumTypeface);
		
		context = this;
		// A record in the intent takes priority. Without one, pendingRecord is used, and with
		// neither the activity finishes before any view, receiver or listener is set up.
		currentRecord = (CallRecord) getIntent().getExtras().getSerializable(contactInfoKey);
		if (currentRecord == null) {
			if (pendingRecord == null) {
				finish();
				return;
			}
			currentRecord = pendingRecord;
		}
		pendingRecord = null;

		playPauseButton = (ImageButton) findViewById(R.id.btn_play_pause);
		previousButton = (ImageButton) findViewById(R.id.btn_play_previous);
		nextButton  = (ImageButton) findViewById(R.id.btn_play_next);
		progressSeekBar = (SeekBar) findViewById(R.id.progress_seekbar);
		elapseTimeText = (TextView) findViewById(R.id.elapse_time);
		durationTimeText = (TextView) findViewById(R.id.duration_time);
		elapseTimeText.setTypeface(boldTypeface);
		durationTimeText.setTypeface(boldTypeface);
		
		nameText = (TextView) findViewById(R.id.tv_name);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		backLayout = (LinearLayout) findViewById(R.id.image_back);
		uploadLayout = (LinearLayout) findViewById(R.id.image_upload);
		fileNameText = (TextView) findViewById(R.id.tv_file_name);
		fileSizeText = (TextView) findViewById(R.id.tv_file_size);
		filePathText = (TextView) findViewById(R.id.tv_file_path);
		deleteLayout = (LinearLayout) findViewById(R.id.image_del);
		favorImage = (ImageView) findViewById(R.id.image_favor);
		favoriteLayout = (LinearLayout) findViewById(R.id.layout_favorite);
		
		nameText.setTypeface(mediumTypeface);
		phoneText.setTypeface(regularTypeface);
		fileNameText.setTypeface(lightTypeface);
		fileSizeText.setTypeface(lightTypeface);
		filePathText.setTypeface(lightTypeface);
		// remainFormat must be read before bindRecordInfo, because playFile formats the duration
		// with it.
		remainFormat = getString(R.string.timer_format_remain);

		playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
		previousButton.setOnClickListener(new PreviousClickListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));
		progressSeekBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
		backLayout.setOnClickListener(new BackClickListener(this));
		uploadLayout.setOnClickListener(new ShareFileClickListener(this));
		deleteLayout.setOnClickListener(new PlayFileDeleteClickListener(this));
		favoriteLayout.setOnClickListener(new PlayFileFavoriteClickListener(this));
		
		// Starts playback at once, before audio focus or the phone listener exist.
		bindRecordInfo();
		
	    telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
	        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
	    }
		
		currentInstance = this;
		
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Drops any focus previously held through this listener; focus is requested again only in
		// resumePlayback.
		audioManager.abandonAudioFocus(focusListener);
		
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		
		// Receives screen on/off broadcasts; onDestroy unregisters it.
		registerReceiver(screenReceiver, filter);
		
		MainActivity.isActive = true;
		
		final LinearLayout layout = (LinearLayout) findViewById(R.id.layout_ads);
		final ViewTreeObserver observer = layout.getViewTreeObserver();
		// The ad container's layout listener is built with this activity and the container.
		observer.addOnGlobalLayoutListener(new PlayFileLayoutListener(this, layout));
	}
	 
	@Override
	public void onBackPressed() {
		backPressed = true;
		// Keeps MainActivity marked active, so the onPause that follows does not flag the app as
		// backgrounded.
		MainActivity.isActive = true;
		super.onBackPressed();
	}

	/**
	 * Fills every view from currentRecord and restarts playback from the beginning, so changing
	 * the record and calling this plays the new file.
	 */
	private void bindRecordInfo() {
		phoneText.setText(currentRecord.phoneNumber);
		if (!currentRecord.name.equals("")) {
			nameText.setText(currentRecord.name);
		} else {
			// Used only when the record has no stored name. A lookup result equal to the number
			// itself is treated as no contact, and the name line is left blank instead of showing
			// the number twice.
			String nameFromContacts = CallUtils.getContactName(PlayFileRecoderActivity.this, currentRecord.phoneNumber);
			if (nameFromContacts.equals(currentRecord.phoneNumber)) {
				nameText.setText("");
			} else {
				nameText.setText(nameFromContacts);
			}
		}
		fileNameText.setText(currentRecord.fileName);
		fileSizeText.setText(CallUtils.getFileSize(currentRecord.filePath));
		// Selecting the path view lets a marquee scroll a long path.
		filePathText.setSelected(true);
		filePathText.setText(currentRecord.filePath);
		// important == 0 shows the empty star; any other value shows it selected.
		favorImage.setImageResource(currentRecord.important == 0 ? R.drawable.ic_favorite_unselect : R.drawable.ic_favorite_selected);
		playFile(currentRecord.filePath);
	}

	@Override
	public void onResume() {
		resumed = true;

		// Three routes can show the pattern lock, and each runs only if a passcode is enabled. The
		// first is a pending passcode check, the second an unlock request, and the third
		// MainActivity being marked inactive by an earlier onPause that was not caused by Back.
		// Each route resets the flags it consumed, so the lock screen is requested once per
		// trigger.
		if (MainActivity.passcodeCheckPending) {
			MainActivity.passcodeCheckPending = false;
			MainActivity.unlockRequested = false;
			if (CallRecordPrefs.isPassEnabled(this)) {
				Intent passIntent = new Intent(this, PatternUnlockActivity.class);
				passIntent.putExtra("action", "passcode_action_confirm");
			    // REORDER_TO_FRONT brings an existing lock activity forward instead of stacking
			    // another.
			    passIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			    startActivity(passIntent);
			}
		} else if (MainActivity.unlockRequested) {
			MainActivity.unlockRequested = false;
			if (CallRecordPrefs.isPassEnabled(this)) {
				Intent passIntent = new Intent(this, PatternUnlockActivity.class);
				passIntent.putExtra("action", "passcode_action_confirm");
			    passIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			    startActivity(passIntent);
			}
		} else if (!MainActivity.isActive) {
			MainActivity.isActive = true;
			MainActivity.unlockRequested = false;
			if (CallRecordPrefs.isPassEnabled(this)) {
				Intent passIntent = new Intent(this, PatternUnlockActivity.class);
				passIntent.putExtra("action", "passcode_action_confirm");
			    passIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			    startActivity(passIntent);
			}
		}
		super.onResume();
		if (adView != null) adView.resume();
	}

	 @Override
	public void onPause() {
		 if (adView != null) adView.pause();
		 resumed = false;
		 // Leaving for any reason other than Back marks MainActivity inactive, which makes the
		 // next onResume ask for the passcode.
		 if (!backPressed) {
			 MainActivity.isActive = false;
		 }
		 
		 // Playback pauses whenever the activity leaves the foreground; it does not resume on its
		 // own in onResume.
		 if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			 getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			 mediaPlayer.pause();
			 playPauseButton.setImageResource(R.drawable.ic_play_normal);
		 }
		super.onPause();
	}

	// Returns the record before (next == false) or after (next == true) the given one across all groups
	public final CallRecord findAdjacentRecord(CallRecord record, boolean next) {
		if (recordGroups != null) {
			boolean found = false;
			CallRecord previous = null;
			for (int groupIndex = 0; groupIndex < recordGroups.size(); groupIndex++) {
				for (CallRecord item : recordGroups.get(groupIndex).second) {
					if (!item.equals(record)) {
						if (!next) {
							previous = item;
							continue;
						}
						if (found) {
							return item;
						}
					} else {
						if (!next) {
							return previous;
						}
						found = true;
					}
				}
			}
		}
		return null;
	}
	 
	 private void playFile(String filePath) {
		 // The screen is kept on during playback; the catch block clears the flag if loading
		 // fails.
		 getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		 try {
		 	// The old player is released before a new one is created, so only one holds the audio
		 	// resources.
		 	if (mediaPlayer != null) {
		 		mediaPlayer.release();
		 		mediaPlayer = null;
		 	}
			// MediaPlayer.create returns null when the file can't be prepared, so the calls that
			// follow throw and land in the catch block, which shows the load-failure toast and the
			// play icon.
			mediaPlayer = MediaPlayer.create(this, Uri.parse(filePath));
			mediaPlayer.setLooping(false);
			mediaPlayer.start();
			playPauseButton.setImageResource(R.drawable.ic_pause_normal);
			// The seek bar range is in milliseconds, while the label below uses whole seconds.
			progressSeekBar.setMax(mediaPlayer.getDuration());
			long duration = mediaPlayer.getDuration() / 1000;
			// Clips under one second show as 00:01 instead of 00:00.
			if (duration == 0) duration = 1;
			
			String durationTime = "";
			// Example: 3725 s gives 1, (3725/60)%60 = 2 and 5 through remainFormat; 125 s gives
			// "02:05".
			if (duration >= 3600) {
				durationTime = String.format(Locale.US, remainFormat, duration / 3600,
					(duration / 60) % 60, duration % 60);
			} else {
				durationTime = String.format(Locale.US, "%02d:%02d", (duration / 60) % 60,
					duration % 60);
			}

			durationTimeText.setText(durationTime);
		    	
			refreshProgress();
			
			// Listeners are attached after start, each built with this activity.
			mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
			
			mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
			
			mediaPlayer.setOnErrorListener(new MediaErrorListener(this));

		} catch (Exception e) {
			e.printStackTrace();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			playPauseButton.setImageResource(R.drawable.ic_play_normal);
			Toast.makeText(PlayFileRecoderActivity.this,
					getString(R.string.fail_to_load_file), Toast.LENGTH_SHORT).show();
		}
		 
	 }

	 /**
	  * Updates the seek bar and elapsed label only while playing, but always schedules the next
	  * run. The label uses the same hour split as the duration, e.g. 65000 ms shows "01:05".
	  */
	 private void refreshProgress() {
		 if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			 progressSeekBar.setProgress(mediaPlayer.getCurrentPosition());
			 
			 long duration = mediaPlayer.getCurrentPosition() / 1000;
			 
				String remainTime = "";
				if (duration >= 3600) {
					remainTime = String.format(Locale.US, remainFormat, 
							duration / 3600,
							(duration / 60) % 60,
							duration % 60);
				} else {
					remainTime = String.format(Locale.US, "%02d:%02d", 
							(duration / 60) % 60,
							duration % 60, Locale.US);
				}
				
				elapseTimeText.setText(remainTime);
		 }
		 handler.postDelayed(progressTask, 100);
	 }

	 @Override
	protected void onDestroy() {
		if (adView != null) adView.destroy();
		// The pending progress task is removed first so it stops posting after destruction.
		handler.removeCallbacks(progressTask);
		try {
			// stop can throw IllegalStateException depending on player state; the catch keeps
			// teardown going. When onCreate finished early, mediaPlayer, telephonyManager and
			// audioManager are still null and are skipped.
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		if (telephonyManager != null) {
			telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		}
		if (audioManager != null) {
			audioManager.abandonAudioFocus(focusListener);
		}
		// If onCreate finished before registering, unregisterReceiver throws, and the error is
		// swallowed.
		try {
			unregisterReceiver(screenReceiver);
		} catch (Exception e) {
		}
		if (currentInstance == this) currentInstance = null;
		super.onDestroy();
	}

	/**
	 * Builds a native ad view sized adsW by adsH in the ll_ads container. The resume, pause and
	 * destroy calls in the lifecycle methods act on it only once it exists.
	 */
	public static void loadAd(PlayFileRecoderActivity act, int adsW, int adsH) {
		 LinearLayout layout = (LinearLayout) act.findViewById(R.id.ll_ads);
		 act.adView = new NativeExpressAdView(act.context);
		 // The ad view starts hidden. It is added to the layout and requested only when
		 // canLoadAd returns true.
		 act.adView.setVisibility(View.GONE);
		 if (CallUtils.canLoadAd(act, act.adView, adsW, adsH)) {
			 act.adView.setAdListener(new PlayFileAdListener(act));
		 
		 	layout.addView(act.adView);
	    
		 	AdRequest adRequest = new AdRequest.Builder().build();
		 	act.adView.loadAd(adRequest);
		 }
	}

	/**
	 * Shows a warning-icon dialog with a single OK button handled by DialogCloseListener, and
	 * returns it already shown.
	 */
	private AlertDialog showAlert(String title, String message) {
		AlertDialog dialog = new AlertDialog.Builder(this)
	        .setTitle(title)
	        .setMessage(message)
	        .setIcon(android.R.drawable.ic_dialog_alert)
	        .setPositiveButton(getString(android.R.string.ok), new DialogCloseListener(this)).create();
		dialog.show();
		return dialog;
	}
	   
	public static void shareFile(PlayFileRecoderActivity act, String path) {
		 try {
			 if (path != null) {
				 new File(path);
				 try {
						Intent email = new Intent(Intent.ACTION_SEND);
						email.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
						email.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"
								+ path));
						email.setType("audio/mpeg");
						act.startActivity(Intent.createChooser(email, "Share file "));
					} catch (Exception e) {
						e.printStackTrace();
						act.showAlert(act.getResources().getString(R.string.title_warning),
								act.getResources().getString(R.string.error_to_send_file));
					}
				} else {
					act.showAlert(act.getResources().getString(R.string.title_warning),
							"No file was selected!");
				}
			} catch (Exception e) {
				act.showAlert(act.getResources().getString(R.string.title_warning),
						act.getResources().getString(R.string.error_to_send_file));
				e.printStackTrace();
			}
	}
}
