package com.dorsalia.emojikeyboard;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The application: creates the shared interstitial that CustomKeyboard shows once it has loaded.
 */
public class MyEmojiKeyboard extends Application {

	public static InterstitialAd interstitial;

	@Override
	public void onCreate() {
		super.onCreate();

		interstitial = new InterstitialAd(this);
		interstitial.loadAd(new AdRequest.Builder().build());
	}
}
