/*
 * Inflates the settings screen from R.xml.prefs and registers itself as a listener on the default
 * shared preferences. Change callbacks are acted on only for vibrate_on. The static getDefaults
 * reads any boolean preference without an activity instance and returns false for a key that was
 * never written.
 */
package com.dorsalia.emojikeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class EmojiKeyboardSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
	SharedPreferences myPreference;

	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		addPreferencesFromResource(R.xml.prefs); 

		myPreference =  PreferenceManager.getDefaultSharedPreferences(this);
		myPreference.registerOnSharedPreferenceChangeListener(this);
		
		myPreference.getBoolean("vibrate_on", false);
	
	} 
	
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (key.equals("vibrate_on")) {
			
			findPreference(key);
		}
	}
	
	public static boolean getDefaults(String key,Context context) {
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    return prefs.getBoolean(key, false);
	}
	
	
}
