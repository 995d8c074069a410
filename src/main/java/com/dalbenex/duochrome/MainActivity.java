/*
 * Runs the start screen: it shows a two-colour logo in Russian or English, seeds preference flags
 * on first launch, and wires the mute toggle, the store link and the info and help buttons.
 * Pressing start opens a full-screen hint dialog that cannot be cancelled. It steps through three
 * hint stages, either by chained animations or by left swipes, and tracks the stage in
 * HINT_ANIMATION_ID. After that a one-shot Handler dismisses the dialog and opens
 * TestActivityDuochrome. The same press requests an interstitial ad and plays a localized help
 * sound unless muted. Analytics hits go out on screen view and on button presses.
 */
package com.dalbenex.duochrome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalbenex.duochrome.util.DataHolderDuochrome;
import com.dalbenex.duochrome.util.OnSwipeTouchListener;
import com.dalbenex.duochrome.util.Utilities;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONException;

public class MainActivity extends Activity implements AdListener {
	// start button
	public static Button startBtn, menuUnmute, menuMute;

	private TextView attentionBtn, attentionHeader, attentionText1,
			hintTextTop, eyeCarePlusText1, eyeCarePlusText2, eyeCarePlusText3;
	private static int ANIMATION_TIME_OUT = 500;
	protected ImageView hintImage1, hintImage2, hintImage3, hintCut;
	private LinearLayout startBtnlayout;
	private Handler mHandler;
	private Dialog dialog, attentionDialog;
	private Typeface type, typeHelveticaBold, typeOpenSansItalic;
	private RelativeLayout headerLayout;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	Context context = this;
	boolean IS_MUTE, IS_RATED;
	Timer t;

	private String language;

	protected ViewFlipper vf;

	/**
	 * HINT_ANIMATION_ID holds the current hint stage, 0 to 3, and is shared by the animation end
	 * callbacks and the swipe handler. HINT_ANIMATION_TIMEOUT is the start delay in milliseconds
	 * before each animated stage plays.
	 */
	private int HINT_ANIMATION_ID = 0, HINT_ANIMATION_TIMEOUT = 3000;

	private ImageView mainMenuHelp, mainMenuInfo;

	private boolean FIRST_RUN_FLAG;

	// for sound
	private int soundID = -1;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, so this call has to stay above
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = prefs.edit();

		try {
			// Any asset or preference failure here is only logged, so the typeface fields and
			// language can still be null afterwards.
			type=Typeface.createFromAsset(getAssets(), "ProximaNova-Light.otf");
			typeHelveticaBold = Typeface.createFromAsset(getAssets(), "helvetica-neue-bold.ttf");
			typeOpenSansItalic = Typeface.createFromAsset(getAssets(), "OpenSans-Italic.ttf");
		   	language = Locale.getDefault().getLanguage();
			IS_MUTE = prefs.getBoolean("mute", false);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// The logo language is read again here, separately from the language field that playSound
		// uses.
		String lang = Locale.getDefault().getLanguage();
		
		// for the logo spannable change
		eyeCarePlusText1 = (TextView) findViewById(R.id.eyeCarePlusText1);
		eyeCarePlusText2 = (TextView) findViewById(R.id.eyeCarePlusText2);
		if(typeOpenSansItalic != null){
			eyeCarePlusText2.setTypeface(typeOpenSansItalic);
		}
		// Span ends are exclusive character indices. In "ЗРЕНИЕ ПЛЮС", 0–6 covers the first word
		// in teal and 7–11 the second in red, skipping the space at index 6.
		if(lang.equalsIgnoreCase("ru")){
			SpannableString textRussian = new SpannableString("ЗРЕНИЕ ПЛЮС");
			textRussian.setSpan(new ForegroundColorSpan(Color.parseColor("#02baca")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textRussian.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textRussian.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5251")), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textRussian.setSpan(new StyleSpan(Typeface.BOLD), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			eyeCarePlusText1.setText(textRussian);
		}else{
			SpannableString textEnglish = new SpannableString("EYE CARE PLUS");
			// In "EYE CARE PLUS", 0–8 covers "EYE CARE" and 9–13 covers "PLUS"; the space at index
			// 8 keeps the default style.
			textEnglish.setSpan(new ForegroundColorSpan(Color.parseColor("#02baca")), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textEnglish.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textEnglish.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5251")), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textEnglish.setSpan(new StyleSpan(Typeface.BOLD), 9, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			eyeCarePlusText1.setText(textEnglish);
		}	
		
		//rate us
		if(prefs.getString("rated", null) == null){
			editor.putString("rated", "false");
			editor.commit();
		}
			
		// The flag is read before it is cleared, so the field stays true for this whole first
		// launch even though the stored value is already false. showAttentionDialog depends on
		// that.
		FIRST_RUN_FLAG = prefs.getBoolean("first_run", true);
		if(FIRST_RUN_FLAG){
			editor.putBoolean("first_run", false);
			editor.commit();
		}
		
		startBtnlayout = (LinearLayout) findViewById(R.id.starBtnLayout);
		startBtn=(Button) findViewById(R.id.startImage);
		startBtn.setTypeface(type);
		startBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Forwards to the activity's onClick, which only sends the play_button analytics
				// event.
				MainActivity.this.onClick(view);
				 Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				 v.vibrate(20);

				// display the hint popup for some seconds and then switch to the next activity
				dialog = new Dialog(MainActivity.this, R.style.Theme_CustomDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// Keeps the display awake while the hint dialog is up, since it can run for
				// several seconds with no touch input.
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				dialog.setContentView(R.layout.popup_hint);

				//to prevent back and cancel buttons...
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				
				// Dismissing the dialog nulls mHandler, so a later press of start can schedule a
				// new delayed start.
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					
					@Override
					public void onDismiss(DialogInterface arg0) {
						removeHandler();						
					}
				});

				hintTextTop = (TextView)dialog.findViewById(R.id.hintTextTop);
				
				hintImage1 = (ImageView)dialog.findViewById(R.id.hintImage1);
				hintImage2 = (ImageView)dialog.findViewById(R.id.hintImage2);
				hintImage3 = (ImageView)dialog.findViewById(R.id.hintImage3);
				hintCut = (ImageView)dialog.findViewById(R.id.hintCut);
				
				vf = (ViewFlipper)dialog.findViewById(R.id.viewFlipper);				
				
				// including click event to the hint layout
				LinearLayout hintLayout = (LinearLayout)dialog.findViewById(R.id.hintLayout);			
				
				// The radius is in pixels and grows with screen density, so the gradient looks
				// about the same size. For example, an xhdpi screen gets 700, and any density not
				// listed, such as tvdpi, falls to 500.
				GradientDrawable gd = (GradientDrawable) getResources().getDrawable(R.drawable.gradient_green);

				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);
				int densityDpi = metrics.densityDpi;
				switch (densityDpi) {
				case DisplayMetrics.DENSITY_LOW:
					gd.setGradientRadius(250);
					break;
				case DisplayMetrics.DENSITY_MEDIUM:
					gd.setGradientRadius(400);
					break;
				case DisplayMetrics.DENSITY_HIGH:
					gd.setGradientRadius(550);
					break;
				case DisplayMetrics.DENSITY_XHIGH:
					gd.setGradientRadius(700);
					break;
				case DisplayMetrics.DENSITY_XXHIGH:
					gd.setGradientRadius(1000);
					break;
				default:
					gd.setGradientRadius(500);
				}
				
				try{
					// Hands the sized drawable to the shared holder as well as using it as this
					// dialog's background.
					DataHolderDuochrome.getInstance().setGD(gd); 
					hintLayout.setBackgroundDrawable(gd);
				}catch(Exception e){
					e.printStackTrace();
				}							

				hintLayout.setOnTouchListener(new OnSwipeTouchListener(){

					@Override
					public void onSwipeLeft() {
						// A left swipe jumps straight to the next stage with no start delay. At
						// stage 3 a swipe asks for the next activity after 300 ms instead of
						// waiting. Any ID outside 0–3 just resets to 0.
						switch(HINT_ANIMATION_ID){
							case 0:{
								firstHintAnimation(0);
								HINT_ANIMATION_ID = 1;
								break;
							}
							case 1:{
								secondHintAnimation(0);
								HINT_ANIMATION_ID = 2;
								break;
							}
							case 2:{
								thirdHintAnimation(0);
								HINT_ANIMATION_ID = 3;
								break;
							}
							case 3:{
								//immediately remove the previous hanlder
								removeHandler();									
								//and start activity
								createHandler(300);	
								
								break;
							}
							
							default:{
								HINT_ANIMATION_ID = 0;
								break;
							}
						}						
					}});
				
				dialog.show();
				
				// Stretches the dialog window to the full screen width and height after it is
				// shown.
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
				Window window = dialog.getWindow();
				lp.copyFrom(window.getAttributes());
				lp.width = WindowManager.LayoutParams.MATCH_PARENT;
				lp.height = WindowManager.LayoutParams.MATCH_PARENT;
				window.setAttributes(lp);
				playSound();
				
				// load animation
				try{
					// Reorders the shared question list in place each time start is pressed. Any
					// exception, including one from starting the first hint, is only logged.
					Collections.shuffle(DataHolderDuochrome.getInstance().getQuestions());
					firstHintAnimation(HINT_ANIMATION_TIMEOUT);
				}catch(Exception e){
					e.printStackTrace();
				}

				// load intresstial ad
				try{
					AdRequest adRequest = new AdRequest();
					// Requests a new interstitial on every start press. The result only reaches
					// the logging listener methods further down.
					interstitialAd.loadAd(adRequest);
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}
		});
		
		
		menuMute = (Button) findViewById(R.id.menuMute);
		menuUnmute = (Button) findViewById(R.id.menuUnmute);
		showMuteButton();
		View.OnClickListener muteListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pressing the mute button stores true and pressing the unmute button stores
				// false. showMuteButton then swaps which of the two is visible.
				IS_MUTE = v == menuMute;
				editor.putBoolean("mute", IS_MUTE);
				editor.commit();
				showMuteButton();
			}
		};
		menuMute.setOnClickListener(muteListener);
		menuUnmute.setOnClickListener(muteListener);

		LinearLayout primaryMenuApps = (LinearLayout) findViewById(R.id.primaryMenuApps);
		
		primaryMenuApps.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				try {
					// Opens the store listing with a VIEW intent. If no app can handle it, the
					// exception is only logged.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalbenex.eyecareplus"));
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}			
			
			}
		});

		
        
        mainMenuInfo = (ImageView) findViewById(R.id.menu_icon_left);
    	mainMenuHelp = (ImageView) findViewById(R.id.menu_icon_right);
    	
        mainMenuInfo.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// The analytics event and the info dialog are in separate try blocks, so a failed
				// event still lets the dialog open. The typeface is rebuilt from the asset on each
				// tap.
				try{EasyTracker.getInstance(context).send(MapBuilder.createEvent("ui_action", "button_press", "info_button_pressed", null).build());}
				catch(Exception e){e.printStackTrace();}
            	try{
         		Utilities.createInfoDialog(MainActivity.this, Typeface.createFromAsset(MainActivity.this.getAssets(), "ProximaNova-Light.otf"));
            	} catch(Exception e){
            		e.printStackTrace();
            	}
            	
			}});
        
        mainMenuHelp.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				try{
					Intent help = new Intent(MainActivity.this, HelpActivity.class);
					startActivity(help);
					// Must run right after startActivity so the help screen slides in with these
					// animations instead of the default transition.
					overridePendingTransition(R.anim.slide_in_up, R.anim.help_slide_in_up);
				}catch(Exception e){
					e.printStackTrace();
				}
				
			}});
		
		try{
			// The bold face set here replaces the light face given to the start button earlier in
			// onCreate.
			showAttentionDialog();
			startBtn.setTypeface(typeHelveticaBold);
			eyeCarePlusText1.setTypeface(typeHelveticaBold);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		try {
			// The question list is loaded after the start listener is registered. That works
			// because a click can only arrive once onCreate has returned.
			Utilities.loadQuestions(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		try{
			// Create the interstitial.
	    	interstitialAd = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
	    	interstitialAd.setAdListener(this);
		}catch(Exception e){
			e.printStackTrace();
		}

    	// for google analytics
        // get a Tracker
        Tracker tracker = GoogleAnalytics.getInstance(this).getTracker("UA-00000000-0");
	    // Builds a raw hit: "&t" is the hit type (an app view) and "&cd" is the screen name
	    // reported for this screen.
	    HashMap<String, String> hitParameters = new HashMap<String, String>();
	    hitParameters.put("&t", "appview");
	    hitParameters.put("&cd", "MainActivity (Start Screen) ");
	    tracker.send(hitParameters);
	}
	
	public void onClick(View v)
	{
		try{EasyTracker.getInstance(this).send(MapBuilder.createEvent("ui_action", "button_press", "play_button", null).build());}
        catch(Exception e){e.printStackTrace();}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning false keeps the inflated options menu from being shown.
		return false;
	}
	
	@Override
	public void onResume(){
		super.onResume();						
	}
		
	private void showAttentionDialog(){
		// The attention dialog appears only on the launch that found no stored first_run flag.
		if(FIRST_RUN_FLAG){
			  
			attentionDialog  = new Dialog(this); 
	
			// requestFeature has to be called before setContentView on the dialog's window, or the
			// framework throws.
			attentionDialog .getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			attentionDialog .setContentView(getLayoutInflater().inflate(R.layout.attention_layout, null));
			attentionDialog .setCanceledOnTouchOutside(false);
		
		
			attentionHeader = (TextView) attentionDialog.findViewById(R.id.attention);
			attentionHeader.setTypeface(type);
		
			attentionText1 = (TextView) attentionDialog .findViewById(R.id.attentionText);
			attentionText1.setTypeface(type);
		
			attentionBtn= (Button) attentionDialog .findViewById(R.id.buttonAttention);		
			attentionBtn.setTypeface(type);
			
			attentionDialog.show();
		}
	}

	// Shows the button that changes the current mute setting.
	private void showMuteButton(){
		// Exactly one of the two buttons is visible: when muted, only unmute shows, and when not
		// muted, only mute shows.
		menuMute.setVisibility(IS_MUTE ? View.GONE : View.VISIBLE);
		menuUnmute.setVisibility(IS_MUTE ? View.VISIBLE : View.GONE);
	}

	public Context getMainContext(){
		return this;
	}

	/**
	 * Its single View parameter fits the signature a layout android:onClick attribute needs. It
	 * does nothing if the dialog was never created.
	 */
	public void closeAttention(View v){
		if(attentionDialog != null)
			attentionDialog.dismiss();
	}
	
	public static InterstitialAd interstitialAd;
	private static final String LOG_TAG = "InterstitialSample";	
	
	Tracker mGaTracker;
	Tracker v2Tracker;	


	//trigger a new activity after some delay
	private void createHandler(int offset){
		try {
			// Only posts when no handler is pending, so repeated calls during one hint run
			// schedule a single start. removeHandler must null mHandler before a new delay can be
			// set.
			if (mHandler == null) {
				mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// Dismissing the dialog fires its dismiss listener, which nulls mHandler.
						// The stage then resets to 0 so the next start press begins at the first
						// hint.
						if(dialog!=null)
							dialog.dismiss();
						
						HINT_ANIMATION_ID = 0;
						
						Intent myIntent = new Intent(MainActivity.this, TestActivityDuochrome.class);
						startActivity(myIntent);	
						
					}
				}, offset);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//remove handler		
	private void removeHandler(){
		try {
			if (mHandler != null){						
				// Drops the handler reference by setting mHandler to null, which lets
				// createHandler post again.
				mHandler.removeMessages(0);					
				mHandler = null;						
			}
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}
	
	

    /**
     * {@inheritDoc}
     */
    @Override
    public void onReceiveAd(Ad ad) {
        // The ad listener callbacks only write to the debug log; nothing else in this activity
        // reacts to ad events.
        Log.d(LOG_TAG, "onReceiveAd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
        String errorReason = "onFailedToReceiveAd (" + errorCode + ")";
        Log.d(LOG_TAG, errorReason);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPresentScreen(Ad ad) {
        Log.d(LOG_TAG, "onPresentScreen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDismissScreen(Ad ad) {
        Log.d(LOG_TAG, "onDismissScreen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLeaveApplication(Ad ad) {
        Log.d(LOG_TAG, "onLeaveApplication");
    }
    	
	@Override
	public void onStart() {
	  super.onStart();
	  // activityStart here and activityStop in onStop are paired so the tracker sees each visible
	  // period of this screen.
	  EasyTracker.getInstance(this).activityStart(this);
	}

	
	@Override
	public void onStop() {
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this);
	}
	
	private void firstHintAnimation(int offset){

			// load the hint animation
			Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hint_anim);
			slide_up.setDuration(400);
			slide_up.setStartOffset(offset);
			slide_up.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationStart(Animation animation) {
					
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					HINT_ANIMATION_ID = 1;
					
					secondHintAnimation(HINT_ANIMATION_TIMEOUT);
				}});			
			
			// vf is set only when the start dialog is built; while it is null no animation runs
			// and the chain does not advance.
			if(vf!=null){
				// set the animation for viewFlipper
				vf.setAnimation(slide_up);
				vf.startAnimation(slide_up);
			}	
	}
	
	private void secondHintAnimation(int offset){
		// Moves from the first hint image to the second and changes the hint text to match.
		hintTextTop.setText(R.string.hint_swipe);
		hintImage1.setVisibility(View.GONE);
		hintImage2.setVisibility(View.VISIBLE);	
		
		Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.hint_anim);
		slide_up.setDuration(400);
		slide_up.setStartOffset(offset);
		slide_up.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
				
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				HINT_ANIMATION_ID = 2;
				
				thirdHintAnimation(HINT_ANIMATION_TIMEOUT);
			}});
		
		if(vf!=null){
			vf.setAnimation(slide_up);
			vf.startAnimation(slide_up);
		}
	}
	
	private void thirdHintAnimation(int offset){
		// Moves from the second hint image to the third and changes the hint text to match.
		hintTextTop.setText(R.string.hint_left);
		hintImage2.setVisibility(View.GONE);
		hintImage3.setVisibility(View.VISIBLE);		
		
		Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.hint_anim);
		slide_up.setDuration(400);
		slide_up.setStartOffset(offset);
		slide_up.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
				
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				HINT_ANIMATION_ID = 3;			
				
				// Final stage: shows the closing text and image, then opens the test activity
				// after 4000 ms unless a swipe sets up the faster 300 ms start first.
				hintTextTop.setText(R.string.hint_text);
				hintImage3.setVisibility(View.GONE);
				hintCut.setVisibility(View.VISIBLE);
				
				createHandler(4000);
			}});
		
		if(vf!=null){
			vf.setAnimation(slide_up);
			vf.startAnimation(slide_up);
		}
	}
	
	private void playSound(){
		// The mute preference is read again here, so a toggle made on this screen takes effect on
		// the next start press.
		IS_MUTE = prefs.getBoolean("mute", false);
		
		if(!IS_MUTE){
			try {
				final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
	    		// A new SoundPool is built on each call. The clip is chosen by language: Armenian,
	    		// Russian, or the default.
	    		final SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	    		
	    		if(language.equalsIgnoreCase("hy")){	    			
	    			soundID = soundPool.load(this, R.raw.help_am, 1);
	    		}
	    		else if(language.equalsIgnoreCase("ru")){
	    			soundID = soundPool.load(this, R.raw.help_ru, 1);	
	    		}else{
	    			soundID = soundPool.load(this, R.raw.help, 1);
	    		}
	            
	    		new Thread(new Runnable() {
		    	       public void run() {
		    	    	   try {
							// SoundPool.load returns before the clip is decoded, so the thread
							// waits one second before playing it. Playback is skipped only while
							// soundID still holds its -1 initial value.
							Thread.sleep(1000);
		    	    	   } catch (InterruptedException e) {
							e.printStackTrace();
		    	    	   } 
		    	    	   
		    	    	   // The music stream's current volume is passed for both channels. The
		    	    	   // clip plays once, with priority 1, at normal rate.
		    	    	   float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		    	    	   if (soundID != -1)
		                		soundPool.play(soundID, volume, volume, 1, 0, 1f);
		    	       }
		    	   }).start();
			
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
}
