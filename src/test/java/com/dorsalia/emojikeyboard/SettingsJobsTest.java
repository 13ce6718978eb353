/*
 * Tests the Settings button, the settings list and its three colour dialogs. openSettings clicks
 * the button and builds the settings activity from the intent it started. tap selects a preference
 * the way the list does. Each dialog test checks what the picker stores in the default prefs, what
 * OK or reset store, and what the keyboard draws afterwards.
 */
package com.dorsalia.emojikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.SeekBar;
import android.widget.TextView;

import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Settings button, the settings screen and its three colour dialogs. */
public class SettingsJobsTest extends KeyboardTestBase {

	EmojiKeyboardSettings openSettings() {
		activity.btnSettings.performClick();
		// The settings activity is built from the started intent, so the test also checks what the
		// button asked for.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return Robolectric.buildActivity(EmojiKeyboardSettings.class, intent).setup().get();
	}

	/** Taps the preference in the settings list, as the list's click listener does. */
	Preference tap(EmojiKeyboardSettings settings, String key) {
		PreferenceScreen screen = settings.getPreferenceScreen();
		// The preference is found by key in the root adapter, and the screen's own item click is
		// sent for its index.
		for (int i = 0; i < screen.getRootAdapter().getCount(); i++) {
			if (key.equals(((Preference) screen.getRootAdapter().getItem(i)).getKey())) {
				screen.onItemClick(null, null, i, 0);
				return settings.findPreference(key);
			}
		}
		throw new AssertionError("no preference " + key);
	}

	Dialog openDialog(String key) {
		Dialog dialog = ((DialogPreference) tap(openSettings(), key)).getDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void settingsButtonOpensTheSettingsScreen() {
		EmojiKeyboardSettings settings = openSettings();
		for (String key : new String[] { "sound_on", "vibrate_on", "voice_mode" }) {
			assertTrue(settings.findPreference(key) instanceof CheckBoxPreference);
		}
		assertTrue(settings.findPreference("keyboard_back_theme") instanceof KeybaordBackThemeDialog);
		assertTrue(settings.findPreference("key_back_theme") instanceof KeyBackThemeDialog);
		assertTrue(settings.findPreference("key_text_theme") instanceof KeyTextThemeDialog);
		tap(settings, "voice_mode");
		assertTrue(prefs().getBoolean("voice_mode", false));
	}

	@Test
	public void keyboardBackgroundDialogStoresResetsAndPaints() {
		Dialog dialog = openDialog("keyboard_back_theme");
		((ColorPicker) dialog.findViewById(R.id.color_picker)).setColor(0xff0000ff);
		int picked = prefs().getInt(KeybaordBackThemeDialog.Keyboard_backColor, 0);
		assertEquals(((ColorPicker) dialog.findViewById(R.id.color_picker)).getColor(), picked);
		dialog.findViewById(R.id.Keyboard_back_ok_but).performClick();
		assertFalse(dialog.isShowing());
		drawKeyboard();
		// After OK and a redraw, the keyboard background is the stored colour.
		assertEquals(picked, ((ColorDrawable) CustomKeyboard.mInputView.getBackground()).getColor());
		dialog = openDialog("keyboard_back_theme");
		dialog.findViewById(R.id.Keyboard_back_reset_but).performClick();
		assertFalse(dialog.isShowing());
		// Reset stores the fixed default value and closes the dialog.
		assertEquals(-13893728, prefs().getInt(KeybaordBackThemeDialog.Keyboard_backColor, 0));
	}

	@Test
	public void keyBackgroundDialogStoresResetsAndTintsKeysAtHalfAlpha() {
		Dialog dialog = openDialog("key_back_theme");
		((ColorPicker) dialog.findViewById(R.id.color_picker)).setColor(0xffff0000);
		int picked = prefs().getInt(KeyBackThemeDialog.keyBackColor, 0);
		assertEquals(((ColorPicker) dialog.findViewById(R.id.color_picker)).getColor(), picked);
		dialog.findViewById(R.id.key_back_ok_but).performClick();
		assertFalse(dialog.isShowing());
		drawKeyboard();
		// The key colour is drawn at half alpha: 0x80 replaces the stored alpha and the RGB is
		// kept. For example, 0xffff0000 is drawn as 0x80ff0000.
		assertEquals(0x80000000 | (picked & 0xffffff), CustomKeyboard.mInputView.d.getColor());
		dialog = openDialog("key_back_theme");
		dialog.findViewById(R.id.key_back_reset_but).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(-12910606, prefs().getInt(KeyBackThemeDialog.keyBackColor, 0));
	}

	@Test
	public void keyTextDialogPreviewsTheColourAndCloses() {
		Dialog dialog = openDialog("key_text_theme");
		((SeekBar) dialog.findViewById(R.id.alpha_pb)).setProgress(255);
		((SeekBar) dialog.findViewById(R.id.red_pb)).setProgress(200);
		((SeekBar) dialog.findViewById(R.id.blue_pb)).setProgress(300);
		assertEquals("alpha:255", ((TextView) dialog.findViewById(R.id.alpha_tv)).getText().toString());
		assertEquals("Blue:255", ((TextView) dialog.findViewById(R.id.blue_tv)).getText().toString());
		TextView preview = dialog.findViewById(R.id.previewColor);
		assertEquals(0xffc800ff, ((ColorDrawable) preview.getBackground()).getColor());
		dialog.findViewById(R.id.pincancel_but).performClick();
		assertFalse(dialog.isShowing());
		dialog = openDialog("key_text_theme");
		dialog.findViewById(R.id.pinok_but).performClick();
		assertFalse(dialog.isShowing());
	}
}
