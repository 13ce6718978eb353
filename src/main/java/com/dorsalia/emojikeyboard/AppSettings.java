/*
 * Stores the app's purchase, rating and never-ask flags, its visit and image counters and a
 * version number in one private SharedPreferences file, reached through a single lazily created
 * instance. Each getter reads its key with a fixed default. Each setter writes through the shared
 * editor and commits at once, so the value is on disk when the setter returns.
 */
package com.dorsalia.emojikeyboard;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {

	private String APP_SETTINGS="imagesettings";
	private String isRating="isRating";
	private String isNever="isNever";
	private String versionNumber = "versionNumber";
	private String purchaseFlag = "purchaseFlag";
	private String userVisitCount = "userVisitCount";
	private String userImagesCount = "userImagesCount";
	
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	
	
	private AppSettings(Context c)
	{
		this.appSharedPrefs = c.getSharedPreferences(APP_SETTINGS,Context.MODE_PRIVATE);
		this.prefsEditor = appSharedPrefs.edit();
	}
	
	public boolean getPurchasedFlag()
	{
		return appSharedPrefs.getBoolean(purchaseFlag, false);
	}
	
	public void setPurchasedFlag(boolean f)
	{
		prefsEditor.putBoolean(purchaseFlag, f).commit();
	}
	
	public int getUserVisitCount()
	{
		return appSharedPrefs.getInt(userVisitCount, 0);
	}
	
	public void setUserVisitCount(int f)
	{
		prefsEditor.putInt(userVisitCount, f).commit();
	}
	
	public int getUserImagesCount()
	{
		return appSharedPrefs.getInt(userImagesCount, 0);
	}
	
	public void setUserImagesCount(int f)
	{
		prefsEditor.putInt(userImagesCount, f).commit();
	}
	
	public boolean getNeverFlag()
	{
		return appSharedPrefs.getBoolean(isNever, false);
	}
	
	public void setNeverFlag(boolean f)
	{
		prefsEditor.putBoolean(isNever, f).commit();
	}
	
	public boolean getRatingFlag()
	{
		return appSharedPrefs.getBoolean(isRating, false);
	}
	
	public void setRatingFlag(boolean f)
	{
		prefsEditor.putBoolean(isRating, f).commit();
	}
	
	public int getVersionNumber()
	{
		// Unlike the other values, an unset version number reads as 2, not 0 or false.
		return appSharedPrefs.getInt(versionNumber, 2);
	}
	
	public void setVersionNumber(int v)
	{
		prefsEditor.putInt(versionNumber, v).commit();
	}
	
	
	private static AppSettings settings;
	
	public static AppSettings getSettings(Context ctx)
	{
		// Built on the first call only; later calls return the same instance whatever context they
		// pass.
		if(settings==null)
		{
			settings = new AppSettings(ctx);
		}
		
		return settings;
	}
	

	
}
