/*
 * Tests each job of the message screen end to end, from the first screen through typing, emoji
 * paging, deleting, voice input, sending, sharing, key feedback and the purchase flag. Every test
 * starts on a freshly set-up CustomKeyboard whose field already has focus, and drives it only
 * through the keyboard listener, the screen's buttons and the field. Keyboards and the input view
 * are read through CustomKeyboard's static fields, so each assertion sees whatever the last key
 * press left there.
 */
package com.dorsalia.emojikeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Parcelable;
import android.os.Vibrator;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the message screen, pressing keys through the listener the app set. */
public class CustomKeyboardJobsTest extends KeyboardTestBase {

	/**
	 * Expected emoji texts, named by their length in UTF-16 units: three units, a surrogate pair
	 * of two, and a single unit. The delete and cursor checks depend on these lengths.
	 */
	static final String THREE_CHAR = "\uD83C\uDC04\uFE0F", TWO_CHAR = "\uD83D\uDC66", ONE_CHAR = "\u260E";

	@Test
	public void startShowsFieldButtonsFirstEmojiPageAndAds() {
		// Start state: the field, the three button labels, the first emoji page, a loaded
		// interstitial and a visible banner.
		assertEquals(View.VISIBLE, field().getVisibility());
		assertEquals("Send SMS", activity.btnSendSms.getText().toString());
		assertEquals("Share", activity.btnShare.getText().toString());
		assertEquals("Settings", activity.btnSettings.getText().toString());
		assertSame(CustomKeyboard.mEmojiKeyboarda1, shown());
		// MyEmojiKeyboard.onCreate calls loadAd, and the InterstitialAd class shown here marks
		// itself loaded, so this holds without any network.
		assertTrue(MyEmojiKeyboard.interstitial.isLoaded());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.mainadView1).getVisibility());
	}

	@Test
	public void lettersGoInAtTheCursorWithShiftAndCapsLock() {
		// -11 switches to the letter layout.
		press(-11);
		assertSame(CustomKeyboard.mQwertyKeyboard, shown());
		// Two quick shifts lock caps, so "ab" comes out upper case. The next pair releases the
		// lock, and a single shift raises only the following letter: "ABcDe".
		press(-1, -1);
		type("ab");
		press(-1, -1);
		type("c");
		press(-1);
		type("de");
		assertEquals("ABcDe", text());
		// The keyboard is drawn once between moving the cursor and typing, as it would be on
		// screen. The letter typed at the start of the field then comes out upper case and lands
		// before the old text.
		field().setSelection(0);
		drawKeyboard();
		type("z");
		assertEquals("ZABcDe", text());
		assertEquals(1, field().getSelectionStart());
	}

	@Test
	public void digitsAndSymbolsInsertTheirLabels() {
		// -12 opens the symbols page, and -1 there flips between the plain and shifted symbol
		// pages rather than shifting letters.
		press(-12);
		assertSame(CustomKeyboard.mSymbolsKeyboard, shown());
		press('1', '@');
		press(-1);
		assertSame(CustomKeyboard.mSymbolsShiftedKeyboard, shown());
		press(8230, '~');
		press(-1);
		assertSame(CustomKeyboard.mSymbolsKeyboard, shown());
		assertEquals("1@\u2026~", text());
	}

	@Test
	public void emojiSetKeysPageAndEmojiKeysInsertAtTheCursor() {
		// -10 leads from the letter layout back to the first emoji page.
		press(-11, -10);
		assertSame(CustomKeyboard.mEmojiKeyboarda1, shown());
		// -31 pages through the b set of two pages: b1, b2, then back to b1.
		press(-31);
		assertSame(CustomKeyboard.mEmojiKeyboardb1, shown());
		press(-31);
		assertSame(CustomKeyboard.mEmojiKeyboardb2, shown());
		press(-31);
		assertSame(CustomKeyboard.mEmojiKeyboardb1, shown());
		// Worked example: 57645 inserts THREE_CHAR and 57353 inserts ONE_CHAR. 57345 then puts
		// TWO_CHAR at offset 3, between them, so the cursor ends at 3 + 2 = 5.
		press(57645, 57353);
		field().setSelection(3);
		press(57345);
		assertEquals(THREE_CHAR + TWO_CHAR + ONE_CHAR, text());
		assertEquals(5, field().getSelectionStart());
	}

	@Test
	public void deleteRemovesOneUnitAndClearsAStrayField() {
		// The field holds "a", TWO_CHAR, THREE_CHAR, ONE_CHAR. Each delete removes a whole emoji,
		// whether it is one, three or two units long, and then the "a".
		press('a', 57345, 57645, 57353);
		press(-5);
		assertEquals("a" + TWO_CHAR + THREE_CHAR, text());
		press(-5);
		assertEquals("a" + TWO_CHAR, text());
		press(-5);
		assertEquals("a", text());
		press(-5);
		assertEquals("", text());
		// Text set directly instead of typed is cleared entirely by a single delete.
		field().setText("pasted");
		press(-5);
		assertEquals("", text());
	}

	@Test
	public void separatorAfterALetterAddsASpaceAndSpaceAfterAPeriodShifts() {
		// A space after a period shifts the keyboard, so "hi" becomes "Hi". A comma after a letter
		// adds its own space, giving ". Hi, ", and the test still expects the keyboard to be
		// shifted afterwards.
		press(-11, '.', ' ');
		assertEquals(". ", text());
		assertTrue(CustomKeyboard.mInputView.isShifted());
		type("hi");
		press(',');
		assertEquals(". Hi, ", text());
		assertTrue(CustomKeyboard.mInputView.isShifted());
	}

	@Test
	public void enterInsertsALineBreakAndKeyFacesFollowVoiceMode() {
		press(-11, 'a', 10, 'b');
		assertEquals("a\nb", text());
		// Without voice mode, the enter key shows the return icon and the -3 key shows the done
		// icon.
		assertEquals(R.drawable.sym_keyboard_return, shadowOf(key(shown(), 10).icon).getCreatedFromResId());
		assertEquals(R.drawable.sym_keyboard_done, shadowOf(key(shown(), -3).icon).getCreatedFromResId());
		// The pref only takes effect once a layout key (-11 here) is pressed again; after that, -3
		// shows the microphone.
		prefs().edit().putBoolean("voice_mode", true).commit();
		press(-11);
		assertEquals(R.drawable.sym_keyboard_mic, shadowOf(key(shown(), -3).icon).getCreatedFromResId());
	}

	@Test
	public void keyboardHidesAndShowsAgainWithTheSlideIn() {
		// -3 hides the keyboard without voice mode. Both a click and a long click on the field
		// bring it back, and the click also starts a slide-in animation.
		press(-3);
		assertEquals(View.INVISIBLE, CustomKeyboard.mInputView.getVisibility());
		field().performClick();
		assertEquals(View.VISIBLE, CustomKeyboard.mInputView.getVisibility());
		assertNotNull(CustomKeyboard.mInputView.getAnimation());
		activity.onBackPressed();
		assertEquals(View.INVISIBLE, CustomKeyboard.mInputView.getVisibility());
		field().performLongClick();
		assertEquals(View.VISIBLE, CustomKeyboard.mInputView.getVisibility());
		// Back first hides a visible keyboard. Only a back press with the keyboard already hidden
		// finishes the activity.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void voiceInputInsertsThePickedPhraseAtTheCursor() {
		prefs().edit().putBoolean("voice_mode", true).commit();
		press(-11);
		type("ab");
		field().setSelection(1);
		// In voice mode -3 starts speech recognition with request code 100. The phrases returned
		// come up in a picker dialog.
		press(-3);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
		assertEquals(100, started.requestCode);
		Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
				new ArrayList<>(Arrays.asList("hello", "yellow")));
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
		Dialog picker = ShadowDialog.getLatestDialog();
		ListView list = picker.findViewById(R.id.listitem);
		assertEquals(2, list.getCount());
		// Picking "hello" closes the dialog and inserts it at offset 1: "a" + "hello" + "b". The
		// cursor moves to 1 + 5 = 6.
		list.performItemClick(null, 0, 0);
		assertFalse(picker.isShowing());
		assertEquals("ahellob", text());
		assertEquals(6, field().getSelectionStart());
	}

	@Test
	public void sendSmsStartsTheSmsIntentOrToastsWithoutAnApp() {
		press(-11);
		type("hi");
		activity.btnSendSms.performClick();
		// The SMS intent carries the typed text as "sms_body".
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals("hi", sms.getStringExtra("sms_body"));
		// With activity checking on, Robolectric throws when no app resolves the intent. The
		// screen must catch that and show a toast instead of crashing.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.btnSendSms.performClick();
		assertEquals("SMS faild, please try again later.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareOpensAChooserWithEmailPinnedAndLabelledHandlers() {
		// Four handlers are registered for plain-text sends. The first becomes the chooser's base
		// package. The second and third come back as labelled initial intents, in registration
		// order, each carrying the text. The fourth is left out.
		Intent query = new Intent(Intent.ACTION_SEND).setType("text/plain");
		for (String pkg : new String[] { "com.android.email", "com.twitter.android", "com.google.android.gm", "org.example.notes" }) {
			ResolveInfo handler = new ResolveInfo();
			handler.activityInfo = new ActivityInfo();
			handler.activityInfo.packageName = pkg;
			handler.activityInfo.name = pkg + ".Send";
			handler.nonLocalizedLabel = pkg;
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(query, handler);
		}
		press(-11);
		type("hi");
		activity.btnShare.performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent base = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.android.email", base.getPackage());
		assertEquals("hi", base.getStringExtra(Intent.EXTRA_TEXT));
		Parcelable[] extra = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
		assertEquals(2, extra.length);
		LabeledIntent twitter = (LabeledIntent) extra[0], gmail = (LabeledIntent) extra[1];
		assertEquals("com.twitter.android", twitter.getComponent().getPackageName());
		assertEquals("com.twitter.android", twitter.getNonLocalizedLabel().toString());
		assertEquals("hi", twitter.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("text/plain", twitter.getType());
		// The third handler's intent is typed as email instead of plain text.
		assertEquals("message/rfc822", gmail.getType());
		assertEquals("hi", gmail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void keyPressClicksAndVibratesOnlyWhenSwitchedOn() {
		List<Integer> clicks = new ArrayList<>();
		// A recording AudioManager replaces the audio service, so every key click the screen plays
		// is captured in the list.
		AudioManager audio = new AudioManager(activity) {
			@Override
			public void playSoundEffect(int effectType, float volume) {
				clicks.add(effectType);
			}
		};
		Shadow.<ShadowContextImpl>extract(activity.getBaseContext()).setSystemService(Context.AUDIO_SERVICE, audio);
		Vibrator vibrator = activity.getSystemService(Vibrator.class);
		// Sound and vibration are off by default. After both prefs are set, one key press gives
		// exactly one key click and a 50 ms vibration.
		press('a');
		assertTrue(clicks.isEmpty());
		assertEquals(0, shadowOf(vibrator).getMilliseconds());
		prefs().edit().putBoolean("sound_on", true).putBoolean("vibrate_on", true).commit();
		press('b');
		assertEquals(Arrays.asList(AudioManager.FX_KEY_CLICK), clicks);
		assertEquals(50, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void longPressOnControlKeysOpensInputMethodSettings() {
		press(-11);
		// A long press on a letter key is not handled. Enter, -12 and -10 on the letter layout,
		// and -11 on the symbols page, each open the input method settings.
		assertFalse(CustomKeyboard.mInputView.onLongPress(key(shown(), 'a')));
		assertNull(shadowOf(activity).getNextStartedActivity());
		for (int code : new int[] { 10, -12, -10 }) {
			assertTrue(CustomKeyboard.mInputView.onLongPress(key(shown(), code)));
			assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		}
		press(-12);
		assertTrue(CustomKeyboard.mInputView.onLongPress(key(shown(), -11)));
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void purchaseFlagStopsAndHidesTheAds() {
		// The flag is cleared in finally, so it is undone even when an assertion fails.
		AppSettings.getSettings(activity).setPurchasedFlag(true);
		try {
			// A pause and resume is enough for the running screen to hide its banner. A screen
			// started afterwards never creates an AdView at all.
			controller.pause().resume();
			assertEquals(View.GONE, activity.findViewById(R.id.mainadView1).getVisibility());
			CustomKeyboard next = Robolectric.buildActivity(CustomKeyboard.class).setup().get();
			assertNull(next.adView);
			assertEquals(View.GONE, next.findViewById(R.id.mainadView1).getVisibility());
		} finally {
			AppSettings.getSettings(activity).setPurchasedFlag(false);
		}
	}
}
