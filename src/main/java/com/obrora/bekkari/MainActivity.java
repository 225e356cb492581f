/*
 * Hosts a libGDX game in an Android activity and connects it to Google Mobile Ads. In onCreate,
 * the network is checked once, ads are set up only when online, and the game and its text language
 * are started. The game calls back through the Callbacks methods. A failed or completed level
 * shows an interstitial ad, and the game can ask for a rewarded video. When a reward is earned,
 * the player is respawned on the play screen. Closing either ad starts loading the next one. Every
 * ad call checks the connectivity flag first, because the ad objects exist only when the device
 * was online at creation.
 */
package com.obrora.bekkari;

import adrt.ADRTLogCatReader;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.obrora.bekkari.callback.Callbacks;
import com.obrora.bekkari.lifecycle.MainGame;
import com.obrora.bekkari.main.MyGame;
import com.obrora.bekkari.main.PlayScreen;
import com.obrora.bekkari.main.Text;

public class MainActivity extends AndroidApplication implements Callbacks {

	private MainGame	   	   game;
	private Context			   context;
	
	
	  private InterstitialAd 		interstitialAd;
	  private RewardedVideoAd 		rewardedVideoAd;
	  private String 				appId;
	  private String 				interestialAdunitId;
	  private String 				rewardedVideoAdunitId;
	  /**
	   * Set once, in onCreate. When it is false, initAds never runs and both ad fields stay null,
	   * which is why each ad method checks this flag before touching them.
	   */
	  private boolean         		isConnected;
	  /**
	   * Set to true when the rewarded video finishes loading and back to false when it closes.
	   * Nothing clears it when a load fails.
	   */
	  private boolean         		rewardedVideoLoaded;
	  
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
		  
		ADRTLogCatReader.onContext(this, "com.aide.ui");
	    super.onCreate(savedInstanceState);
	    context = this;
	    
	    isConnected = isConnected();
	    if (isConnected) {
	      initAds();
	    }

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
	    config.useImmersiveMode = true;
	    // MyGame is given this activity, so it reaches the ad and toast methods through Callbacks.
	    game = new MyGame(this);
	    initialize(game, config);
	    
		// Text.setID is chosen only when the lang string resource equals "ID" exactly. Any other
		// value falls back to Text.setEN.
		if(getString(R.string.lang).equals("ID")){
			Text.setID();
		}else{
			Text.setEN();
		}
		  }

	  private void initAds() {
	    appId = getString(R.string.ad_app_id);
	    interestialAdunitId = getString(R.string.interestial_ad_unit_id);
	    rewardedVideoAdunitId = getString(R.string.rewarded_video_ad_unit_id);
	    // The SDK is initialized with the app id before either ad object is created.
	    MobileAds.initialize(context, appId);
	    initInterstitialAd();
	    initRewardedVideo();
	  }

	  private void initInterstitialAd() {
	    interstitialAd = new InterstitialAd(context);
	    interstitialAd.setAdUnitId(interestialAdunitId);
	    loadInterstitial();
	    interstitialAd.setAdListener(new AdClosedListener());
	  }

	  private void loadInterstitial() {
	    interstitialAd.loadAd(getAdRequest());
	  }

	  private void showInterstitial() {
	    if (isConnected) {
	      // Showing an ad is posted to the Android UI thread, so the game can call this from its
	      // own thread.
	      runOnUiThread(new ShowInterstitialTask());
	    }
	  }

	  private void initRewardedVideo() {
	    rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
	    loadRewardedVideo();
	    rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoListener());
	  }

	  private void loadRewardedVideo() {
	    rewardedVideoAd.loadAd(rewardedVideoAdunitId, getAdRequest());
	  }

	  private void showRewardedVideo() {
	    if (isConnected) {
	      runOnUiThread(new ShowRewardedVideoTask());
	    }
	  }

	  @Override
	  public void onBackPressed() {
	  	// The back key does not close the activity directly. It hands the exit to the game.
	  	game.exit();
	  }

	  @Override
	  public void onResume() {
	    // Rewarded video lifecycle calls are forwarded only when the ad object was created.
	    if (isConnected) {
	      rewardedVideoAd.resume();
	    }
	    super.onResume();
	  }

	  @Override
	  public void onPause() {
	    if (isConnected) {
	      rewardedVideoAd.pause();
	    }
	    super.onPause();
	  }

	  @Override
	  public void onDestroy() {
	    if (isConnected) {
	      rewardedVideoAd.destroy();
	    }
	    super.onDestroy();
	  }
	  
	  @Override
	  public void toast(String message) {
	    runOnUiThread(new ToastTask(message));
	  }

	  @Override
	  public void onLevelFailed() {
	    showInterstitial();
	  }

	  @Override
	  public void onLevelCompleted() {
	    showInterstitial();
	  }

	  @Override
	  public boolean isRewardedVideoAdLoaded() {
	    // This is true only if ads were set up at creation and a rewarded video has reported
	    // loaded since the last one closed.
	    return isConnected && rewardedVideoLoaded;
	  }

	  @Override
	  public void showRewardedVideoAdFromGame() {
	    showRewardedVideo();
	  }
	  
	  /**
	   * Fetches the play screen by MyGame.SCREEN_PLAY and casts it to PlayScreen. It then respawns
	   * the player and puts the game UI back in play mode. The amount is passed in but not read.
	   */
	  private void savePlayerLife(int amount) {
	  	PlayScreen playScreen = (PlayScreen) game.getScreen(MyGame.SCREEN_PLAY);
	  	playScreen.respawnPlayer();
	  	playScreen.getGamePlayUi().playMode();
	  }

	  @Override
	  public void onShowScreen(Screen targetScreen) {
	  }

	  @Override
	  public void onHideScreen(Screen targetScreen) {
	  }

	  @Override
	  public void onStartLevel() {
	  }

	  @Override
	  public void onPauseLevel() {
	  }
	  
	  class AdClosedListener extends AdListener {
	    
	    @Override
	    public void onAdClosed() {
	      // Loading the next interstitial as soon as one closes means a later level end can show
	      // it without waiting.
	      loadInterstitial();
	    }
	  }
	  
	  class ShowInterstitialTask implements Runnable {
	    
	    @Override
	    public void run() {
	      // There are three cases. A loaded ad is shown. An ad that is neither loaded nor loading
	      // starts a load, and nothing is shown this time. An ad that is still loading only writes
	      // a debug log.
	      if (interstitialAd.isLoaded()) {
	        interstitialAd.show();
	        
	      } else if (!interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
	        loadInterstitial();
	      } else {
	        Log.d("com.sampledev", "The interstitial wasn't loaded yet.");
	      }
	    }
	  }
	  
	  class RewardedVideoListener implements RewardedVideoAdListener {

	    @Override
	    public void onRewarded(RewardItem rewardItem) {
	      savePlayerLife(rewardItem.getAmount());
	    }

	    @Override
	    public void onRewardedVideoStarted() {}
	    
	    @Override
	    public void onRewardedVideoAdOpened() {}

	    @Override
	    public void onRewardedVideoAdLoaded() {
	      rewardedVideoLoaded = true;
	    }

	    @Override
	    public void onRewardedVideoAdFailedToLoad(int i) {}
	    
	    @Override
	    public void onRewardedVideoAdLeftApplication() {}

	    @Override
	    public void onRewardedVideoAdClosed() {
	      rewardedVideoLoaded = false;
	      loadRewardedVideo();
	    }
	  }
	  
	  class ShowRewardedVideoTask implements Runnable {
	    
	    @Override
	    public void run() {
	      if (rewardedVideoAd.isLoaded()) {
	        rewardedVideoAd.show();
	      }
	    }
	  }
	  
	  class ToastTask implements Runnable {

		  private final String message;

		  ToastTask(String message) {
		    this.message = message;
		  }
		  
		  @Override
		  public void run() {
		    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
		  }
	  }
	  
	  private boolean isConnected() {
	    ConnectivityManager connectivityManager = 
	        (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
	    // getActiveNetworkInfo returns null when no network is active, so that case counts as
	    // offline.
	    return networkInfo != null && networkInfo.isConnectedOrConnecting();
	  }
	  /**
	   * Builds the request used for both ad types. It marks the request as child-directed and
	   * attaches a family-designed extras bundle to the mediation adapter class.
	   */
	  public AdRequest getAdRequest() {
		    Bundle extras = new Bundle();
		    extras.putBoolean("is_designed_for_families", true);

		    Class adapterClass;
		    try {
		      // Look up the AdMob mediation adapter class.
		      adapterClass = Class.forName("com.google.ads.mediation.admob.AdMobAdapter");
		    }
		    catch (ClassNotFoundException e) {
		      // The checked lookup failure is rethrown as an unchecked Error, so callers need no
		      // try block.
		      throw new NoClassDefFoundError(e.getMessage());
		    }

		    // Add a networkExtra to the AdRequest.
		    return new AdRequest.Builder()
		        .addNetworkExtrasBundle(adapterClass, extras)
		        .tagForChildDirectedTreatment(true)
		        .build();
		  }
	}
