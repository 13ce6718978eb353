/*
 * A KeyboardView that paints half-transparent key backgrounds and a window color taken from the
 * default shared preferences, sends an options key code on long presses of enter and the
 * mode-switch keys, and can be slid in with an animation. It reaches the current keyboard, the
 * target field and itself through CustomKeyboard's static fields, so CustomKeyboard.onCreate must
 * have set them before the view draws.
 */
package com.dorsalia.emojikeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.google.android.voiceime.VoiceRecognitionTrigger;

import java.util.List;

public class CustomKeyboardView extends KeyboardView {

    /**
     * Custom key codes, all below the built-in Keyboard codes -1 to -6 and apart from character
     * codes; KEYCODE_OPTIONS is only sent from onLongPress here.
     */
    static final int KEYCODE_EMOJI = -10;
    static final int KEYCODE_ABC = -11;
    static final int KEYCODE_SYMBOL = -12;

    static final int KEYCODE_OPTIONS = -100;

    static final int KEYCODE_EMOJI_1 = -21;
    static final int KEYCODE_EMOJI_2 = -31;
    static final int KEYCODE_EMOJI_3 = -41;
    static final int KEYCODE_EMOJI_4 = -51;
    static final int KEYCODE_EMOJI_5 = -61;
    
    Context context;
    
    private SharedPreferences appSharedPrefs;
    
    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.context = context;
        appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }
    
    
    /**
     * Only attaches the animation with a listener that makes the view VISIBLE when it ends; it
     * does not change visibility itself.
     */
    public void showWithAnimation(Animation anim) {

		anim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {}
			
			@Override
			public void onAnimationRepeat(Animation animation) {}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				setVisibility(VISIBLE);
			}
		});

		this.setAnimation(anim);
	}

	@Override
	protected boolean onLongPress(Keyboard.Key popupKey) {

		// 10 is the enter key ('\n')
		if (popupKey.codes[0] == 10) {
			// Enter, ABC, symbol and emoji keys all send KEYCODE_OPTIONS with null key codes and
			// report the long press as handled; any other key gets the default popup handling.
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
		}
		else if (popupKey.codes[0] == KEYCODE_ABC) {
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
		}
		else if (popupKey.codes[0] == KEYCODE_SYMBOL) {
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
		}
		else if (popupKey.codes[0] == KEYCODE_EMOJI) {
			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
		}
		else
		{
			return super.onLongPress(popupKey);
		}
		
		return true;
	}

	ColorDrawable d;

	String hexColor;
	
	VoiceRecognitionTrigger mVoiceRecognitionTrigger;
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		Keyboard keyboard = CustomKeyboard.mInputView.getKeyboard();
		
		// On the letters keyboard with the cursor at the very start of the text, shift is switched
		// on at each draw, so the first letter comes out upper case.
		if(keyboard == CustomKeyboard.mQwertyKeyboard)
		{
			int start = CustomKeyboard.targetEditText.getSelectionStart();
			
			if(start==0)
			{
				CustomKeyboard.mInputView.setShifted(true);
			}
		}
		
		appSharedPrefs.getBoolean("voice_mode", false);
				
		CustomKeyboard.mInputView.setBackgroundColor(appSharedPrefs.getInt(
				KeybaordBackThemeDialog.Keyboard_backColor, 0xff2bffa0));
		
		List<Keyboard.Key> keys = getKeyboard().getKeys();


		// draw rect on each key
		int mkeyBackColor = appSharedPrefs.getInt(KeyBackThemeDialog.keyBackColor, 0xff3afff2);
		
		// Keeps only the RGB bits and inserts 80 as the alpha byte: 0xFF123456 becomes #123456 and
		// then #80123456, a half-transparent fill.
		hexColor = String.format("#%06X", (0xFFFFFF & mkeyBackColor));
		hexColor = hexColor.substring(0, 1) + "80" + hexColor.substring(1, hexColor.length());
		d = new ColorDrawable(Color.parseColor(hexColor));

		for (final Keyboard.Key key : keys) {

			 // One drawable is re-bounded to each key in turn and drawn over what super.onDraw
			 // already painted, before the key's icon is drawn again on top.
			 d.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
			 d.draw(canvas);
			 
			     Drawable curDrawable = key.icon;
			     
				 if(curDrawable != null) {
					 // if there is a custom icon, draw it centered on the key
					 curDrawable.setBounds(key.x+(key.width/2) - curDrawable.getIntrinsicWidth()/2, 
							               key.y+(key.height/2) - curDrawable.getIntrinsicHeight()/2, 
							               key.x+(key.width/2) + curDrawable.getIntrinsicWidth()/2, 
							               key.y+(key.height/2) + curDrawable.getIntrinsicHeight()/2);
					 curDrawable.draw(canvas);
				 }
		 }

	}
	
    @Override
    protected void onRestoreInstanceState(Parcelable state) {

    	CustomKeyboard.mInputView.invalidate();    
                
    	super.onRestoreInstanceState(state);
    }
}
