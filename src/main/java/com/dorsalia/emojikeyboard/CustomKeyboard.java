/*
 * Lets text be typed into a field with an in-app keyboard view and then sent as SMS or shared.
 * onCreate builds every keyboard layout into static fields read by CustomKeyboardView, attaches a
 * BasicOnKeyboardActionListener to the layout's keyboard view and wires the buttons; touching or
 * long-pressing the field hides the system keyboard and slides the custom one in. The listener's
 * static mComposing and strBuider buffers are carried across recreation through the saved state,
 * and speech results are inserted into both before the field is reset from mComposing. Back hides
 * the keyboard first, and ads appear only without a recorded purchase and with a network.
 */
package com.dorsalia.emojikeyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.Keyboard;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi") 
public class CustomKeyboard extends Activity   {

	/**
	 * Static so CustomKeyboardView and the speech dialog can reach the view and field without a
	 * reference to this activity; each onCreate overwrites them.
	 */
	public static CustomKeyboardView mInputView;
	public static EditText targetEditText;

	public static Keyboard mKeyboard;
	/**
	 * One instance per layout XML. mKeyboard is a separate qwerty instance and is the one first
	 * set on the view, so a reference check against mQwertyKeyboard, as in
	 * CustomKeyboardView.onDraw, does not match it until the view is switched to mQwertyKeyboard.
	 */
	public static EmojiKeyboard mQwertyKeyboard, mSymbolsKeyboard, mSymbolsShiftedKeyboard, 
								mEmojiKeyboarda1,	mEmojiKeyboarda2,	mEmojiKeyboarda3,
								mEmojiKeyboarda4, 	mEmojiKeyboarda5,	mEmojiKeyboarda6,
								mEmojiKeyboardb1, 	mEmojiKeyboardb2,
								mEmojiKeyboardc1,	mEmojiKeyboardc2, 	mEmojiKeyboardc3, mEmojiKeyboardc4, 	mEmojiKeyboardc5,
								mEmojiKeyboardd1,	mEmojiKeyboardd2,	mEmojiKeyboardd3,
								mEmojiKeyboarde1,	mEmojiKeyboarde2,	mEmojiKeyboarde3,	mEmojiKeyboarde4;
	
	Button btnSendSms, btnSettings, btnShare;
	RelativeLayout parentLayout;
	
	public static String mWordSeparator;
	
	AdView adView;
	AppSettings settings;
	
	public static LinearLayout lnlayout;
	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_custom_keyboard);
		settings = AppSettings.getSettings(this);
		
		// Keeps the system keyboard hidden when the activity opens, since the custom view takes
		// its place.
		this.getWindow().setSoftInputMode(
				   WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		targetEditText = (EditText) findViewById(R.id.target);
       	targetEditText.setBackgroundDrawable(null);
       	
       	btnSendSms = (Button) findViewById(R.id.btnSendSms);
       	btnShare = (Button) findViewById(R.id.btnShare);
       	btnSettings = (Button) findViewById(R.id.btnSettings);
       	mWordSeparator = getResources().getString(R.string.custom_word_separators);
       	
       	parentLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);
       	
       	lnlayout = (LinearLayout) findViewById(R.id.seclnlayout);
       	
       	// This inflated view is replaced by the layout's keyboardview further down in onCreate;
       	// the handlers read mInputView only when they run, so they act on the layout's view.
       	mInputView = (CustomKeyboardView) getLayoutInflater().inflate(R.layout.custom_input, null);
       	
       	mQwertyKeyboard = new EmojiKeyboard(this, R.xml.qwerty);
       	mSymbolsKeyboard = new EmojiKeyboard(this, R.xml.symbols);
       	mSymbolsShiftedKeyboard = new EmojiKeyboard(this, R.xml.symbols_shift);
       	
       	mEmojiKeyboarda1 = new EmojiKeyboard(this, R.xml.emoji_a1);
       	mEmojiKeyboarda2 = new EmojiKeyboard(this, R.xml.emoji_a2);
       	mEmojiKeyboarda3 = new EmojiKeyboard(this, R.xml.emoji_a3);
       	mEmojiKeyboarda4 = new EmojiKeyboard(this, R.xml.emoji_a4);
       	mEmojiKeyboarda5 = new EmojiKeyboard(this, R.xml.emoji_a5);
       	mEmojiKeyboarda6 = new EmojiKeyboard(this, R.xml.emoji_a6);    	
       	
       	mEmojiKeyboardb1 = new EmojiKeyboard(this, R.xml.emoji_b1);
       	mEmojiKeyboardb2 = new EmojiKeyboard(this, R.xml.emoji_b2);
       	
       	mEmojiKeyboardc1 = new EmojiKeyboard(this, R.xml.emoji_c1);
       	mEmojiKeyboardc2 = new EmojiKeyboard(this, R.xml.emoji_c2);
       	mEmojiKeyboardc3 = new EmojiKeyboard(this, R.xml.emoji_c3);
       	mEmojiKeyboardc4 = new EmojiKeyboard(this, R.xml.emoji_c4);
       	mEmojiKeyboardc5 = new EmojiKeyboard(this, R.xml.emoji_c5);
       	
       	mEmojiKeyboardd1 = new EmojiKeyboard(this, R.xml.emoji_d1);
       	mEmojiKeyboardd2 = new EmojiKeyboard(this, R.xml.emoji_d2);
       	mEmojiKeyboardd3 = new EmojiKeyboard(this, R.xml.emoji_d3);
       	
       	mEmojiKeyboarde1 = new EmojiKeyboard(this, R.xml.emoji_e1);
       	mEmojiKeyboarde2 = new EmojiKeyboard(this, R.xml.emoji_e2);
       	mEmojiKeyboarde3 = new EmojiKeyboard(this, R.xml.emoji_e3);
       	mEmojiKeyboarde4 = new EmojiKeyboard(this, R.xml.emoji_e4);
       	
       	
       	mKeyboard = new EmojiKeyboard(this, R.xml.qwerty);
       	
       	// When ads are skipped here adView stays null, which onResume, onPause and onDestroy each
       	// check before using it.
       	if(!settings.getPurchasedFlag() && isOnline()==true)
		{
			adView = (AdView) findViewById(R.id.mainadView1);
			
			AdRequest adRequest = new AdRequest.Builder().build();
			
			adView.loadAd(adRequest);
			
			adView.setVisibility(AdView.VISIBLE);
			
			// The interstitial comes from MyEmojiKeyboard and is shown only if it has already
			// finished loading; nothing in this file loads it.
			InterstitialAd interstitial = MyEmojiKeyboard.interstitial;
			if (interstitial.isLoaded()) {
				interstitial.show();
			}

		}
				
        targetEditText.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				
				// A long press comes before the touch gives the field focus, so the field's own
				// token is used: on a touch screen nothing may be focused yet.
				InputMethodManager keyboard = 
						(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
							keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);
						((EmojiKeyboard) mInputView.getKeyboard()).setImeOptions(getResources(), 
								EditorInfo.IME_ACTION_UNSPECIFIED);
						
						// Redraws so any key change made by setImeOptions shows.
						mInputView.invalidate();
						
				// The view is animated and made visible only from INVISIBLE, so a long press on an
				// open keyboard changes nothing; returning true marks the long press as consumed,
				// so it does not also fire the click handler.
				if(mInputView.getVisibility()==View.INVISIBLE)
				{
					
					showKeyboardWithAnimation();
					mInputView.setVisibility(View.VISIBLE);
				}
				
				return true;
			}
		});
			
        targetEditText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				InputMethodManager keyboard = 
						(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
							// Unlike the long-press handler, the token comes from the currently
							// focused view rather than from v.
							keyboard.hideSoftInputFromWindow(CustomKeyboard.this.getCurrentFocus().getWindowToken(), 0);
						((EmojiKeyboard) mInputView.getKeyboard()).setImeOptions(getResources(), 
								EditorInfo.IME_ACTION_UNSPECIFIED);
						
						mInputView.invalidate();
				
				if(mInputView.getVisibility()==View.INVISIBLE)
				{
					
					showKeyboardWithAnimation();
					mInputView.setVisibility(View.VISIBLE);
				}
			}
		});
       
        btnSettings.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Starts the settings activity by explicit package and class name in a new task;
				// if no such activity exists the exception is caught and the tap does nothing.
				ComponentName componentToLaunch = new ComponentName(
						"com.dorsalia.emojikeyboard","com.dorsalia.emojikeyboard.EmojiKeyboardSettings");
				Intent intent = new Intent();
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				intent.setComponent(componentToLaunch);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
				    startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
				}
			}
		});
        
        btnSendSms.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				SendSms();
			}
		});
      
        btnShare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// sharingIntent carries the field text with an email type and is the chooser's
				// main intent; the loop below may set its package to an email app.
				Intent sharingIntent = new Intent();
				sharingIntent.setAction(android.content.Intent.ACTION_SEND);
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, targetEditText.getText().toString());
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
				sharingIntent.setType("message/rfc822");
				
				
					PackageManager pm = getPackageManager();
					 
					// sendIntent is only used to list the apps that accept a plain-text send.
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					Intent openInChooser = Intent.createChooser(sharingIntent, "Share With");

					List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);

					List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
					// For each plain-text sender, a package containing android.email becomes
					// sharingIntent's package, and a package matching one of the four substrings
					// in the else-if gets its own explicit ACTION_SEND intent with the field text;
					// every other package is left out.
					for (int i = 0; i < resInfo.size(); i++) {
					    ResolveInfo ri = resInfo.get(i);
					    String packageName = ri.activityInfo.packageName;
					    if(packageName.contains("android.email")) {
					        sharingIntent.setPackage(packageName);
					    }
					    else if(packageName.contains("twitter") || packageName.contains("android.gm") || 
					    		packageName.contains("com.google.android.apps.plus") || packageName.contains("com.whatsapp")) {
					        Intent packageIntent = new Intent();
					        packageIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
					        packageIntent.setAction(Intent.ACTION_SEND);
					        packageIntent.setType("text/plain");
					        if(packageName.contains("twitter")) {
					        	packageIntent.putExtra(Intent.EXTRA_TEXT, targetEditText.getText().toString());
					        }
					        else if(packageName.contains("facebook")) {
					        	packageIntent.putExtra(Intent.EXTRA_TEXT, targetEditText.getText().toString());
					        }
					        else if(packageName.contains("mms")) {
					        	packageIntent.putExtra(Intent.EXTRA_TEXT, targetEditText.getText().toString());
					        }
					        else if(packageName.contains("com.google.android.apps.plus")) {
					        	packageIntent.putExtra(Intent.EXTRA_TEXT, targetEditText.getText().toString());
					        }
					        else if(packageName.contains("com.whatsapp")) {
					        	packageIntent.putExtra(Intent.EXTRA_TEXT, targetEditText.getText().toString());
					        }
					        else if(packageName.contains("android.gm")) {
					            // This match alone also gets an empty subject and the
					            // message/rfc822 type in place of text/plain.
					            packageIntent.putExtra(Intent.EXTRA_TEXT, targetEditText.getText().toString());
					            packageIntent.putExtra(Intent.EXTRA_SUBJECT, "");
					            packageIntent.setType("message/rfc822");
					        }
					 
					        // The label and icon are taken from the resolved activity, so the
					        // extra chooser entry shows under the app's own name.
					        intentList.add(new LabeledIntent(packageIntent, packageName, ri.loadLabel(pm), ri.icon));
					    }
					}
					 
				 
				

				// Matched apps become extra chooser entries next to whatever resolves
				// sharingIntent; with no matches the array is empty and the chooser shows only
				// those.
				LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[intentList.size()]);
				openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
				startActivity(openInChooser);
			}
		});
        
        mInputView = (CustomKeyboardView) findViewById(R.id.keyboardview);
        mInputView.setKeyboard(mKeyboard);
        mInputView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(CustomKeyboard.this));
        
        // The field gets its text back after a recreation (a rotation, say), so the new listener's
        // buffers get theirs too.
        if (savedInstanceState != null) {
        	BasicOnKeyboardActionListener.mComposing.append(savedInstanceState.getString("mComposing"));
        	BasicOnKeyboardActionListener.strBuider.append(savedInstanceState.getString("strBuider"));
        }
        
        // Moves focus to the SMS button so the text field starts unfocused.
        btnSendSms.requestFocus();
       	targetEditText.clearFocus();
       	
		mInputView.invalidate();
	}

	/**
	 * Opens a messaging app with the field text as sms_body. setType after setData clears the
	 * smsto: data, so the intent resolves by the mms-sms type alone; if no app handles it, a short
	 * toast is shown instead.
	 */
	protected void SendSms() {
		
		String message = targetEditText.getText().toString();
		
		Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		smsIntent.setData(Uri.parse("smsto:"));
		smsIntent.setType("vnd.android-dir/mms-sms");
		smsIntent.putExtra("sms_body", message);
		smsIntent.putExtra("exit_on_sent", true);

        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(CustomKeyboard.this, 
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
	}
	
	
	/**
	 * Loads the slide-in animation and hands it to the view only while the view is INVISIBLE; both
	 * callers set VISIBLE themselves right after calling this.
	 */
	private void showKeyboardWithAnimation() {

		Animation anim = null;
		if(mInputView.getVisibility()==View.INVISIBLE)
		{
			anim = AnimationUtils.loadAnimation(CustomKeyboard.this, R.anim.slide_in_bottom);
			mInputView.showWithAnimation(anim);
		}
	}
	
	@Override
	public void onBackPressed() {

		// A first back press only hides an open keyboard and stays here; back leaves the activity
		// only when the keyboard is already hidden.
		if(mInputView.getVisibility()==View.VISIBLE)
		{
			// INVISIBLE rather than GONE, because the field's click and long-press handlers reopen
			// the keyboard only from INVISIBLE.
			mInputView.setVisibility(View.INVISIBLE);
			
			
			mInputView.invalidate();
			parentLayout.invalidate();
		}
		else
		{
			super.onBackPressed();
		}
	}
    
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Both static buffers are saved under the keys that onCreate reads back from
		// savedInstanceState.
		outState.putString("mComposing", BasicOnKeyboardActionListener.mComposing.toString());
		outState.putString("strBuider", BasicOnKeyboardActionListener.strBuider.toString());
	}
    
	@Override
	protected void onResume() {
		
		if(adView != null)
			adView.resume();

		// A purchase recorded after onCreate hides the banner on the next resume; the ad view
		// stays loaded, only hidden.
		if(settings.getPurchasedFlag() && adView != null)
		{
			adView.setVisibility(AdView.GONE);
		}
		
		super.onResume();
		
		((EmojiKeyboard) mInputView.getKeyboard()).setImeOptions(getResources(), 
				EditorInfo.IME_ACTION_UNSPECIFIED);
		
		// Setting the same keyboard again makes the view lay out and redraw all its keys after the
		// options change.
		mInputView.setKeyboard(mInputView.getKeyboard());
		
		mInputView.invalidate();
		parentLayout.invalidate();
	}
	
	@Override
	protected void onPause() {
		
		if (adView != null) {
			adView.pause();
		}
		
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		
		if (adView != null) {
			adView.destroy();
		}
		
		super.onDestroy();
	}
	
    
    /**
     * True only when there is an active network that reports connected; no active network gives
     * false.
     */
    private boolean isOnline()
	{
	   	ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
	   	NetworkInfo netInfo = cm.getActiveNetworkInfo();
		
	   	if (netInfo != null && netInfo.isConnected()) {
	    	return true;
	    }
	    return false; 
	}
	
	
	// Shows the speech recognition results in a list and inserts the picked one at the cursor
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only request code 100 with RESULT_OK is handled here; every other result goes straight
		// to super.
		if (requestCode == 100
			                        && resultCode == Activity.RESULT_OK) {

				ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);  
			
				 final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(CustomKeyboard.this,
						    android.R.layout.simple_list_item_1,  thingsYouSaid);
				 
				final Dialog 		dialog = new Dialog(CustomKeyboard.this);
						dialog.getWindow();
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					
						Window window = dialog.getWindow();
						window.setGravity(Gravity.RIGHT); 

					window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.MATCH_PARENT);

					dialog.setContentView(R.layout.dialog_listview_for_speech);

					dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
						dialog.setCanceledOnTouchOutside(true);
					dialog.setCancelable(true);
					dialog.show();

					final ListView dlist  = (ListView)dialog.findViewById(R.id.listitem);
					dlist.setAdapter(arrayAdapter);
					dlist.setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view,	int position, long id) {
							
									dialog.dismiss();
									// Example: picking "hello" (len 5) with the cursor at 3
									// inserts five '1' characters into strBuider at 3 to 7 and
									// "hello" into mComposing at 3, then resets the field from
									// mComposing with the cursor at 8, just after the phrase.
									// StringBuilder.insert throws if start is past either buffer's
									// length or is -1 when the field has no selection.
									int len = dlist.getItemAtPosition(position).toString().length();	
									
									int start = CustomKeyboard.targetEditText.getSelectionStart();
										
									for (short i = 0; i < len; i++) {
										BasicOnKeyboardActionListener.strBuider.insert(start + i, 1);
									}
										
									BasicOnKeyboardActionListener.mComposing.insert(start,
											dlist.getItemAtPosition(position).toString());
									CustomKeyboard.targetEditText.setText(BasicOnKeyboardActionListener.mComposing);
									CustomKeyboard.targetEditText.setSelection(start + len);
									
									}
					});

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

}
