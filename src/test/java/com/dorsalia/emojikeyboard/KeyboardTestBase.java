/*
 * Starts a CustomKeyboard before each test and focuses its field as a tap would. The field cannot
 * receive the keyboard listener's key events without that focus, so the setup must run before any
 * press. Tests then call press and type, which feed codes to the listener the activity installed
 * on the static input view, and read the field and shown keyboard through CustomKeyboard's static
 * fields.
 */
package com.dorsalia.emojikeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.widget.EditText;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts CustomKeyboard, focuses the field as a tap does, and presses keys as KeyboardView does. */
@RunWith(RobolectricTestRunner.class)
public abstract class KeyboardTestBase {

	/**
	 * The controller outlives configuration changes, while activity and listener are refreshed by
	 * focusField.
	 */
	ActivityController<CustomKeyboard> controller;
	CustomKeyboard activity;
	KeyboardView.OnKeyboardActionListener listener;

	@Before
	public void startAndFocusField() throws Exception {
		controller = Robolectric.buildActivity(CustomKeyboard.class).setup();
		focusField();
	}

	/** Focuses the field of the controller's activity and takes the listener that it set. */
	void focusField() throws Exception {
		activity = controller.get();
		// Robolectric reports no focused view for a requested focus alone, so the shadow's current
		// focus is set too.
		field().requestFocus();
		shadowOf(activity).setCurrentFocus(field());
		// The listener getter is protected in KeyboardView, so it is read through reflection.
		Method getter = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
		getter.setAccessible(true);
		listener = (KeyboardView.OnKeyboardActionListener) getter.invoke(CustomKeyboard.mInputView);
	}

	void press(int... codes) {
		for (int code : codes) {
			// onPress comes before onKey, as in KeyboardView. The codes array holds only the
			// pressed code, with no nearby keys.
			listener.onPress(code);
			listener.onKey(code, new int[] { code });
		}
	}

	void type(String letters) {
		for (char c : letters.toCharArray()) {
			// Each char's UTF-16 value is used as its key code, so letters go through the same
			// path as real letter keys.
			press(c);
		}
	}

	EditText field() {
		return CustomKeyboard.targetEditText;
	}

	String text() {
		return field().getText().toString();
	}

	Keyboard shown() {
		return CustomKeyboard.mInputView.getKeyboard();
	}

	Keyboard.Key key(Keyboard keyboard, int code) {
		for (Keyboard.Key key : keyboard.getKeys()) {
			// The first key whose primary code matches is returned; a missing key fails the test.
			if (key.codes[0] == code) {
				return key;
			}
		}
		throw new AssertionError("no key " + code);
	}

	void drawKeyboard() {
		// Drawing on an off-screen canvas runs the view's drawing code, which some checks need
		// before they look at the result.
		CustomKeyboard.mInputView.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)));
	}

	SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(activity);
	}
}
