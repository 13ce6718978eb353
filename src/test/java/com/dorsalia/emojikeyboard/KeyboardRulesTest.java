/*
 * Tests the finer rules the jobs depend on: deleting inside an emoji or without focus, shift
 * timing, when a separator adds a space, every key's inserted text, set paging, the enter key's
 * face, speech results, ad loading without a network, rotation and touch mode. Like the job tests,
 * each test works through the listener taken by KeyboardTestBase and reads the static keyboard
 * fields.
 */
package com.dorsalia.emojikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.Keyboard;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The rules the jobs rest on: markers, shift timing, separators, layouts, paging, key faces. */
public class KeyboardRulesTest extends KeyboardTestBase {

	@Test
	public void deleteInsideAnEmojiOrWithoutFocusChangesNothing() {
		press(57345);
		// Offset 1 lies between the two halves of the surrogate pair, so delete removes nothing.
		// When the field has lost focus to a button, delete changes nothing either.
		field().setSelection(1);
		press(-5);
		assertEquals("\uD83D\uDC66", text());
		field().setSelection(2);
		activity.btnSendSms.requestFocus();
		press(-5);
		assertEquals("\uD83D\uDC66", text());
	}

	@Test
	public void twoSlowShiftsLockNothing() throws InterruptedException {
		press(-11, -1);
		// Two shifts 900 ms apart do not lock caps. The second shift cancels the first, so "ab"
		// stays lower case.
		Thread.sleep(900);
		press(-1);
		type("ab");
		assertEquals("ab", text());
	}

	@Test
	public void separatorAfterANonLetterAddsNoSpace() {
		// After a digit, neither separator adds a space nor shifts.
		press(-12, '1', '.', ',');
		assertEquals("1.,", text());
		assertFalse(CustomKeyboard.mInputView.isShifted());
	}

	/**
	 * Covers both symbol pages and all twenty emoji pages. Pages are set straight on the view,
	 * without their set keys.
	 */
	@Test
	public void everySymbolAndEmojiKeyInsertsItsOwnLabelOnce() {
		press(-12);
		checkEveryKey();
		press(-1);
		checkEveryKey();
		for (Keyboard page : new Keyboard[] { CustomKeyboard.mEmojiKeyboarda1, CustomKeyboard.mEmojiKeyboarda2,
				CustomKeyboard.mEmojiKeyboarda3, CustomKeyboard.mEmojiKeyboarda4, CustomKeyboard.mEmojiKeyboarda5,
				CustomKeyboard.mEmojiKeyboarda6, CustomKeyboard.mEmojiKeyboardb1, CustomKeyboard.mEmojiKeyboardb2,
				CustomKeyboard.mEmojiKeyboardc1, CustomKeyboard.mEmojiKeyboardc2, CustomKeyboard.mEmojiKeyboardc3,
				CustomKeyboard.mEmojiKeyboardc4, CustomKeyboard.mEmojiKeyboardc5, CustomKeyboard.mEmojiKeyboardd1,
				CustomKeyboard.mEmojiKeyboardd2, CustomKeyboard.mEmojiKeyboardd3, CustomKeyboard.mEmojiKeyboarde1,
				CustomKeyboard.mEmojiKeyboarde2, CustomKeyboard.mEmojiKeyboarde3, CustomKeyboard.mEmojiKeyboarde4 }) {
			CustomKeyboard.mInputView.setKeyboard(page);
			checkEveryKey();
		}
	}

	/** Presses each key of the shown keyboard that inserts text; each adds just its own label. */
	private void checkEveryKey() {
		for (Keyboard.Key key : shown().getKeys()) {
			// Keys with negative codes are control keys, which insert no text.
			int code = key.codes[0];
			if (code < 0) {
				continue;
			}
			String before = text();
			press(code);
			// Enter and space have no text label, so their expected text is the line break and the
			// space itself.
			String label = code == 10 ? "\n" : code == 32 ? " " : key.label.toString();
			assertEquals("key " + code, before + label, text());
			// The cursor must end at the end of the text after each key.
			assertEquals("key " + code, text().length(), field().getSelectionStart());
		}
	}

	@Test
	public void setKeysEnterTheirSetOnItsFirstPageAndWrap() {
		// -41 enters the c set on c1 and steps through its five pages, wrapping from c5 back to
		// c1. -21 then enters the a set on a1, and pressing it again moves to a2.
		press(-11, -41);
		assertSame(CustomKeyboard.mEmojiKeyboardc1, shown());
		press(-41, -41, -41, -41);
		assertSame(CustomKeyboard.mEmojiKeyboardc5, shown());
		press(-41);
		assertSame(CustomKeyboard.mEmojiKeyboardc1, shown());
		press(-41, -21);
		assertSame(CustomKeyboard.mEmojiKeyboarda1, shown());
		press(-21);
		assertSame(CustomKeyboard.mEmojiKeyboarda2, shown());
	}

	@Test
	public void enterKeyFollowsTheEditorAction() {
		EmojiKeyboard qwerty = CustomKeyboard.mQwertyKeyboard;
		Keyboard.Key enter = key(qwerty, 10);
		// Each case pairs an editor action with the enter key's expected face: a String means a
		// text label with no icon, and an Integer means an icon resource with no label. With the
		// no-enter-action flag, GO falls back to the return icon.
		Object[][] cases = { { EditorInfo.IME_ACTION_GO, "Go" }, { EditorInfo.IME_ACTION_NEXT, "Next" },
				{ EditorInfo.IME_ACTION_SEND, "Send" }, { EditorInfo.IME_ACTION_DONE, "Done" },
				{ EditorInfo.IME_ACTION_SEARCH, R.drawable.sym_keyboard_search },
				{ EditorInfo.IME_ACTION_UNSPECIFIED, R.drawable.sym_keyboard_return },
				{ EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_ENTER_ACTION, R.drawable.sym_keyboard_return } };
		for (Object[] c : cases) {
			qwerty.setImeOptions(activity.getResources(), (Integer) c[0]);
			if (c[1] instanceof String) {
				assertEquals(c[1], enter.label.toString());
				assertNull(enter.icon);
			} else {
				assertNull(enter.label);
				assertEquals(c[1], shadowOf(enter.icon).getCreatedFromResId());
			}
		}
		// After the last case only flagEnter is set. Applying GO to an emoji page still leaves
		// flagEnter set and flagGo clear.
		assertTrue(EmojiKeyboard.flagEnter);
		assertFalse(EmojiKeyboard.flagGo || EmojiKeyboard.flagNext || EmojiKeyboard.flagSearch
				|| EmojiKeyboard.flagSend || EmojiKeyboard.flagDone);
		CustomKeyboard.mEmojiKeyboarda1.setImeOptions(activity.getResources(), EditorInfo.IME_ACTION_GO);
		assertTrue(EmojiKeyboard.flagEnter);
		assertFalse(EmojiKeyboard.flagGo);
	}

	@Test
	public void cancelledSpeechResultOpensNoPicker() {
		// Neither a cancelled result for request 100 nor an OK result for another request code
		// opens the picker.
		activity.onActivityResult(100, Activity.RESULT_CANCELED, new Intent());
		activity.onActivityResult(99, Activity.RESULT_OK, new Intent());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void noNetworkLoadsNoAd() {
		ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
		shadowOf(cm).setActiveNetworkInfo(null);
		// With no active network, a new screen never creates its AdView.
		CustomKeyboard offline = Robolectric.buildActivity(CustomKeyboard.class).setup().get();
		assertNull(offline.adView);
	}

	@Test
	public void typedTextAndItsMarkersOutliveARotation() throws Exception {
		press(-11);
		type("ab");
		press(57353);
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// The rotation recreates the activity, so focusField must run again to take the new
		// instance and its listener. Delete then removes the emoji typed before the rotation,
		// leaving "ab" to grow into "abc".
		controller.configurationChange(landscape);
		focusField();
		press(-5, -11);
		type("c");
		assertEquals("abc", text());
	}

	@Test
	public void longPressOnTheUnfocusedFieldOfATouchScreenShowsTheKeyboard() {
		// In touch mode the new screen starts with nothing focused. A long click on the field must
		// still show the keyboard after back has hidden it.
		InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
		CustomKeyboard touched = Robolectric.buildActivity(CustomKeyboard.class).setup().get();
		assertNull(touched.getCurrentFocus());
		touched.onBackPressed();
		field().performLongClick();
		assertEquals(View.VISIBLE, CustomKeyboard.mInputView.getVisibility());
	}
}
