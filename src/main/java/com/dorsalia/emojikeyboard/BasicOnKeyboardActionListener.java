/*
 * Turns KeyboardView key events into edits of one EditText, CustomKeyboard.targetEditText. It
 * keeps the field's whole text in the static builder mComposing and writes it back with setText
 * after each change, then restores the cursor with setSelection. A second builder, strBuider,
 * holds one marker digit per char, and backspace reads it to know how many chars to remove.
 * onPress runs first for each key: it gives optional click and vibration feedback, then inserts
 * newline, space, digits, symbols and emoji by key code. onKey then handles separators, delete,
 * shift, keyboard switching and letters. The keyboards, the view and the target field are static
 * members of CustomKeyboard that this class reads and changes.
 */
package com.dorsalia.emojikeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.voiceime.VoiceRecognitionTrigger;

import java.util.List;

/**
 * Implements every KeyboardView.OnKeyboardActionListener callback, but only onPress and onKey
 * change text or keyboards; the swipe callbacks, onRelease and onText have empty bodies.
 */
public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {

	public static StringBuilder strBuider1 = new StringBuilder(), mComposing1 = new StringBuilder();
	/**
	 * mComposing mirrors the target field's text, and strBuider holds one marker digit for each of
	 * its chars at the same index, so one cursor position from the EditText indexes both. Both are
	 * static and shared by every instance, and each constructor call replaces them with empty
	 * builders whatever the field already shows. Every edit must insert or delete the same count
	 * in both builders, or later backspaces read the wrong marker.
	 */
	public static StringBuilder strBuider, mComposing;
	/**
	 * Set to true on every onPress and never cleared in this class. handleCharacter inserts a
	 * letter only when it is true, so a letter reaches the field only after at least one onPress
	 * has run.
	 */
	private boolean mPredictionOn;

	/**
	 * Caps lock state, flipped by a quick double tap of shift in checkToggleCapsLock. While it is
	 * true, handleShift keeps the view shifted and handleCharacter turns shift back on after each
	 * letter.
	 */
	private boolean mCapsLock;
	/**
	 * Time in milliseconds of the last single shift tap, which the next tap is compared against
	 * within an 800 ms window. It is set to 0 after a double tap, so a third quick tap starts a
	 * new pair instead of flipping caps lock again.
	 */
	private long mLastShiftTime;

	VoiceRecognitionTrigger mVoiceRecognitionTrigger;
	private Activity mTargetActivity;
	/**
	 * Keyboard shown when the latest onPress began; onPress stores it together with its key list
	 * so that setfirsttext can read key labels by position.
	 */
	Keyboard currentKeyboard;
	/**
	 * Keys of currentKeyboard in the order getKeys returns them. setfirsttext calls get with the
	 * index chosen in onPress, so each index used there must be smaller than the size of the shown
	 * keyboard's key list, or get throws IndexOutOfBoundsException.
	 */
	List<Keyboard.Key> keys;
	/**
	 * Default shared preferences of the target activity, read on each press for the boolean keys
	 * sound_on, vibrate_on and voice_mode, each of which defaults to false when absent.
	 */
	private SharedPreferences prefs;

	/**
	 * Binds the listener to the activity used for system services, resources and starting intents.
	 * It also resets the shared builders and shows the first emoji page. CustomKeyboard.mInputView
	 * must already exist, because it is used here without a null check.
	 */
	public BasicOnKeyboardActionListener(Activity targetActivity) {
		mTargetActivity = targetActivity;
		prefs = PreferenceManager.getDefaultSharedPreferences(mTargetActivity);

		mComposing = new StringBuilder();
		strBuider = new StringBuilder();
		// With mEmojiKeyboarda1 shown first, a first KEYCODE_EMOJI_1 press finds it at index 0 of
		// its set and moves on to mEmojiKeyboarda2.
		CustomKeyboard.mInputView.setKeyboard(CustomKeyboard.mEmojiKeyboarda1);
	}

	/**
	 * The four swipe gestures change nothing; only taps reach onPress and onKey.
	 */
	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeUp() {
	}

	/**
	 * KeyboardView calls this after onPress for the same key. Separators are inserted first, and
	 * then the code goes through an if-else chain: delete, shift, the keyboard switches, the
	 * settings screen, mode change, and finally handleCharacter. Codes that onPress already
	 * inserted, such as digits and emoji, also reach handleCharacter, which adds them a second
	 * time only if Character.isLetter accepts the code.
	 */
	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		// A separator is inserted here before the dispatch chain below. The same code still
		// continues into that chain, where it ends in handleCharacter unless it matches one of the
		// special codes.
		if (isWordSeparator(primaryCode)) {
			// The separator is written only while the target field has focus. Without focus this
			// block does nothing, and the code still goes on to the dispatch chain.
			if (CustomKeyboard.targetEditText.hasFocus()) {
				if (mComposing.length() >= 0) {
					int start1 = CustomKeyboard.targetEditText.getSelectionStart();
					// insert(int, int) writes the decimal text of 1, so strBuider gains the
					// one-char marker '1' at the cursor, matching the single char added to
					// mComposing. A later backspace therefore removes exactly that char.
					strBuider.insert(start1, 1);
					mComposing.insert(start1, (char) primaryCode);

					// setText resets the cursor, so setSelection puts it back one past the
					// inserted separator. The same setText-then-setSelection pair follows every
					// edit in this class.
					CustomKeyboard.targetEditText.setText(mComposing);
					CustomKeyboard.targetEditText.setSelection(start1 + 1);

					// after a separator that follows a letter, add a space and shift the next letter
					start1 = CustomKeyboard.targetEditText.getSelectionStart();
					// start1 is re-read after the move and must be above 1 so that index start1 -
					// 2, the char just before the separator, exists. Example: in "hi" with the
					// cursor at 2, a separator moves the cursor to 3, and charAt(1) is 'i'.
					if (start1 > 1) {
						// Only the ASCII ranges A to Z and a to z count here. A digit, a space or
						// a non-Latin letter before the separator adds no space and leaves shift
						// as it was.
						if ((mComposing.charAt(start1 - 2) >= 'A' && mComposing.charAt(start1 - 2) <= 'Z')|| (mComposing.charAt(start1 - 2) >= 'a' && mComposing.charAt(start1 - 2) <= 'z')) 
						{
							// The space goes after the separator, at the current cursor, and gets
							// its own '1' marker, so one backspace removes only the space.
							// Continuing the example, "hi" plus the separator gains a space, the
							// cursor ends at 4, and shift is on for the next letter.
							mComposing.insert(start1, " ");
							strBuider.insert(start1, 1);
							CustomKeyboard.targetEditText.setText(mComposing);
							CustomKeyboard.targetEditText.setSelection(start1 + 1);
							CustomKeyboard.mInputView.setShifted(true);
						}
					}
				}

			}
		}

		// Delete and shift are tested before the keyboard switches. A code that matches no branch
		// falls through to handleCharacter at the end of the chain.
		if (primaryCode == Keyboard.KEYCODE_DELETE) {
			handleBackspace();
		} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
			handleShift();
		} else if (primaryCode == CustomKeyboardView.KEYCODE_ABC && CustomKeyboard.mInputView != null) {
			CustomKeyboard.mInputView.setKeyboard(CustomKeyboard.mQwertyKeyboard);
			((EmojiKeyboard) CustomKeyboard.mInputView.getKeyboard()).setImeOptions(mTargetActivity.getResources(), EditorInfo.IME_ACTION_UNSPECIFIED);
		} else if (primaryCode == CustomKeyboardView.KEYCODE_EMOJI && CustomKeyboard.mInputView != null) {
			// KEYCODE_EMOJI always opens the first page of the first set, unlike KEYCODE_EMOJI_1,
			// which steps forward within that set.
			CustomKeyboard.mInputView.setKeyboard(CustomKeyboard.mEmojiKeyboarda1);
			((EmojiKeyboard) CustomKeyboard.mInputView.getKeyboard()).setImeOptions(mTargetActivity.getResources(), EditorInfo.IME_ACTION_UNSPECIFIED);
		} else if (primaryCode == CustomKeyboardView.KEYCODE_SYMBOL && CustomKeyboard.mInputView != null) {
			CustomKeyboard.mInputView.setKeyboard(CustomKeyboard.mSymbolsKeyboard);
			// The symbol keyboard is shown with shift turned off, so a shift carried over from the
			// letter keyboard does not apply to it.
			CustomKeyboard.mInputView.setShifted(false);
			((EmojiKeyboard) CustomKeyboard.mInputView.getKeyboard()).setImeOptions(mTargetActivity.getResources(), EditorInfo.IME_ACTION_UNSPECIFIED);
		} else if (primaryCode == CustomKeyboardView.KEYCODE_EMOJI_1 && CustomKeyboard.mInputView != null) {
			// Each of KEYCODE_EMOJI_1 to KEYCODE_EMOJI_5 cycles through its own set of emoji pages in
			// changeEmojiKeyboard.
			changeEmojiKeyboard(new EmojiKeyboard[] { CustomKeyboard.mEmojiKeyboarda1, CustomKeyboard.mEmojiKeyboarda2,
					CustomKeyboard.mEmojiKeyboarda3, CustomKeyboard.mEmojiKeyboarda4, CustomKeyboard.mEmojiKeyboarda5, CustomKeyboard.mEmojiKeyboarda6 });
		} else if (primaryCode == CustomKeyboardView.KEYCODE_EMOJI_2 && CustomKeyboard.mInputView != null) {
			// A new array is built on every press, and changeEmojiKeyboard compares its elements
			// by reference, so the page instances in the array, not the array itself, identify the
			// shown page.
			changeEmojiKeyboard(new EmojiKeyboard[] { CustomKeyboard.mEmojiKeyboardb1, CustomKeyboard.mEmojiKeyboardb2 });
		} else if (primaryCode == CustomKeyboardView.KEYCODE_EMOJI_3 && CustomKeyboard.mInputView != null) {
			// With five pages, a press while mEmojiKeyboardc5 is shown finds j = 4, and because 4
			// + 1 >= 5 the view wraps to mEmojiKeyboardc1.
			changeEmojiKeyboard(new EmojiKeyboard[] { CustomKeyboard.mEmojiKeyboardc1, CustomKeyboard.mEmojiKeyboardc2,
					CustomKeyboard.mEmojiKeyboardc3, CustomKeyboard.mEmojiKeyboardc4, CustomKeyboard.mEmojiKeyboardc5 });
		} else if (primaryCode == CustomKeyboardView.KEYCODE_EMOJI_4 && CustomKeyboard.mInputView != null) {
			changeEmojiKeyboard(new EmojiKeyboard[] { CustomKeyboard.mEmojiKeyboardd1, CustomKeyboard.mEmojiKeyboardd2,
					CustomKeyboard.mEmojiKeyboardd3 });
		} else if (primaryCode == CustomKeyboardView.KEYCODE_EMOJI_5 && CustomKeyboard.mInputView != null) {
			// Pressing KEYCODE_EMOJI_5 repeatedly from another keyboard shows e1, e2, e3 and e4 in
			// turn; the fifth press returns to e1.
			changeEmojiKeyboard(new EmojiKeyboard[] { CustomKeyboard.mEmojiKeyboarde1, CustomKeyboard.mEmojiKeyboarde2,
					CustomKeyboard.mEmojiKeyboarde3, CustomKeyboard.mEmojiKeyboarde4 });
		} else if (primaryCode == CustomKeyboardView.KEYCODE_OPTIONS) {
			showOptionsMenu();
		} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && CustomKeyboard.mInputView != null) {
			// Toggles between letters and symbols. From either symbol keyboard it returns to the
			// letter keyboard. From any other keyboard, including an emoji page, it goes to the
			// unshifted symbols.
			Keyboard current = CustomKeyboard.mInputView.getKeyboard();
			if (current == CustomKeyboard.mSymbolsKeyboard || current == CustomKeyboard.mSymbolsShiftedKeyboard) {
				current = CustomKeyboard.mQwertyKeyboard;
			} else {
				current = CustomKeyboard.mSymbolsKeyboard;
			}
			CustomKeyboard.mInputView.setKeyboard(current);
			if (current == CustomKeyboard.mSymbolsKeyboard) {
				// Only the plain symbols keyboard has its shift cleared on the way in; the letter
				// keyboard is shown without changing its shift state here.
				current.setShifted(false);
			}
		} else {
			// Letters are the only codes this final branch inserts; handleCharacter drops
			// everything else.
			handleCharacter(primaryCode, keyCodes);
		}

	}

	/**
	 * Starts the system input method settings screen from the target activity with no result
	 * expected back; pressing KEYCODE_OPTIONS leaves the text untouched.
	 */
	private void showOptionsMenu() {
		Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
		mTargetActivity.startActivity(intent);
	}

	/**
	 * Sets the composed text on the given EditText.
	 * 
	 * @param editText
	 *            The EditText to receive the text
	 * 
	 * @param strComposing
	 *            The text to set
	 */
	private void commitTyped(EditText editText, StringBuilder strComposing) {
		editText.setText(strComposing);
	}

	/**
	 * Runs on touch-down, before onKey. It gives the optional click and vibration and records the
	 * shown keyboard's keys. Then it inserts by code: a newline, digits and symbols taken from key
	 * labels, a space, one char written as itself, and emoji strings. Codes with no case leave the
	 * switch without any change and are handled only by onKey.
	 */
	@Override
	public void onPress(int primaryCode) {
		// Setting this flag here is what lets the later onKey call for the same key insert a
		// letter through handleCharacter.
		mPredictionOn = true;

		boolean soundKey = prefs.getBoolean("sound_on", false);
		if (soundKey) {
			AudioManager audio_mngr = (AudioManager) mTargetActivity.getSystemService(Context.AUDIO_SERVICE);
			// playSoundEffect takes a volume from 0 to 1, so 0.5 plays the key click at half
			// volume.
			float streamVolumeCurrent = 0.5f;
			audio_mngr.playSoundEffect(AudioManager.FX_KEY_CLICK, streamVolumeCurrent);
		}

		boolean vibrateKey = prefs.getBoolean("vibrate_on", false);
		if (vibrateKey) {
			Vibrator vibrator = (Vibrator) mTargetActivity.getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrates for 50 milliseconds on each press while vibrate_on is set.
			vibrator.vibrate(50);
		}

		// Read on every press, so the label lookups in setfirsttext use the keyboard shown at
		// touch-down, before onKey may switch to another one. mInputView is used here without a
		// null check.
		currentKeyboard = CustomKeyboard.mInputView.getKeyboard();
		keys = currentKeyboard.getKeys();

		// Each case matches one exact key code; several different codes share a handler or an
		// inserted text, as noted below.
		switch (primaryCode) {

		// With voice mode on, KEYCODE_CANCEL starts a free-form speech recognition activity, and
		// its result is delivered to the target activity's onActivityResult with request code 100.
		// With voice mode off, the same key hides the keyboard view through handleclose.
		case Keyboard.KEYCODE_CANCEL:
			boolean voiceInputKey = prefs.getBoolean("voice_mode", false);
			if (voiceInputKey) {
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice recognition Demo...");
				mTargetActivity.startActivityForResult(intent, 100);
			} else {
				handleclose();
			}
			break;

		// Inserts a newline at the cursor with marker '1', only while the target field has focus.
		// The cursor is read once into start1 and read again inside the two insert calls; all the
		// reads agree, because nothing moves the cursor in between.
		case 10:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				int start1 = CustomKeyboard.targetEditText.getSelectionStart();
				mComposing.insert(CustomKeyboard.targetEditText.getSelectionStart(), "\n");
				strBuider.insert(CustomKeyboard.targetEditText.getSelectionStart(), 1);
				CustomKeyboard.targetEditText.setText(mComposing);
				CustomKeyboard.targetEditText.setSelection(start1 + 1);
			}
			break;

		// The digit and symbol codes below do not insert their own char. Each picks a key index,
		// and setfirsttext copies that key's label from the keyboard captured above. Codes 49 to
		// 57 use the code minus 49, and 48 uses 9; for example, code 52 gives index 3.
		case 48:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(9);
			} else {
				setSecondtext(9);
			}
			break;
		case 49:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(0);
			} else {
				setSecondtext(0);
			}

			break;

		case 50:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(1);
			} else {
				setSecondtext(1);
			}

			break;

		case 51:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(2);
			} else {
				setSecondtext(2);
			}

			break;

		case 52:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(3);
			} else {
				setSecondtext(3);
			}

			break;

		case 53:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(4);
			} else {
				setSecondtext(4);
			}

			break;

		case 54:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(5);
			} else {
				setSecondtext(5);
			}

			break;

		case 55:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(6);
			} else {
				setSecondtext(6);
			}

			break;

		case 56:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(7);
			} else {
				setSecondtext(7);
			}

			break;

		case 57:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(8);
			} else {
				setSecondtext(8);
			}

			break;

		// Symbol codes map to indexes that do not follow their numeric order; 33 gives 21 and 34
		// gives 22, so the inserted text depends on what the shown keyboard holds at those
		// positions.
		case 33:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(21);
			} else {
				setSecondtext(21);
			}
			break;

		case 34:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(22);
			} else {
				setSecondtext(22);
			}
			break;

		// Several codes share an index and so insert the same label: 8364 and 36 both use 12, 35
		// and 163 both use 11, and 61 and 43 both use 17.
		case 8364:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(12);
			} else {
				setSecondtext(12);
			}
			break;

		case 35:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(11);
			} else {
				setSecondtext(11);
			}

			break;

		case 36:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(12);
			} else {
				setSecondtext(12);
			}

			break;

		case 37:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(13);
			} else {
				setSecondtext(13);
			}

			break;

		case 39:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(23);
			} else {
				setSecondtext(23);
			}

			break;

		case 163:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(11);
			} else {
				setSecondtext(11);
			}

			break;

		// 8226 uses index 4, the same index as digit code 53, so both insert whatever label the
		// shown keyboard has at position 4.
		case 8226:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(4);
			} else {
				setSecondtext(4);
			}
			break;
		// 8230 is the only code in this switch that is inserted as its own char, cast from
		// primaryCode, with marker '1'; it is skipped when the field lacks focus.
		case 8230:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				int start1 = CustomKeyboard.targetEditText.getSelectionStart();
				strBuider.insert(start1, 1);
				mComposing.insert(start1, (char) primaryCode);
				CustomKeyboard.targetEditText.setText(mComposing);
				CustomKeyboard.targetEditText.setSelection(start1 + 1);
			}

			break;

		case 38:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(14);
			} else {
				setSecondtext(14);
			}

			break;

		case 42:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(15);
			} else {
				setSecondtext(15);
			}

			break;

		case 45:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(16);
			} else {
				setSecondtext(16);
			}

			break;

		case 61:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(17);
			} else {
				setSecondtext(17);
			}

			break;

		case 43:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(17);
			} else {
				setSecondtext(17);
			}

			break;
		case 40:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(18);
			} else {
				setSecondtext(18);
			}

			break;

		case 41:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(19);
			} else {
				setSecondtext(19);
			}

			break;

		// 177 reuses index 1, like code 50. Because the label comes from the keyboard shown at
		// touch-down, the same index can insert different text on different keyboards.
		case 177:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(1);
			} else {
				setSecondtext(1);
			}

			break;

		case 215:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(2);
			} else {
				setSecondtext(2);
			}

			break;

		case 47:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(26);
			} else {
				setSecondtext(26);
			}

			break;

		case 165:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(15);
			} else {
				setSecondtext(15);
			}

			break;

		case 94:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(13);
			} else {
				setSecondtext(13);
			}

			break;

		case 59:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(25);
			} else {
				setSecondtext(25);
			}

			break;

		case 174:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(14);
			} else {
				setSecondtext(14);
			}

			break;

		case 95:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(16);
			} else {
				setSecondtext(16);
			}

			break;

		case 64:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(10);
			} else {
				setSecondtext(10);
			}

			break;

		case 169:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(10);
			} else {
				setSecondtext(10);
			}

			break;

		case 180:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(7);
			} else {
				setSecondtext(7);
			}

			break;

		case 96:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(6);
			} else {
				setSecondtext(6);
			}

			break;

		case 176:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(5);
			} else {
				setSecondtext(5);
			}

			break;
		case 191:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(27);
			} else {
				setSecondtext(27);
			}

			break;

		case 247:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(3);
			} else {
				setSecondtext(3);
			}

			break;

		case 161:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(21);
			} else {
				setSecondtext(21);
			}

			break;

		case 162:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(24);
			} else {
				setSecondtext(24);
			}

			break;

		case 58:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(24);
			} else {
				setSecondtext(24);
			}

			break;

		// 63 and 191 both use index 27, just as 64 and 169 both use 10, so each pair inserts one
		// shared label.
		case 63:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(27);
			} else {
				setSecondtext(27);
			}

			break;

		case 62:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(23);
			} else {
				setSecondtext(23);
			}

			break;

		case 60:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(22);
			} else {
				setSecondtext(22);
			}

			break;

		case 123:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(8);
			} else {
				setSecondtext(8);
			}

			break;

		case 125:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(9);
			} else {
				setSecondtext(9);
			}

			break;

		case 124:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(25);
			} else {
				setSecondtext(25);
			}

			break;

		case 91:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(18);
			} else {
				setSecondtext(18);
			}

			break;

		case 93:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(19);
			} else {
				setSecondtext(19);
			}

			break;

		case 126:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(0);
			} else {
				setSecondtext(0);
			}

			break;

		case 92:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setfirsttext(26);
			} else {
				setSecondtext(26);
			}

			break;

		// The braces give start1 its own scope inside this case. Space is inserted at the target
		// field's cursor without a focus test. If the char before the cursor is '.', shift turns
		// on for the next letter; for example, after "end." with the cursor at 4, charAt(3) is
		// '.'.
		case 32: {

			int start1 = CustomKeyboard.targetEditText.getSelectionStart();
			if (start1 > 0) {
				if (mComposing.charAt(start1 - 1) == '.') {
					CustomKeyboard.mInputView.setShifted(true);
				}
			}
			// Marker and char go in at the same index to keep the builders aligned, and the cast
			// writes the pressed code as one char.
			strBuider.insert(start1, 1);
			mComposing.insert(start1, (char) primaryCode);
			CustomKeyboard.targetEditText.setText(mComposing);
			CustomKeyboard.targetEditText.setSelection(start1 + 1);
			break;
		}
		// Codes 56001 to 56006 always write into the target field through setEmojiInFirst, with no
		// focus test. Each of their strings is two UTF-16 units long, so setEmojiInFirst stores
		// marker "23" and moves the cursor by 2.
		case 56001:
			setEmojiInFirst("\uD83D\uDE0B");
			break;
		case 56002:
			setEmojiInFirst("\uD83D\uDE05");
			break;
		case 56003:
			setEmojiInFirst("\uD83D\uDE30");
			break;
		case 56004:
			setEmojiInFirst("\uD83D\uDE0B");
			break;
		case 56005:
			setEmojiInFirst("\uD83D\uDE2B");
			break;
		case 56006:
			setEmojiInFirst("\uD83D\uDE24");
			break;
		// From 57345 on, each code tests focus: with focus it calls setEmojiInFirst, otherwise
		// setEmojiInSecond, in most cases with the same string.
		case 57345:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC66");
			} else {
				setEmojiInSecond("\uD83D\uDC66");
			}

			break;
		case 57346:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC67");
			} else {
				setEmojiInSecond("\uD83D\uDC67");
			}
			break;
		case 57347:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC8B");
			} else {
				setEmojiInSecond("\uD83D\uDC8B");
			}

			break;
		case 57348:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC68");
			} else {
				setEmojiInSecond("\uD83D\uDC68");
			}
			break;
		case 57349:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC69");
			} else {
				setEmojiInSecond("\uD83D\uDC69");
			}
			break;
		case 57350:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC55");
			} else {
				setEmojiInSecond("\uD83D\uDC55");
			}
			break;
		case 57351:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC5E");
			} else {
				setEmojiInSecond("\uD83D\uDC5E");
			}

			break;

		case 57352:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCF7");
			} else {
				setEmojiInSecond("\uD83D\uDCF7");
			}
			break;

		// A one-unit string such as this takes the shortest path in setEmojiInFirst: marker '1'
		// and a cursor move of 1, so one backspace removes it.
		case 57353:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u260E");
			} else {
				setEmojiInSecond("\u260E");
			}
			break;

		case 57354:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCF1");
			} else {
				setEmojiInSecond("\uD83D\uDCF1");
			}

			break;

		case 57355:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCE0");
			} else {
				setEmojiInSecond("\uD83D\uDCE0");
			}
			break;
		case 57356:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCBB");
			} else {
				setEmojiInSecond("\uD83D\uDCBB");
			}
			break;
		case 57357:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC4A");
			} else {
				setEmojiInSecond("\uD83D\uDC4A");
			}

			break;
		case 57358:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC4D");
			} else {
				setEmojiInSecond("\uD83D\uDC4D");
			}
			break;
		case 57359:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBBA\uDF98");
			} else {
				setEmojiInSecond("\u261D\uFE0F");
			}

			break;

		case 57360:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u270A");
			} else {
				setEmojiInSecond("\u270A");
			}
			break;
		case 57361:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u270C");
			} else {
				setEmojiInSecond("\u270C");
			}

			break;
		case 57362:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u270B");
			} else {
				setEmojiInSecond("\u270B");
			}
			break;

		case 57363:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFBF");
			} else {
				setEmojiInSecond("\uD83C\uDFBF");
			}
			break;
		case 57364:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26AA");
			} else {
				setEmojiInSecond("\u26AA");
			}
			break;
		case 57365:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFBE");
			} else {
				setEmojiInSecond("\uD83C\uDFBE");
			}

			break;

		case 57366:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26BE");
			} else {
				setEmojiInSecond("\u26BE");
			}
			break;
		case 57367:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFC4");
			} else {
				setEmojiInSecond("\uD83C\uDFCA");
			}

			break;
		case 57368:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26BD");
			} else {
				setEmojiInSecond("\u26BD");
			}
			break;

		case 57369:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC1F");
			} else {
				setEmojiInSecond("\uD83D\uDC1F");
			}
			break;
		case 57370:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC34");
			} else {
				setEmojiInSecond("\uD83D\uDC34");
			}

			break;

		case 57371:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE97");
			} else {
				setEmojiInSecond("\uD83D\uDE97");
			}
			break;
		case 57372:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26F5");
			} else {
				setEmojiInSecond("\u26F5");
			}

			break;
		case 57373:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2708");
			} else {
				setEmojiInSecond("\u2708");
			}
			break;
		case 57374:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE83");
			} else {
				setEmojiInSecond("\uD83D\uDE83");
			}
			break;

		case 57375:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE85");
			} else {
				setEmojiInSecond("\uD83D\uDE85");
			}
			break;
		case 57376:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2753");
			} else {
				setEmojiInSecond("\u2753");
			}
			break;
		case 57377:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2755");
			} else {
				setEmojiInSecond("\u2755");
			}
			break;
		// This string is two units long even though its first unit is not a surrogate, so it still
		// gets marker "23", and a backspace right after it removes both units together.
		case 57378:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2764\uFE0F");
			} else {
				setEmojiInSecond("\u2764\uFE0F");
			}
			break;

		case 57379:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC94");
			} else {
				setEmojiInSecond("\uD83D\uDC94");
			}
			break;
		case 57380:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD50");
			} else {
				setEmojiInSecond("\uD83D\uDD50");
			}
			break;
		case 57381:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD51");
			} else {
				setEmojiInSecond("\uD83D\uDD51");
			}

			break;

		case 57382:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD52");
			} else {
				setEmojiInSecond("\uD83D\uDD52");
			}
			break;
		case 57383:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD53");
			} else {
				setEmojiInSecond("\uD83D\uDD53");
			}

			break;
		case 57384:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD54");
			} else {
				setEmojiInSecond("\uD83D\uDD54");
			}
			break;

		case 57385:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD55");
			} else {
				setEmojiInSecond("\uD83D\uDD55");
			}
			break;
		case 57386:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD56");
			} else {
				setEmojiInSecond("\uD83D\uDD56");
			}
			break;
		case 57387:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD57");
			} else {
				setEmojiInSecond("\uD83D\uDD57");
			}
			break;
		case 57388:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD58");
			} else {
				setEmojiInSecond("\uD83D\uDD58");
			}

			break;

		case 57389:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD59");
			} else {
				setEmojiInSecond("\uD83D\uDD59");
			}

			break;
		case 57390:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD5A");
			} else {
				setEmojiInSecond("\uD83D\uDD5A");
			}
			break;
		case 57391:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD5B");
			} else {
				setEmojiInSecond("\uD83D\uDD5B");
			}
			break;
		// Each emoji press still makes onPress re-read the keyboard and its key list at the start,
		// even though the emoji cases never use them.
		case 57392:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF38");
			} else {
				setEmojiInSecond("\uD83C\uDF38");
			}
			break;

		case 57393:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD31");
			} else {
				setEmojiInSecond("\uD83D\uDD31");
			}
			break;

		case 57394:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF39");
			} else {
				setEmojiInSecond("\uD83C\uDF39");
			}
			break;

		case 57395:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF84");
			} else {
				setEmojiInSecond("\uD83C\uDF84");
			}
			break;
		case 57396:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC8D");
			} else {
				setEmojiInSecond("\uD83D\uDC8D");
			}
			break;

		case 57397:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC8E");
			} else {
				setEmojiInSecond("\uD83D\uDC8E");
			}

			break;

		case 57398:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE0");
			} else {
				setEmojiInSecond("\uD83C\uDFE0");
			}

			break;

		case 57399:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26EA");
			} else {
				setEmojiInSecond("\u26EA");
			}
			break;
		case 57400:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE2");
			} else {
				setEmojiInSecond("\uD83C\uDFE2");
			}
			break;
		case 57401:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE89");
			} else {
				setEmojiInSecond("\uD83D\uDE89");
			}
			break;

		case 57402:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26FD");
			} else {
				setEmojiInSecond("\u26FD");
			}
			break;
		case 57403:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDDFB");
			} else {
				setEmojiInSecond("\uD83D\uDDFB");
			}
			break;
		case 57404:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA4");
			} else {
				setEmojiInSecond("\uD83C\uDFA4");
			}

			break;

		case 57405:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA5");
			} else {
				setEmojiInSecond("\uD83C\uDFA5");
			}
			break;
		case 57406:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFB5");
			} else {
				setEmojiInSecond("\uD83C\uDFB5");
			}

			break;

		case 57407:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD11");
			} else {
				setEmojiInSecond("\uD83D\uDD11");
			}
			break;
		case 57408:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFB7");
			} else {
				setEmojiInSecond("\uD83C\uDFB7");
			}

			break;

		case 57409:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFB8");
			} else {
				setEmojiInSecond("\uD83C\uDFB8");
			}
			break;
		case 57410:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFBA");
			} else {
				setEmojiInSecond("\uD83C\uDFBA");
			}
			break;
		case 57411:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF74");
			} else {
				setEmojiInSecond("\uD83C\uDF74");
			}
			break;

		case 57412:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF78");
			} else {
				setEmojiInSecond("\uD83C\uDF78");
			}
			break;

		case 57413:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2615");
			} else {
				setEmojiInSecond("\u2615");
			}
			break;

		case 57414:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF70");
			} else {
				setEmojiInSecond("\uD83C\uDF70");
			}
			break;
		case 57415:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF7A");
			} else {
				setEmojiInSecond("\uD83C\uDF7A");
			}

			break;

		case 57416:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26C4");
			} else {
				setEmojiInSecond("\u26C4");
			}
			break;
		case 57417:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2601");
			} else {
				setEmojiInSecond("\u2601");
			}

			break;

		case 57418:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2600");
			} else {
				setEmojiInSecond("\u2600");
			}
			break;
		case 57419:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2614\uFE0F");
			} else {
				setEmojiInSecond("\u2614\uFE0F");
			}

			break;
		case 57420:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF19");
			} else {
				setEmojiInSecond("\uD83C\uDF19");
			}
			break;
		case 57421:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF04");
			} else {
				setEmojiInSecond("\uD83C\uDF04");
			}
			break;

		case 57422:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC7C");
			} else {
				setEmojiInSecond("\uD83D\uDC7C");
			}
			break;
		case 57423:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC31");
			} else {
				setEmojiInSecond("\uD83D\uDC31");
			}
			break;

		case 57424:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC2F");
			} else {
				setEmojiInSecond("\uD83D\uDC2F");
			}
			break;

		case 57425:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC3B");
			} else {
				setEmojiInSecond("\uD83D\uDC3B");
			}
			break;

		case 57426:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC36");
			} else {
				setEmojiInSecond("\uD83D\uDC36");
			}

			break;

		case 57427:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC2D");
			} else {
				setEmojiInSecond("\uD83D\uDC2D");
			}
			break;
		case 57428:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC33");
			} else {
				setEmojiInSecond("\uD83D\uDC33");
			}
			break;

		case 57429:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC27");
			} else {
				setEmojiInSecond("\uD83D\uDC27");
			}
			break;

		case 57430:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE0A");
			} else {
				setEmojiInSecond("\uD83D\uDE0A");
			}

			break;
		case 57431:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE03");
			} else {
				setEmojiInSecond("\uD83D\uDE03");
			}
			break;

		case 57432:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE1E");
			} else {
				setEmojiInSecond("\uD83D\uDE1E");
			}

			break;

		case 57433:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE20");
			} else {
				setEmojiInSecond("\uD83D\uDE20");
			}
			break;

		case 57434:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCA9");
			} else {
				setEmojiInSecond("\uD83D\uDCA9");
			}
			break;

		// Codes jump from 57434 to 57601 here; a key whose code falls in the gap matches no case
		// and inserts nothing through onPress.
		case 57601:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCEB");
			} else {
				setEmojiInSecond("\uD83D\uDCEB");
			}
			break;

		case 57602:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCEE");
			} else {
				setEmojiInSecond("\uD83D\uDCEE");
			}
			break;

		case 57603:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCE9");
			} else {
				setEmojiInSecond("\uD83D\uDCE9");
			}

			break;

		case 57604:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCF2");
			} else {
				setEmojiInSecond("\uD83D\uDCF2");
			}
			break;
		case 57605:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE1C");
			} else {
				setEmojiInSecond("\uD83D\uDE1C");
			}
			break;
		case 57606:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE0D");
			} else {
				setEmojiInSecond("\uD83D\uDE0D");
			}
			break;
		case 57607:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE31");
			} else {
				setEmojiInSecond("\uD83D\uDE31");
			}

			break;

		case 57608:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE13");
			} else {
				setEmojiInSecond("\uD83D\uDE13");
			}

			break;

		case 57609:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC35");
			} else {
				setEmojiInSecond("\uD83D\uDC35");
			}
			break;
		case 57610:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC19");
			} else {
				setEmojiInSecond("\uD83D\uDC19");
			}
			break;
		case 57611:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC37");
			} else {
				setEmojiInSecond("\uD83D\uDC37");
			}
			break;
		case 57612:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC7D");
			} else {
				setEmojiInSecond("\uD83D\uDC7D");
			}

			break;

		case 57613:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE80");
			} else {
				setEmojiInSecond("\uD83D\uDE80");
			}

			break;

		case 57614:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC51");
			} else {
				setEmojiInSecond("\uD83D\uDC51");
			}

			break;

		case 57615:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCA1");
			} else {
				setEmojiInSecond("\uD83D\uDCA1");
			}

			break;

		case 57616:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF40");
			} else {
				setEmojiInSecond("\uD83C\uDF40");
			}

			break;

		case 57617:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC8F");
			} else {
				setEmojiInSecond("\uD83D\uDC8F");
			}

			break;

		case 57618:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF81");
			} else {
				setEmojiInSecond("\uD83C\uDF81");
			}

			break;

		case 57619:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD2B");
			} else {
				setEmojiInSecond("\uD83D\uDD2B");
			}

			break;

		case 57620:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD0D");
			} else {
				setEmojiInSecond("\uD83D\uDD0D");
			}

			break;

		case 57621:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFC3");
			} else {
				setEmojiInSecond("\uD83C\uDFC3");
			}

			break;

		case 57622:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD28");
			} else {
				setEmojiInSecond("\uD83D\uDD28");
			}

			break;

		case 57623:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF86");
			} else {
				setEmojiInSecond("\uD83C\uDF86");
			}

			break;

		case 57624:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF41");
			} else {
				setEmojiInSecond("\uD83C\uDF41");
			}

			break;

		case 57625:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF42");
			} else {
				setEmojiInSecond("\uD83C\uDF42");
			}

			break;

		case 57626:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC7F");
			} else {
				setEmojiInSecond("\uD83D\uDC7F");
			}

			break;

		case 57627:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC7B");
			} else {
				setEmojiInSecond("\uD83D\uDC7B");
			}

			break;

		case 57628:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC80");
			} else {
				setEmojiInSecond("\uD83D\uDC80");
			}

			break;

		case 57629:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD25");
			} else {
				setEmojiInSecond("\uD83D\uDD25");
			}

			break;

		case 57630:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCBC");
			} else {
				setEmojiInSecond("\uD83D\uDCBC");
			}

			break;

		case 57631:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCBA");
			} else {
				setEmojiInSecond("\uD83D\uDCBA");
			}

			break;

		case 57632:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF54");
			} else {
				setEmojiInSecond("\uD83C\uDF54");
			}

			break;

		case 57633:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26F2");
			} else {
				setEmojiInSecond("\u26F2");
			}

			break;

		case 57634:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26FA");
			} else {
				setEmojiInSecond("\u26FA");
			}

			break;

		// Same string as case 57633, so both keys insert identical text and behave the same on
		// backspace.
		case 57635:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26F2");
			} else {
				setEmojiInSecond("\u26F2");
			}

			break;

		case 57636:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA1");
			} else {
				setEmojiInSecond("\uD83C\uDFA1");
			}

			break;

		case 57637:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE84");
			} else {
				setEmojiInSecond("\uD83D\uDE84");
			}

			break;

		case 57638:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCBF");
			} else {
				setEmojiInSecond("\uD83D\uDCBF");
			}

			break;

		case 57639:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCC0");
			} else {
				setEmojiInSecond("\uD83D\uDCC0");
			}

			break;

		case 57640:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCFB");
			} else {
				setEmojiInSecond("\uD83D\uDCFB");
			}

			break;

		case 57641:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCFC");
			} else {
				setEmojiInSecond("\uD83D\uDCFC");
			}

			break;

		case 57642:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCFA");
			} else {
				setEmojiInSecond("\uD83D\uDCFA");
			}

			break;

		case 57643:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC7E");
			} else {
				setEmojiInSecond("\uD83D\uDC7E");
			}

			break;

		case 57644:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u303D");
			} else {
				setEmojiInSecond("\u303D");
			}

			break;

		// Three units here, so setEmojiInFirst takes its longest branch: marker "234" and a cursor
		// move of 3. A backspace right after reads '4' and removes all three units.
		case 57645:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDC04\uFE0F");
			} else {
				setEmojiInSecond("\uD83C\uDC04\uFE0F");
			}

			break;

		case 57646:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD9A");
			} else {
				setEmojiInSecond("\uD83C\uDD9A");
			}

			break;

		case 57647:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCB0");
			} else {
				setEmojiInSecond("\uD83D\uDCB0");
			}

			break;

		case 57648:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFAF");
			} else {
				setEmojiInSecond("\uD83C\uDFAF");
			}

			break;

		case 57649:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFC6");
			} else {
				setEmojiInSecond("\uD83C\uDFC6");
			}

			break;

		case 57650:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFC1");
			} else {
				setEmojiInSecond("\uD83C\uDFC1");
			}

			break;

		// Same string as case 57375; the two codes give identical results.
		case 57651:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE85");
			} else {
				setEmojiInSecond("\uD83D\uDE85");
			}

			break;

		case 57652:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC0E");
			} else {
				setEmojiInSecond("\uD83D\uDC0E");
			}

			break;

		case 57653:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEA4");
			} else {
				setEmojiInSecond("\uD83D\uDEA4");
			}

			break;

		case 57654:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEB2");
			} else {
				setEmojiInSecond("\uD83D\uDEB2");
			}

			break;

		case 57655:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEA7");
			} else {
				setEmojiInSecond("\uD83D\uDEA7");
			}

			break;

		case 57656:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEB9");
			} else {
				setEmojiInSecond("\uD83D\uDEB9");
			}

			break;

		case 57657:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEBA");
			} else {
				setEmojiInSecond("\uD83D\uDEBA");
			}

			break;

		case 57658:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEBC");
			} else {
				setEmojiInSecond("\uD83D\uDEBC");
			}
			break;

		case 57659:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC89");
			} else {
				setEmojiInSecond("\uD83D\uDC89");
			}
			break;

		case 57660:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCA4");
			} else {
				setEmojiInSecond("\uD83D\uDCA4");
			}
			break;

		case 57661:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26A1");
			} else {
				setEmojiInSecond("\u26A1");
			}
			break;

		case 57662:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC60");
			} else {
				setEmojiInSecond("\uD83D\uDC60");
			}
			break;
		case 57663:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEC0");
			} else {
				setEmojiInSecond("\uD83D\uDEC0");
			}

			break;

		case 57664:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEBD");
			} else {
				setEmojiInSecond("\uD83D\uDEBD");
			}
			break;

		case 57665:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD0A");
			} else {
				setEmojiInSecond("\uD83D\uDD0A");
			}
			break;

		case 57666:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCE2");
			} else {
				setEmojiInSecond("\uD83D\uDCE2");
			}
			break;

		case 57667:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF8C");
			} else {
				setEmojiInSecond("\uD83C\uDF8C");
			}
			break;
		case 57668:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD12");
			} else {
				setEmojiInSecond("\uD83D\uDD12");
			}

			break;

		case 57669:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD13");
			} else {
				setEmojiInSecond("\uD83D\uDD13");
			}
			break;

		case 57670:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF06");
			} else {
				setEmojiInSecond("\uD83C\uDF06");
			}
			break;

		case 57671:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCBD");
			} else {
				setEmojiInSecond("\uD83D\uDCBD");
			}
			break;
		case 57672:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCD6");
			} else {
				setEmojiInSecond("\uD83D\uDCD6");
			}
			break;
		case 57673:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCB1");
			} else {
				setEmojiInSecond("\uD83D\uDCB1");
			}

			break;

		case 57674:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCB9");
			} else {
				setEmojiInSecond("\uD83D\uDCB9");
			}
			break;

		case 57675:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCE1");
			} else {
				setEmojiInSecond("\uD83D\uDCE1");
			}
			break;
		case 57676:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCAA");
			} else {
				setEmojiInSecond("\uD83D\uDCAA");
			}
			break;

		case 57677:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE6");
			} else {
				setEmojiInSecond("\uD83C\uDFE6");
			}

			break;
		case 57678:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEA5");
			} else {
				setEmojiInSecond("\uD83D\uDEA5");
			}
			break;

		case 57679:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD7F");
			} else {
				setEmojiInSecond("\uD83C\uDD7F");
			}
			break;
		case 57680:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE8F");
			} else {
				setEmojiInSecond("\uD83D\uDE8F");
			}
			break;
		case 57681:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEBB");
			} else {
				setEmojiInSecond("\uD83D\uDEBB");
			}
			break;
		case 57682:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC6E");
			} else {
				setEmojiInSecond("\uD83D\uDC6E");
			}
			break;
		case 57683:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE3");
			} else {
				setEmojiInSecond("\uD83C\uDFE3");
			}
			break;

		case 57684:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE7");
			} else {
				setEmojiInSecond("\uD83C\uDFE7");
			}
			break;
		case 57685:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE5");
			} else {
				setEmojiInSecond("\uD83C\uDFE5");
			}
			break;
		case 57686:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFEA");
			} else {
				setEmojiInSecond("\uD83C\uDFEA");
			}
			break;
		case 57687:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFEB");
			} else {
				setEmojiInSecond("\uD83C\uDFEB");
			}

			break;
		case 57688:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE8");
			} else {
				setEmojiInSecond("\uD83C\uDFE8");
			}

			break;
		case 57689:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE8C");
			} else {
				setEmojiInSecond("\uD83D\uDE8C");
			}
			break;
		case 57690:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE95");
			} else {
				setEmojiInSecond("\uD83D\uDE95");
			}
			break;

		// Another jump in codes, from 57690 to 57857, with no cases in between.
		case 57857:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEB6");
			} else {
				setEmojiInSecond("\uD83D\uDEB6");
			}
			break;
		case 57858:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEA2");
			} else {
				setEmojiInSecond("\uD83D\uDEA2");
			}
			break;
		case 57859:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE01");
			} else {
				setEmojiInSecond("\uD83C\uDE01");
			}
			break;

		case 57860:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC9F");
			} else {
				setEmojiInSecond("\uD83D\uDC9F");
			}
			break;

		case 57861:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2734\uFE0F");
			} else {
				setEmojiInSecond("\u2734\uFE0F");
			}
			break;
		case 57862:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2733\uFE0F");
			} else {
				setEmojiInSecond("\u2733\uFE0F");
			}
			break;
		case 57863:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD1E");
			} else {
				setEmojiInSecond("\uD83D\uDD1E");
			}
			break;

		case 57864:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEAD");
			} else {
				setEmojiInSecond("\uD83D\uDEAD");
			}
			break;

		case 57865:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD30");
			} else {
				setEmojiInSecond("\uD83D\uDD30");
			}
			break;
		case 57866:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u267F\uFE0F");
			} else {
				setEmojiInSecond("\u267F\uFE0F");
			}

			break;

		case 57867:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCF6");
			} else {
				setEmojiInSecond("\uD83D\uDCF6");
			}
			break;
		case 57868:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2665");
			} else {
				setEmojiInSecond("\u2665");
			}
			break;

		case 57869:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2666");
			} else {
				setEmojiInSecond("\u2666");
			}
			break;

		case 57870:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2660");
			} else {
				setEmojiInSecond("\u2660");
			}
			break;

		case 57871:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2663");
			} else {
				setEmojiInSecond("\u2663");
			}
			break;

		// A plain char followed by one more unit makes two units, so this gets marker "23" like a
		// surrogate pair.
		case 57872:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("#\u20E3");
			} else {
				setEmojiInSecond("#\u20E3");
			}
			break;

		case 57873:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD0D");
			} else {
				setEmojiInSecond("\uD83D\uDD0D");
			}
			break;
		case 57874:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD95");
			} else {
				setEmojiInSecond("\uD83C\uDD95");
			}

			break;
		case 57875:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD99");
			} else {
				setEmojiInSecond("\uD83C\uDD99");
			}
			break;
		case 57876:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD92");
			} else {
				setEmojiInSecond("\uD83C\uDD92");
			}
			break;

		case 57877:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE36");
			} else {
				setEmojiInSecond("\uD83C\uDE36");
			}
			break;
		case 57878:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE1A\uFE0F");
			} else {
				setEmojiInSecond("\uD83C\uDE1A\uFE0F");
			}
			break;
		case 57879:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE37");
			} else {
				setEmojiInSecond("\uD83C\uDE37");
			}

			break;

		case 57880:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE38");
			} else {
				setEmojiInSecond("\uD83C\uDE38");
			}
			break;
		case 57881:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD34");
			} else {
				setEmojiInSecond("\uD83D\uDD34");
			}
			break;
		// Cases 57881 to 57883 all pass the same string, so the three keys insert identical text.
		case 57882:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD34");
			} else {
				setEmojiInSecond("\uD83D\uDD34");
			}

			break;

		case 57883:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD34");
			} else {
				setEmojiInSecond("\uD83D\uDD34");
			}
			break;
		// Codes 57884 to 57893 each insert a digit followed by one more unit. At two units in
		// length, each takes the "23" marker path in setEmojiInFirst.
		case 57884:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("1\u20E3");
			} else {
				setEmojiInSecond("1\u20E3");
			}
			break;
		case 57885:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("2\u20E3");
			} else {
				setEmojiInSecond("2\u20E3");
			}
			break;
		case 57886:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("3\u20E3");
			} else {
				setEmojiInSecond("3\u20E3");
			}

			break;

		case 57887:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("4\u20E3");
			} else {
				setEmojiInSecond("4\u20E3");
			}
			break;
		case 57888:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("5\u20E3");
			} else {
				setEmojiInSecond("5\u20E3");
			}
			break;
		case 57889:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("6\u20E3");
			} else {
				setEmojiInSecond("6\u20E3");
			}

			break;

		case 57890:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("7\u20E3");
			} else {
				setEmojiInSecond("7\u20E3");
			}
			break;
		case 57891:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("8\u20E3");
			} else {
				setEmojiInSecond("8\u20E3");
			}
			break;
		case 57892:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("9\u20E3");
			} else {
				setEmojiInSecond("9\u20E3");
			}
			break;
		case 57893:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("0\u20E3");
			} else {
				setEmojiInSecond("0\u20E3");
			}
			break;
		case 57894:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE39");
			} else {
				setEmojiInSecond("\uD83C\uDE39");
			}

			break;

		// Same string as case 57894.
		case 57895:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE39");
			} else {
				setEmojiInSecond("\uD83C\uDE39");
			}
			break;
		case 57896:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE02");
			} else {
				setEmojiInSecond("\uD83C\uDE02");
			}

			break;
		case 57897:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD94");
			} else {
				setEmojiInSecond("\uD83C\uDD94");
			}
			break;

		case 57898:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE35");
			} else {
				setEmojiInSecond("\uD83C\uDE35");
			}
			break;
		case 57899:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE33");
			} else {
				setEmojiInSecond("\uD83C\uDE33");
			}
			break;
		case 57900:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE2F\uFE0F");
			} else {
				setEmojiInSecond("\uD83C\uDE2F\uFE0F");
			}

			break;

		case 57901:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDE3A");
			} else {
				setEmojiInSecond("\uD83C\uDE3A");
			}
			break;
		case 57902:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC46");
			} else {
				setEmojiInSecond("\uD83D\uDC46");
			}
			break;
		case 57903:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC47");
			} else {
				setEmojiInSecond("\uD83D\uDC47");
			}

			break;

		case 57904:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC48");
			} else {
				setEmojiInSecond("\uD83D\uDC48");
			}
			break;
		case 57905:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC49");
			} else {
				setEmojiInSecond("\uD83D\uDC49");
			}
			break;

		case 57906:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2B06\uFE0F");
			} else {
				setEmojiInSecond("\u2B06\uFE0F");
			}
			break;

		case 57907:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2B07\uFE0F");
			} else {
				setEmojiInSecond("\u2B07\uFE0F");
			}
			break;
		case 57908:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u27A1\uFE0F");
			} else {
				setEmojiInSecond("\u27A1\uFE0F");
			}
			break;
		case 57909:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2B05\uFE0F");
			} else {
				setEmojiInSecond("\u2B05\uFE0F");
			}
			break;
		case 57910:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2197\uFE0F");
			} else {
				setEmojiInSecond("\u2197\uFE0F");
			}
			break;
		case 57911:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2196\uFE0F");
			} else {
				setEmojiInSecond("\u2196\uFE0F");
			}
			break;
		case 57912:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2198\uFE0F");
			} else {
				setEmojiInSecond("\u2198\uFE0F");
			}
			break;
		case 57913:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2199\uFE0F");
			} else {
				setEmojiInSecond("\u2199\uFE0F");
			}
			break;

		case 57914:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u25B6\uFE0F");
			} else {
				setEmojiInSecond("\u25B6\uFE0F");
			}
			break;
		case 57915:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u25C0\uFE0F");
			} else {
				setEmojiInSecond("\u25C0\uFE0F");
			}
			break;
		case 57916:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u23E9");
			} else {
				setEmojiInSecond("\u23E9");
			}
			break;
		case 57917:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u23EA");
			} else {
				setEmojiInSecond("\u23EA");
			}
			break;

		case 57918:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD2F");
			} else {
				setEmojiInSecond("\uD83D\uDD2F");
			}
			break;
		case 57919:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2648\uFE0F");
			} else {
				setEmojiInSecond("\u2648\uFE0F");
			}
			break;

		case 57920:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2649\uFE0F");
			} else {
				setEmojiInSecond("\u2649\uFE0F");
			}
			break;

		case 57921:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u264A\uFE0F");
			} else {
				setEmojiInSecond("\u264A\uFE0F");
			}
			break;
		case 57922:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u264B\uFE0F");
			} else {
				setEmojiInSecond("\u264B\uFE0F");
			}
			break;
		case 57923:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u264C\uFE0F");
			} else {
				setEmojiInSecond("\u264C\uFE0F");
			}
			break;
		case 57924:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u264D\uFE0F");
			} else {
				setEmojiInSecond("\u264D\uFE0F");
			}

			break;

		case 57925:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u264E\uFE0F");
			} else {
				setEmojiInSecond("\u264E\uFE0F");
			}
			break;
		case 57926:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u264F\uFE0F");
			} else {
				setEmojiInSecond("\u264F\uFE0F");
			}
			break;
		case 57927:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2650\uFE0F");
			} else {
				setEmojiInSecond("\u2650\uFE0F");
			}
			break;

		case 57928:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2651\uFE0F");
			} else {
				setEmojiInSecond("\u2651\uFE0F");
			}
			break;

		case 57929:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2652\uFE0F");
			} else {
				setEmojiInSecond("\u2652\uFE0F");
			}
			break;
		case 57930:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2653\uFE0F");
			} else {
				setEmojiInSecond("\u2653\uFE0F");
			}
			break;
		case 57931:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26CE");
			} else {
				setEmojiInSecond("\u26CE");
			}
			break;
		// Same string as case 57874; either key inserts the same two units.
		case 57932:

			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD95");
			} else {
				setEmojiInSecond("\uD83C\uDD95");
			}

			break;

		case 57933:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD97");
			} else {
				setEmojiInSecond("\uD83C\uDD97");
			}
			break;
		case 57934:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u00A9");
			} else {
				setEmojiInSecond("\u00A9");
			}
			break;
		case 57935:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u00AE");
			} else {
				setEmojiInSecond("\u00AE");
			}
			break;
		case 57936:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCF3");
			} else {
				setEmojiInSecond("\uD83D\uDCF3");
			}
			break;

		case 57937:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCF4");
			} else {
				setEmojiInSecond("\uD83D\uDCF4");
			}
			break;

		case 57938:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u26A0");
			} else {
				setEmojiInSecond("\u26A0");
			}
			break;
		case 57939:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC81");
			} else {
				setEmojiInSecond("\uD83D\uDC81");
			}
			break;

		// Codes 58000 to 58046 again skip the focus test and always write into the target field.
		case 58000:
			setEmojiInFirst("\uD83D\uDE38");
			break;
		case 58001:
			setEmojiInFirst("\uD83D\uDE39");
			break;
		case 58002:
			setEmojiInFirst("\uD83D\uDE3A");
			break;
		case 58003:
			setEmojiInFirst("\uD83D\uDE3B");
			break;
		case 58004:
			setEmojiInFirst("\uD83D\uDE3C");
			break;
		case 58005:
			setEmojiInFirst("\uD83D\uDE3D");
			break;
		case 58006:
			setEmojiInFirst("\uD83D\uDE3E");
			break;
		case 58007:
			setEmojiInFirst("\uD83D\uDE3F");
			break;
		case 58008:
			setEmojiInFirst("\uD83D\uDE40");
			break;
		case 58009:
			setEmojiInFirst("\uD83D\uDE48");
			break;
		case 58010:
			setEmojiInFirst("\uD83D\uDE49");
			break;
		case 58011:
			setEmojiInFirst("\uD83D\uDE4A");
			break;
		case 58012:
			setEmojiInFirst("\uD83D\uDE4B");
			break;
		case 58013:
			setEmojiInFirst("\uD83D\uDE4D");
			break;
		case 58014:
			setEmojiInFirst("\uD83D\uDE4E");
			break;

		// Codes 58015 to 58026 pass one-unit strings, so each gets marker '1' and a one-step
		// cursor move; from 58027 the strings are two units again.
		case 58015:
			setEmojiInFirst("\u2705");
			break;
		case 58016:
			setEmojiInFirst("\u2709");
			break;
		case 58017:
			setEmojiInFirst("\u270F");
			break;
		case 58018:
			setEmojiInFirst("\u2712");
			break;
		case 58019:
			setEmojiInFirst("\u2714");
			break;
		case 58020:
			setEmojiInFirst("\u2716");
			break;
		case 58021:
			setEmojiInFirst("\u2744");
			break;
		case 58022:
			setEmojiInFirst("\u2747");
			break;
		case 58023:
			setEmojiInFirst("\u274E");
			break;
		case 58024:
			setEmojiInFirst("\u2795");
			break;
		case 58025:
			setEmojiInFirst("\u2796");
			break;
		case 58026:
			setEmojiInFirst("\u2797");
			break;

		case 58027:
			setEmojiInFirst("\uD83D\uDEB2");
			break;
		case 58028:
			setEmojiInFirst("\uD83D\uDEA8");
			break;
		case 58029:
			setEmojiInFirst("\uD83C\uDCCF");
			break;
		case 58030:
			setEmojiInFirst("\uD83D\uDEA9");
			break;
		case 58031:
			setEmojiInFirst("\uD83D\uDEAA");
			break;
		case 58032:
			setEmojiInFirst("\uD83D\uDEAB");
			break;
		case 58033:
			setEmojiInFirst("\uD83D\uDEAC");
			break;
		case 58034:
			setEmojiInFirst("\uD83C\uDF0B");
			break;
		case 58035:
			setEmojiInFirst("\uD83C\uDF0C");
			break;
		case 58036:
			setEmojiInFirst("\uD83D\uDC21");
			break;
		case 58037:
			setEmojiInFirst("\uD83D\uDC25");
			break;
		case 58038:
			setEmojiInFirst("\uD83D\uDC22");
			break;
		case 58039:
			setEmojiInFirst("\uD83D\uDC23");
			break;
		case 58040:
			setEmojiInFirst("\uD83D\uDC79");
			break;
		case 58041:
			setEmojiInFirst("\uD83D\uDC93");
			break;
		case 58042:
			setEmojiInFirst("\uD83D\uDC95");
			break;
		case 58043:
			setEmojiInFirst("\uD83D\uDC97");
			break;
		case 58044:
			setEmojiInFirst("\uD83D\uDC9E");
			break;
		case 58045:
			setEmojiInFirst("\uD83D\uDC7A");
			break;
		case 58046:
			setEmojiInFirst("\uD83D\uDC70");
			break;

		// Focus-tested cases resume at 58113 after a gap from 58046.
		case 58113:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCDD");
			} else {
				setEmojiInSecond("\uD83D\uDCDD");
			}
			break;
		case 58114:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC54");
			} else {
				setEmojiInSecond("\uD83D\uDC54");
			}
			break;
		case 58115:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF3A");
			} else {
				setEmojiInSecond("\uD83C\uDF3A");
			}
			break;
		case 58116:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF37");
			} else {
				setEmojiInSecond("\uD83C\uDF37");
			}
			break;
		case 58117:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF3B");
			} else {
				setEmojiInSecond("\uD83C\uDF3B");
			}
			break;
		case 58118:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC90");
			} else {
				setEmojiInSecond("\uD83D\uDC90");
			}
			break;
		case 58119:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF34");
			} else {
				setEmojiInSecond("\uD83C\uDF34");
			}
			break;
		case 58120:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF35");
			} else {
				setEmojiInSecond("\uD83C\uDF35");
			}
			break;
		case 58121:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEBE");
			} else {
				setEmojiInSecond("\uD83D\uDEBE");
			}
			break;
		case 58122:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA7");
			} else {
				setEmojiInSecond("\uD83C\uDFA7");
			}
			break;
		case 58123:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF76");
			} else {
				setEmojiInSecond("\uD83C\uDF76");
			}
			break;
		case 58124:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF7B");
			} else {
				setEmojiInSecond("\uD83C\uDF7B");
			}
			break;
		// Two units, so this gets marker "23" even though its first unit is not a surrogate.
		case 58125:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u3297\uFE0F");
			} else {
				setEmojiInSecond("\u3297\uFE0F");
			}
			break;
		case 58126:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEAC");
			} else {
				setEmojiInSecond("\uD83D\uDEAC");
			}
			break;
		case 58127:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC8A");
			} else {
				setEmojiInSecond("\uD83D\uDC8A");
			}
			break;
		case 58128:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF88");
			} else {
				setEmojiInSecond("\uD83C\uDF88");
			}
			break;
		case 58129:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCA3");
			} else {
				setEmojiInSecond("\uD83D\uDCA3");
			}
			break;
		case 58130:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF89");
			} else {
				setEmojiInSecond("\uD83C\uDF89");
			}
			break;
		case 58131:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2702");
			} else {
				setEmojiInSecond("\u2702");
			}
			break;
		// Same string as case 57628.
		case 58132:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC80");
			} else {
				setEmojiInSecond("\uD83D\uDC80");
			}
			break;
		case 58133:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u3299\uFE0F");
			} else {
				setEmojiInSecond("\u3299\uFE0F");
			}
			break;
		case 58134:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCBD");
			} else {
				setEmojiInSecond("\uD83D\uDCBD");
			}
			break;
		case 58135:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCE3");
			} else {
				setEmojiInSecond("\uD83D\uDCE3");
			}
			break;
		case 58136:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC52");
			} else {
				setEmojiInSecond("\uD83D\uDC52");
			}
			break;
		case 58137:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC57");
			} else {
				setEmojiInSecond("\uD83D\uDC57");
			}
			break;
		case 58138:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC61");
			} else {
				setEmojiInSecond("\uD83D\uDC61");
			}
			break;
		case 58139:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC62");
			} else {
				setEmojiInSecond("\uD83D\uDC62");
			}
			break;
		case 58140:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC84");
			} else {
				setEmojiInSecond("\uD83D\uDC84");
			}
			break;
		case 58141:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC85");
			} else {
				setEmojiInSecond("\uD83D\uDC85");
			}
			break;
		case 58142:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC86");
			} else {
				setEmojiInSecond("\uD83D\uDC86");
			}
			break;
		case 58143:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC87");
			} else {
				setEmojiInSecond("\uD83D\uDC87");
			}
			break;
		case 58144:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC88");
			} else {
				setEmojiInSecond("\uD83D\uDC88");
			}
			break;
		case 58145:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC58");
			} else {
				setEmojiInSecond("\uD83D\uDC58");
			}
			break;
		case 58146:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC59");
			} else {
				setEmojiInSecond("\uD83D\uDC59");
			}
			break;
		case 58147:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC5C");
			} else {
				setEmojiInSecond("\uD83D\uDC5C");
			}
			break;
		case 58148:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFAC");
			} else {
				setEmojiInSecond("\uD83C\uDFAC");
			}
			break;
		case 58149:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDD14");
			} else {
				setEmojiInSecond("\uD83D\uDD14");
			}
			break;
		case 58150:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFB6");
			} else {
				setEmojiInSecond("\uD83C\uDFB6");
			}
			break;
		case 58151:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC96");
			} else {
				setEmojiInSecond("\uD83D\uDC96");
			}
			break;
		case 58152:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC93");
			} else {
				setEmojiInSecond("\uD83D\uDC93");
			}
			break;
		case 58153:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC98");
			} else {
				setEmojiInSecond("\uD83D\uDC98");
			}
			break;
		case 58154:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC99");
			} else {
				setEmojiInSecond("\uD83D\uDC99");
			}
			break;
		case 58155:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC9A");
			} else {
				setEmojiInSecond("\uD83D\uDC9A");
			}
			break;
		case 58156:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC9B");
			} else {
				setEmojiInSecond("\uD83D\uDC9B");
			}
			break;
		case 58157:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC9C");
			} else {
				setEmojiInSecond("\uD83D\uDC9C");
			}
			break;
		case 58158:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2728");
			} else {
				setEmojiInSecond("\u2728");
			}
			break;
		case 58159:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2605");
			} else {
				setEmojiInSecond("\u2605");
			}
			break;
		case 58160:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCA8");
			} else {
				setEmojiInSecond("\uD83D\uDCA8");
			}
			break;
		case 58161:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCA6");
			} else {
				setEmojiInSecond("\uD83D\uDCA6");
			}
			break;
		case 58162:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2B55\uFE0F");
			} else {
				setEmojiInSecond("\u2B55\uFE0F");
			}
			break;
		case 58163:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u274C");
			} else {
				setEmojiInSecond("\u274C");
			}
			break;
		case 58164:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCA2");
			} else {
				setEmojiInSecond("\uD83D\uDCA2");
			}
			break;
		case 58165:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2B50");
			} else {
				setEmojiInSecond("\u2B50");
			}
			break;
		case 58166:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2754");
			} else {
				setEmojiInSecond("\u2754");
			}
			break;
		case 58167:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2757");
			} else {
				setEmojiInSecond("\u2757");
			}
			break;
		case 58168:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF75");
			} else {
				setEmojiInSecond("\uD83C\uDF75");
			}
			break;
		case 58169:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF5E");
			} else {
				setEmojiInSecond("\uD83C\uDF5E");
			}
			break;
		case 58170:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF66");
			} else {
				setEmojiInSecond("\uD83C\uDF66");
			}
			break;
		case 58171:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF5F");
			} else {
				setEmojiInSecond("\uD83C\uDF5F");
			}
			break;
		case 58172:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF61");
			} else {
				setEmojiInSecond("\uD83C\uDF61");
			}
			break;
		case 58173:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF58");
			} else {
				setEmojiInSecond("\uD83C\uDF58");
			}
			break;
		case 58174:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF5A");
			} else {
				setEmojiInSecond("\uD83C\uDF5A");
			}
			break;
		case 58175:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF5D");
			} else {
				setEmojiInSecond("\uD83C\uDF5D");
			}
			break;
		case 58176:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF5C");
			} else {
				setEmojiInSecond("\uD83C\uDF5C");
			}
			break;
		case 58177:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF5B");
			} else {
				setEmojiInSecond("\uD83C\uDF5B");
			}
			break;
		case 58178:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF59");
			} else {
				setEmojiInSecond("\uD83C\uDF59");
			}
			break;
		case 58179:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF62");
			} else {
				setEmojiInSecond("\uD83C\uDF62");
			}
			break;
		case 58180:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF63");
			} else {
				setEmojiInSecond("\uD83C\uDF63");
			}
			break;
		case 58181:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF4E");
			} else {
				setEmojiInSecond("\uD83C\uDF4E");
			}
			break;
		case 58182:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF4A");
			} else {
				setEmojiInSecond("\uD83C\uDF4A");
			}
			break;
		case 58183:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF53");
			} else {
				setEmojiInSecond("\uD83C\uDF53");
			}
			break;
		case 58184:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF49");
			} else {
				setEmojiInSecond("\uD83C\uDF49");
			}
			break;
		case 58185:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF45");
			} else {
				setEmojiInSecond("\uD83C\uDF45");
			}
			break;
		case 58186:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF46");
			} else {
				setEmojiInSecond("\uD83C\uDF46");
			}
			break;
		case 58187:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF82");
			} else {
				setEmojiInSecond("\uD83C\uDF82");
			}
			break;
		case 58188:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF71");
			} else {
				setEmojiInSecond("\uD83C\uDF71");
			}
			break;
		case 58189:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF72");
			} else {
				setEmojiInSecond("\uD83C\uDF72");
			}
			break;

		// Codes jump from 58189 to 58369; this group again tests focus before choosing the target
		// method.
		case 58369:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE25");
			} else {
				setEmojiInSecond("\uD83D\uDE25");
			}
			break;
		case 58370:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE0F");
			} else {
				setEmojiInSecond("\uD83D\uDE0F");
			}
			break;
		case 58371:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE14");
			} else {
				setEmojiInSecond("\uD83D\uDE14");
			}
			break;
		case 58372:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE01");
			} else {
				setEmojiInSecond("\uD83D\uDE01");
			}
			break;
		case 58373:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE09");
			} else {
				setEmojiInSecond("\uD83D\uDE09");
			}
			break;
		case 58374:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE23");
			} else {
				setEmojiInSecond("\uD83D\uDE23");
			}
			break;
		case 58375:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE16");
			} else {
				setEmojiInSecond("\uD83D\uDE16");
			}
			break;
		case 58376:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE2A");
			} else {
				setEmojiInSecond("\uD83D\uDE2A");
			}
			break;
		case 58377:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE1D");
			} else {
				setEmojiInSecond("\uD83D\uDE1D");
			}
			break;
		case 58378:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE0C");
			} else {
				setEmojiInSecond("\uD83D\uDE0C");
			}
			break;
		case 58379:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE28");
			} else {
				setEmojiInSecond("\uD83D\uDE28");
			}
			break;
		case 58380:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE37");
			} else {
				setEmojiInSecond("\uD83D\uDE37");
			}
			break;
		case 58381:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE33");
			} else {
				setEmojiInSecond("\uD83D\uDE33");
			}
			break;
		case 58382:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE12");
			} else {
				setEmojiInSecond("\uD83D\uDE12");
			}
			break;
		case 58383:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE30");
			} else {
				setEmojiInSecond("\uD83D\uDE30");
			}
			break;
		case 58384:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE32");
			} else {
				setEmojiInSecond("\uD83D\uDE32");
			}
			break;
		case 58385:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE2D");
			} else {
				setEmojiInSecond("\uD83D\uDE2D");
			}
			break;
		case 58386:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE02");
			} else {
				setEmojiInSecond("\uD83D\uDE02");
			}
			break;
		// Same string as case 58369, so the two keys insert identical text.
		case 58387:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE25");
			} else {
				setEmojiInSecond("\uD83D\uDE25");
			}
			break;
		case 58388:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u263A\uFE0F");
			} else {
				setEmojiInSecond("\u263A\uFE0F");
			}
			break;
		case 58389:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE04");
			} else {
				setEmojiInSecond("\uD83D\uDE04");
			}
			break;
		case 58390:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE21");
			} else {
				setEmojiInSecond("\uD83D\uDE21");
			}
			break;
		case 58391:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE1A");
			} else {
				setEmojiInSecond("\uD83D\uDE1A");
			}
			break;
		case 58392:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE18");
			} else {
				setEmojiInSecond("\uD83D\uDE18");
			}
			break;
		case 58393:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC40");
			} else {
				setEmojiInSecond("\uD83D\uDC40");
			}
			break;
		case 58394:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC43");
			} else {
				setEmojiInSecond("\uD83D\uDC43");
			}
			break;
		case 58395:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC42");
			} else {
				setEmojiInSecond("\uD83D\uDC42");
			}
			break;
		case 58396:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC44");
			} else {
				setEmojiInSecond("\uD83D\uDC44");
			}
			break;
		case 58397:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE4F");
			} else {
				setEmojiInSecond("\uD83D\uDE4F");
			}
			break;
		case 58398:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC4B");
			} else {
				setEmojiInSecond("\uD83D\uDC4B");
			}
			break;
		case 58399:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC4F");
			} else {
				setEmojiInSecond("\uD83D\uDC4F");
			}
			break;
		case 58400:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC4C");
			} else {
				setEmojiInSecond("\uD83D\uDC4C");
			}
			break;
		case 58401:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC4E");
			} else {
				setEmojiInSecond("\uD83D\uDC4E");
			}
			break;
		case 58402:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC50");
			} else {
				setEmojiInSecond("\uD83D\uDC50");
			}
			break;
		case 58403:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE45");
			} else {
				setEmojiInSecond("\uD83D\uDE45");
			}
			break;
		case 58404:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE46");
			} else {
				setEmojiInSecond("\uD83D\uDE46");
			}
			break;
		case 58405:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC91");
			} else {
				setEmojiInSecond("\uD83D\uDC91");
			}
			break;
		case 58406:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE47");
			} else {
				setEmojiInSecond("\uD83D\uDE47");
			}
			break;
		case 58407:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE4C");
			} else {
				setEmojiInSecond("\uD83D\uDE4C");
			}
			break;
		case 58408:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC6B");
			} else {
				setEmojiInSecond("\uD83D\uDC6B");
			}
			break;
		case 58409:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC6F");
			} else {
				setEmojiInSecond("\uD83D\uDC6F");
			}
			break;
		case 58410:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFC0");
			} else {
				setEmojiInSecond("\uD83C\uDFC0");
			}
			break;
		case 58411:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFC8");
			} else {
				setEmojiInSecond("\uD83C\uDFC8");
			}
			break;
		case 58412:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFB1");
			} else {
				setEmojiInSecond("\uD83C\uDFB1");
			}
			break;
		case 58413:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFCA");
			} else {
				setEmojiInSecond("\uD83C\uDFCA");
			}
			break;
		case 58414:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE99");
			} else {
				setEmojiInSecond("\uD83D\uDE99");
			}
			break;
		case 58415:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE9A");
			} else {
				setEmojiInSecond("\uD83D\uDE9A");
			}
			break;
		case 58416:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE92");
			} else {
				setEmojiInSecond("\uD83D\uDE92");
			}
			break;
		case 58417:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE91");
			} else {
				setEmojiInSecond("\uD83D\uDE91");
			}
			break;
		case 58418:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE93");
			} else {
				setEmojiInSecond("\uD83D\uDE93");
			}
			break;
		case 58419:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA2");
			} else {
				setEmojiInSecond("\uD83C\uDFA2");
			}
			break;
		case 58420:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDEC4");
			} else {
				setEmojiInSecond("\uD83D\uDEC4");
			}
			break;
		case 58421:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE84");
			} else {
				setEmojiInSecond("\uD83D\uDE84");
			}
			break;
		case 58422:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF8D");
			} else {
				setEmojiInSecond("\uD83C\uDF8D");
			}
			break;
		case 58423:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC9D");
			} else {
				setEmojiInSecond("\uD83D\uDC9D");
			}
			break;
		case 58424:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF8E");
			} else {
				setEmojiInSecond("\uD83C\uDF8E");
			}
			break;
		// Same string as case 57351.
		case 58425:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC5E");
			} else {
				setEmojiInSecond("\uD83D\uDC5E");
			}
			break;
		case 58426:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF92");
			} else {
				setEmojiInSecond("\uD83C\uDF92");
			}
			break;
		case 58427:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF8F");
			} else {
				setEmojiInSecond("\uD83C\uDF8F");
			}
			break;
		case 58428:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF02");
			} else {
				setEmojiInSecond("\uD83C\uDF02");
			}
			break;
		case 58429:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC92");
			} else {
				setEmojiInSecond("\uD83D\uDC92");
			}
			break;
		case 58430:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF0A");
			} else {
				setEmojiInSecond("\uD83C\uDF0A");
			}
			break;
		case 58431:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF67");
			} else {
				setEmojiInSecond("\uD83C\uDF67");
			}
			break;
		case 58432:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF87");
			} else {
				setEmojiInSecond("\uD83C\uDF87");
			}
			break;
		case 58433:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDCAE");
			} else {
				setEmojiInSecond("\uD83D\uDCAE");
			}
			break;
		case 58434:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF90");
			} else {
				setEmojiInSecond("\uD83C\uDF90");
			}
			break;
		case 58435:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF00");
			} else {
				setEmojiInSecond("\uD83C\uDF00");
			}
			break;
		case 58436:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF3E");
			} else {
				setEmojiInSecond("\uD83C\uDF3E");
			}
			break;
		case 58437:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF83");
			} else {
				setEmojiInSecond("\uD83C\uDF83");
			}
			break;
		case 58438:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF91");
			} else {
				setEmojiInSecond("\uD83C\uDF91");
			}
			break;
		case 58439:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF43");
			} else {
				setEmojiInSecond("\uD83C\uDF43");
			}
			break;
		case 58440:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF85");
			} else {
				setEmojiInSecond("\uD83C\uDF85");
			}
			break;
		case 58441:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF05");
			} else {
				setEmojiInSecond("\uD83C\uDF05");
			}
			break;
		case 58442:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF07");
			} else {
				setEmojiInSecond("\uD83C\uDF07");
			}
			break;
		case 58443:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF03");
			} else {
				setEmojiInSecond("\uD83C\uDF03");
			}
			break;
		case 58444:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDF08");
			} else {
				setEmojiInSecond("\uD83C\uDF08");
			}
			break;

		// Codes jump from 58444 to 58625 for the last group, which also tests focus.
		case 58625:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFE9");
			} else {
				setEmojiInSecond("\uD83C\uDFE9");
			}
			break;
		case 58626:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA8");
			} else {
				setEmojiInSecond("\uD83C\uDFA8");
			}
			break;
		case 58627:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA9");
			} else {
				setEmojiInSecond("\uD83C\uDFA9");
			}
			break;
		case 58628:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFEC");
			} else {
				setEmojiInSecond("\uD83C\uDFEC");
			}
			break;
		case 58629:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFEF");
			} else {
				setEmojiInSecond("\uD83C\uDFEF");
			}
			break;
		case 58630:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFF0");
			} else {
				setEmojiInSecond("\uD83C\uDFF0");
			}
			break;
		case 58631:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFA6");
			} else {
				setEmojiInSecond("\uD83C\uDFA6");
			}
			break;
		case 58632:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDFED");
			} else {
				setEmojiInSecond("\uD83C\uDFED");
			}
			break;
		case 58633:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDDFC");
			} else {
				setEmojiInSecond("\uD83D\uDDFC");
			}
			break;
		// Same string as cases 57637 and 58421; all three keys insert the same text.
		case 58634:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDE84");
			} else {
				setEmojiInSecond("\uD83D\uDE84");
			}
			break;
		// Codes 58635 to 58644 pass two-unit strings and take the "23" marker path like the other
		// pairs.
		case 58635:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCE5");
			} else {
				setEmojiInSecond("\uDBB9\uDCE5");
			}
			break;
		case 58636:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCE6");
			} else {
				setEmojiInSecond("\uDBB9\uDCE6");
			}
			break;
		case 58637:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCE7");
			} else {
				setEmojiInSecond("\uDBB9\uDCE7");
			}
			break;
		case 58638:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCE8");
			} else {
				setEmojiInSecond("\uDBB9\uDCE8");
			}
			break;
		case 58639:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCE9");
			} else {
				setEmojiInSecond("\uDBB9\uDCE9");
			}
			break;
		case 58640:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCEA");
			} else {
				setEmojiInSecond("\uDBB9\uDCEA");
			}
			break;
		case 58641:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCEB");
			} else {
				setEmojiInSecond("\uDBB9\uDCEB");
			}
			break;
		case 58642:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCEC");
			} else {
				setEmojiInSecond("\uDBB9\uDCEC");
			}
			break;
		case 58643:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCED");
			} else {
				setEmojiInSecond("\uDBB9\uDCED");
			}
			break;
		case 58644:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uDBB9\uDCEE");
			} else {
				setEmojiInSecond("\uDBB9\uDCEE");
			}
			break;
		case 58645:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC71");
			} else {
				setEmojiInSecond("\uD83D\uDC71");
			}
			break;
		case 58646:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC72");
			} else {
				setEmojiInSecond("\uD83D\uDC72");
			}
			break;
		case 58647:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC73");
			} else {
				setEmojiInSecond("\uD83D\uDC73");
			}
			break;
		case 58648:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC74");
			} else {
				setEmojiInSecond("\uD83D\uDC74");
			}
			break;
		case 58649:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC75");
			} else {
				setEmojiInSecond("\uD83D\uDC75");
			}
			break;
		case 58650:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC76");
			} else {
				setEmojiInSecond("\uD83D\uDC76");
			}
			break;
		case 58651:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC77");
			} else {
				setEmojiInSecond("\uD83D\uDC77");
			}
			break;
		case 58652:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC78");
			} else {
				setEmojiInSecond("\uD83D\uDC78");
			}
			break;
		case 58653:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDDFD");
			} else {
				setEmojiInSecond("\uD83D\uDDFD");
			}
			break;
		case 58654:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC82");
			} else {
				setEmojiInSecond("\uD83D\uDC82");
			}
			break;
		case 58655:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC83");
			} else {
				setEmojiInSecond("\uD83D\uDC83");
			}
			break;
		case 58656:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC2C");
			} else {
				setEmojiInSecond("\uD83D\uDC2C");
			}
			break;
		case 58657:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC26");
			} else {
				setEmojiInSecond("\uD83D\uDC26");
			}
			break;
		case 58658:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC20");
			} else {
				setEmojiInSecond("\uD83D\uDC20");
			}
			break;
		case 58659:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC24");
			} else {
				setEmojiInSecond("\uD83D\uDC24");
			}
			break;
		case 58660:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC39");
			} else {
				setEmojiInSecond("\uD83D\uDC39");
			}
			break;
		case 58661:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC1B");
			} else {
				setEmojiInSecond("\uD83D\uDC1B");
			}
			break;
		case 58662:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC18");
			} else {
				setEmojiInSecond("\uD83D\uDC18");
			}
			break;
		case 58663:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC28");
			} else {
				setEmojiInSecond("\uD83D\uDC28");
			}
			break;
		case 58664:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC12");
			} else {
				setEmojiInSecond("\uD83D\uDC12");
			}
			break;
		case 58665:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC11");
			} else {
				setEmojiInSecond("\uD83D\uDC11");
			}
			break;
		// Same string as case 57370.
		case 58666:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC34");
			} else {
				setEmojiInSecond("\uD83D\uDC34");
			}
			break;
		case 58667:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC2E");
			} else {
				setEmojiInSecond("\uD83D\uDC2E");
			}
			break;
		case 58668:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC30");
			} else {
				setEmojiInSecond("\uD83D\uDC30");
			}
			break;
		case 58669:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC0D");
			} else {
				setEmojiInSecond("\uD83D\uDC0D");
			}
			break;
		case 58670:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC14");
			} else {
				setEmojiInSecond("\uD83D\uDC14");
			}
			break;
		case 58671:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC17");
			} else {
				setEmojiInSecond("\uD83D\uDC17");
			}
			break;
		case 58672:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC2B");
			} else {
				setEmojiInSecond("\uD83D\uDC2B");
			}
			break;
		case 58673:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC38");
			} else {
				setEmojiInSecond("\uD83D\uDC38");
			}
			break;
		case 58674:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD70");
			} else {
				setEmojiInSecond("\uD83C\uDD70");
			}
			break;
		case 58675:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD71");
			} else {
				setEmojiInSecond("\uD83C\uDD71");
			}
			break;
		case 58676:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD8E");
			} else {
				setEmojiInSecond("\uD83C\uDD8E");
			}
			break;
		case 58677:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83C\uDD7E");
			} else {
				setEmojiInSecond("\uD83C\uDD7E");
			}
			break;
		case 58678:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\uD83D\uDC63");
			} else {
				setEmojiInSecond("\uD83D\uDC63");
			}
			break;
		// The last case inserts a one-unit string with marker '1'. Letters have no case in this
		// switch and are inserted only by onKey.
		case 58679:
			if (CustomKeyboard.targetEditText.hasFocus()) {
				setEmojiInFirst("\u2122");
			} else {
				setEmojiInSecond("\u2122");
			}
			break;

		}
	}

	/**
	 * Hides the keyboard view only if it is visible. INVISIBLE keeps the view's space in the
	 * layout, unlike GONE, and nothing in this class makes the view visible again.
	 */
	private void handleclose() {
		if (CustomKeyboard.mInputView.getVisibility() == View.VISIBLE) {
			CustomKeyboard.mInputView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Deletes the group of chars that ends just before the cursor, using the marker stored at
	 * start - 1 in strBuider: '1' removes one char, '3' removes two, '4' removes three, and any
	 * other digit removes that many. It acts only while the target field has focus; with the
	 * cursor at 0 it changes nothing.
	 */
	public void handleBackspace() {
		if (CustomKeyboard.targetEditText.hasFocus()) {

			int start = CustomKeyboard.targetEditText.getSelectionStart();
			// An empty mirror takes the else branch below, which resets both builders and the
			// field together.
			if (mComposing.length() > 0) {

				if (start > 0) {
					// '1' is the marker for every single-char insert in this class, so this is the
					// most frequent path.
					if (strBuider.charAt(start - 1) == '1') {

						strBuider.deleteCharAt(start - 1);
						mComposing.deleteCharAt(start - 1);
						// setText replaces the field with the shortened mirror, and setSelection
						// moves the cursor to where the removed group began.
						CustomKeyboard.targetEditText.setText(mComposing);
						CustomKeyboard.targetEditText.setSelection(start - 1);

					} else if (strBuider.charAt(start - 1) == '4') {

						// '4' ends the "234" marker written for a three-unit string. Example: "ab"
						// followed by a three-unit emoji has markers "11234"; with the cursor at
						// 5, charAt(4) is '4', so indexes 2 to 4 are deleted and the cursor
						// returns to 2.
						strBuider.delete(start - 3, start);
						mComposing.delete(start - 3, start);
						CustomKeyboard.targetEditText.setText(mComposing);
						CustomKeyboard.targetEditText.setSelection(start - 3);

					} else if (strBuider.charAt(start - 1) == '3') {

						// '3' ends the "23" marker of a two-unit string. With markers "1123" and
						// the cursor at 4, indexes 2 and 3 are removed and the cursor lands on 2.
						strBuider.delete(start - 2, start);
						mComposing.delete(start - 2, start);
						CustomKeyboard.targetEditText.setText(mComposing);
						CustomKeyboard.targetEditText.setSelection(start - 2);

					} else {
						// Other markers are parsed as a digit count. A non-digit marker makes
						// parseInt throw NumberFormatException, and a count larger than start
						// makes strBuider.delete throw. Either exception is raised before any
						// builder changes and is caught, so the text stays as it was. A '0' marker
						// deletes nothing.
						try {
							char marker = strBuider.charAt(start - 1);
							int deleteCount = Integer.parseInt(String.valueOf(marker));

							strBuider.delete(start - deleteCount, start);
							mComposing.delete(start - deleteCount, start);

							CustomKeyboard.targetEditText.setText(mComposing);
							CustomKeyboard.targetEditText.setSelection(start - deleteCount);
						} catch (Exception e) {
						}
					}

				}

			} else {
				mComposing.setLength(0);
				strBuider.setLength(0);
				CustomKeyboard.targetEditText.setText(mComposing);
			}
		}

	}

	/**
	 * Separator chars come from the static string CustomKeyboard.mWordSeparator, read again on
	 * every call, so a change to it applies to the next key.
	 */
	private String getWordSeparators() {
		return CustomKeyboard.mWordSeparator;
	}

	/**
	 * Casts the key code to one char and tests whether the separator string contains it, so each
	 * code is compared as a single UTF-16 unit.
	 */
	private boolean isWordSeparator(int code) {
		String separators = getWordSeparators();
		return separators.contains(String.valueOf((char) code));
	}

	/**
	 * Release and committed-text events change nothing; all insertion happens in onPress and
	 * onKey.
	 */
	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void onText(CharSequence text) {
	}

	/**
	 * Shows the next page of the given set, wrapping from the last page to the first. If the shown
	 * keyboard is not in the set, j stays -1 and the set's first page follows. With the two-page
	 * KEYCODE_EMOJI_2 set, pressing from the letter keyboard opens mEmojiKeyboardb1, and pressing
	 * again opens mEmojiKeyboardb2.
	 */
	private void changeEmojiKeyboard(EmojiKeyboard[] emojiKeyboard) {
		// index of the shown page; stays -1 when the shown keyboard is not in this set
		int j = -1;
		// Pages are compared by reference with the shown keyboard, so the set arrays must hold the
		// same instances that CustomKeyboard shows.
		for (int i = 0; i < emojiKeyboard.length; i++) {
			if (emojiKeyboard[i] == CustomKeyboard.mInputView.getKeyboard()) {
				j = i;
				break;
			}
		}
		// j + 1 reaches the length only when the set's last page is shown. For the six-page set, j
		// = 5 gives 6 >= 6, and the view wraps to page 0.
		if (j + 1 >= emojiKeyboard.length) {
			CustomKeyboard.mInputView.setKeyboard(emojiKeyboard[0]);
			((EmojiKeyboard) CustomKeyboard.mInputView.getKeyboard()).setImeOptions(mTargetActivity.getResources(), EditorInfo.IME_ACTION_UNSPECIFIED);
		} else {

			// Covers both a normal step and j = -1, where j + 1 selects page 0.
			CustomKeyboard.mInputView.setKeyboard(emojiKeyboard[j + 1]);
			((EmojiKeyboard) CustomKeyboard.mInputView.getKeyboard()).setImeOptions(mTargetActivity.getResources(), EditorInfo.IME_ACTION_UNSPECIFIED);

		}
	}

	/**
	 * Inserts a letter at the cursor with marker "1" and ignores every other code. Shift upper-cases
	 * this code and is cleared after the insert, unless caps lock is on.
	 */
	private void handleCharacter(int primaryCode, int[] keyCodes) {
		// Upper-casing happens before the letter test, so with shift on a code is tested and
		// inserted in its upper-case form; for example, 'a' becomes 'A'.
		if (CustomKeyboard.mInputView.isShifted()) {
			primaryCode = Character.toUpperCase(primaryCode);
		}
		// Non-letters, and presses before any onPress, are dropped here. Digits and emoji that
		// onPress already inserted are therefore not added again unless Character.isLetter accepts
		// their code.
		if (isAlphabet(primaryCode) && mPredictionOn) {

			int start = CustomKeyboard.targetEditText.getSelectionStart();
			if (strBuider.length() >= 3) {
				strBuider.insert(start, 1);
			} else {
				strBuider.insert(start, 1);
			}

			// The cast writes one UTF-16 unit, matching the single marker, and the cursor then
			// moves one past it.
			mComposing.insert(start, (char) primaryCode);
			CustomKeyboard.targetEditText.setText(mComposing);

			CustomKeyboard.targetEditText.setSelection(start + 1);

			// Clears a one-shot shift after a letter, or keeps it on while caps lock is set.
			CustomKeyboard.mInputView.setShifted(mCapsLock);
		}

	}

	/**
	 * Uses the int overload of Character.isLetter, so any Unicode letter counts, while the
	 * separator check in onKey looks only at ASCII letters.
	 */
	private boolean isAlphabet(int code) {
		return Character.isLetter(code);
	}

	/**
	 * Shift does something different on each keyboard. On letters it toggles shift and detects
	 * caps lock. On symbols it swaps between the two symbol layouts. On any other keyboard, such
	 * as an emoji page, it changes nothing.
	 */
	private void handleShift() {
		if (CustomKeyboard.mInputView == null) {
			return;
		}

		Keyboard currentKeyboard = CustomKeyboard.mInputView.getKeyboard();
		if (currentKeyboard == CustomKeyboard.mQwertyKeyboard) {
			// Alphabet keyboard
			checkToggleCapsLock();
			// Starting unshifted with caps lock off, one tap gives !false, so the next letter is
			// shifted. A quick second tap turns caps lock on and keeps shift on. A later slow tap
			// leaves caps lock on, so shift stays on. Only another quick double tap clears caps
			// lock, and then !true turns shift off.
			CustomKeyboard.mInputView.setShifted(mCapsLock || !CustomKeyboard.mInputView.isShifted());
		} else if (currentKeyboard == CustomKeyboard.mSymbolsKeyboard) {
			// mSymbolsKeyboard is marked shifted as the view leaves it for
			// mSymbolsShiftedKeyboard; another shift tap takes the next branch and comes back.
			CustomKeyboard.mSymbolsKeyboard.setShifted(true);
			CustomKeyboard.mInputView.setKeyboard(CustomKeyboard.mSymbolsShiftedKeyboard);
			((EmojiKeyboard) CustomKeyboard.mInputView.getKeyboard()).setImeOptions(mTargetActivity.getResources(), EditorInfo.IME_ACTION_UNSPECIFIED);
		} else if (currentKeyboard == CustomKeyboard.mSymbolsShiftedKeyboard) {
			// Both symbol keyboards are set unshifted on the way back, so the plain symbols
			// reappear without shift.
			CustomKeyboard.mSymbolsShiftedKeyboard.setShifted(false);
			CustomKeyboard.mInputView.setKeyboard(CustomKeyboard.mSymbolsKeyboard);
			CustomKeyboard.mSymbolsKeyboard.setShifted(false);
			((EmojiKeyboard) CustomKeyboard.mInputView.getKeyboard()).setImeOptions(mTargetActivity.getResources(), EditorInfo.IME_ACTION_UNSPECIFIED);
		}

	}

	/**
	 * Inserts the label of the key at position index of the keyboard captured in onPress, with one
	 * '1' marker, and moves the cursor by one. keys must already be filled; onPress does this
	 * before its switch calls here.
	 */
	private void setfirsttext(int index) {

		int start1 = CustomKeyboard.targetEditText.getSelectionStart();
		if (strBuider.length() >= 3) {
			strBuider.insert(start1, 1);
		} else {
			strBuider.insert(start1, 1);
		}

		// StringBuilder.insert with a CharSequence copies the label's chars at start1, alongside
		// the single marker added just above.
		mComposing.insert(start1, keys.get(index).label);

		CustomKeyboard.targetEditText.setText(mComposing);

		CustomKeyboard.targetEditText.setSelection(start1 + 1);

	}

	private void setSecondtext(int index) {
	}

	/**
	 * Chooses the marker by the string's UTF-16 length: more than 2 units gets "234", fewer than 2
	 * gets "1", and exactly 2 gets "23". For one to three units the marker's length equals the
	 * string's, and its last digit tells handleBackspace how many units to remove at once.
	 */
	private void setEmojiInFirst(String str) {
		// strBuider records, per char, how many chars a backspace at that position removes
		int start1 = CustomKeyboard.targetEditText.getSelectionStart();
		if (str.length() > 2) {
			// insert(int, int) writes the decimal text "234", three chars, so each unit of a
			// three-unit string has a marker and the cursor moves by 3.
			strBuider.insert(start1, 234);
			mComposing.insert(start1, str);
			CustomKeyboard.targetEditText.setText(mComposing);
			CustomKeyboard.targetEditText.setSelection(start1 + 3);
		} else if (str.length() < 2) {
			// A single unit gets the plain '1' marker, the same marker letters and symbols use.
			strBuider.insert(start1, 1);
			mComposing.insert(start1, str);
			CustomKeyboard.targetEditText.setText(mComposing);
			CustomKeyboard.targetEditText.setSelection(start1 + 1);
		} else {
			// "23" gives each of the two units a marker, and the trailing '3' later makes one
			// backspace delete both.
			strBuider.insert(start1, 23);
			mComposing.insert(start1, str);
			CustomKeyboard.targetEditText.setText(mComposing);
			CustomKeyboard.targetEditText.setSelection(start1 + 2);
		}
	}

	private void setEmojiInSecond(String str) {
	}

	/**
	 * Two shift taps less than 800 ms apart flip caps lock; otherwise the tap time is stored for
	 * comparison with the next tap.
	 */
	private void checkToggleCapsLock() {
		long now = System.currentTimeMillis();
		// Example: taps at 10000 and 10500 ms give 10000 + 800 > 10500, so caps lock flips and the
		// stored time resets to 0. A tap at 12000 instead would only store 12000.
		if (mLastShiftTime + 800 > now) {
			mCapsLock = !mCapsLock;
			mLastShiftTime = 0;
		} else {
			mLastShiftTime = now;
		}
	}

}
