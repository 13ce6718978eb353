/*
 * Starts CustomKeyboard under Robolectric and prints what its first screen shows, asserting
 * nothing: the buttons, the banner and interstitial state, the shown keyboard's key labels and the
 * field's text.
 */
package com.dorsalia.emojikeyboard;

import android.inputmethodservice.Keyboard;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: starts CustomKeyboard under Robolectric and prints what the screen shows.
 * Run it with: mvn -B -ntp test -Dtest=StartCustomKeyboard
 */
@RunWith(RobolectricTestRunner.class)
public class StartCustomKeyboard {

	@Test
	public void start() {
		// setup() runs the activity through create, start and resume, so the screen is fully built
		// before it is read.
		CustomKeyboard activity = Robolectric.buildActivity(CustomKeyboard.class).setup().get();
		System.out.println("buttons: " + activity.btnSendSms.getText() + " | " + activity.btnShare.getText()
				+ " | " + activity.btnSettings.getText());
		View banner = activity.findViewById(R.id.mainadView1);
		System.out.println("banner AdView: " + (banner.getVisibility() == View.VISIBLE ? "loaded, visible" : "hidden"));
		System.out.println("interstitial loaded: " + MyEmojiKeyboard.interstitial.isLoaded());
		StringBuilder labels = new StringBuilder();
		for (Keyboard.Key key : CustomKeyboard.mInputView.getKeyboard().getKeys()) {
			// Icon-only keys have no label, so they print as "[icon]".
			labels.append(key.label != null ? key.label : "[icon]").append(' ');
		}
		// Also reports whether the shown keyboard is the first emoji page.
		System.out.println("keyboard (emoji_a1 " + (CustomKeyboard.mInputView.getKeyboard() == CustomKeyboard.mEmojiKeyboarda1)
				+ "): " + labels);
		System.out.println("field: \"" + CustomKeyboard.targetEditText.getText() + "\"");
	}
}
