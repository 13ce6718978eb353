/*
 * Builds every key in the layout as a LatinKey and, while the layout is parsed, remembers the
 * enter key and the cancel key. setImeOptions later restyles those two keys. It must run after the
 * keyboard is built from XML, because it relies on the keys found during parsing. It sets the
 * cancel key's icon from the voice_mode preference and the enter key's face from the editor's
 * action. It also records the chosen action in six static flags.
 */
package com.dorsalia.emojikeyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;

/**
 * Keyboard subclass that tracks the enter key (code 10) and the KEYCODE_CANCEL key, so their faces
 * can follow the editor's action and the voice_mode preference.
 */
public class EmojiKeyboard extends Keyboard {

	/**
	 * These are static, so every EmojiKeyboard instance shares them. Any setImeOptions call that
	 * gets past its null check leaves exactly one of them true.
	 */
	public static boolean flagSend = false, flagNext = false,
			flagGo = false, flagEnter = false, flagSearch = false,
			flagDone = false;

	private Key mEnterKey, mCancelKey;
	/**
	 * Only the XML-layout constructor assigns this; the template constructor leaves it null.
	 */
	private SharedPreferences prefs;

	public EmojiKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public EmojiKeyboard(Context context, int layoutTemplateResId,
			CharSequence characters, int columns, int horizontalPadding) {
		super(context, layoutTemplateResId, characters, columns,
				horizontalPadding);
	}

	@Override
	protected Key createKeyFromXml(Resources res, Row parent, int x, int y,
			XmlResourceParser parser) {
		// Every key from XML becomes a LatinKey, so the cancel key gets its shifted touch area.
		Key key = new LatinKey(res, parent, x, y, parser);
		// Code 10 is the newline character; if a layout holds several such keys, the last one
		// parsed is kept.
		if (key.codes[0] == 10) {
			mEnterKey = key;
		} else if (key.codes[0] == KEYCODE_CANCEL) {
			mCancelKey = key;
		}
		return key;
	}

	public void setImeOptions(Resources res, int options) {

		// With no enter key, nothing is restyled: the cancel key is left alone and the static
		// flags keep their previous values.
		if (mEnterKey == null) {
			return;
		}

		if (mCancelKey != null) {
			// The preference is read on every call, so a change to voice_mode shows the next time
			// options are applied.
			boolean voiceInputKey = prefs.getBoolean("voice_mode", false);

			if (voiceInputKey) {
				mCancelKey.icon = res.getDrawable(R.drawable.sym_keyboard_mic);
				mCancelKey.label = null;
			} else {
				mCancelKey.icon = res
						.getDrawable(R.drawable.sym_keyboard_done);
				mCancelKey.label = null;
			}
		}

		// The mask keeps the no-enter-action flag bit. IME_ACTION_DONE (6) combined with
		// IME_FLAG_NO_ENTER_ACTION matches no case, so it falls to default and shows the return
		// icon.
		switch (options&(EditorInfo.IME_MASK_ACTION|EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
		case EditorInfo.IME_ACTION_GO:
			// Actions shown as text clear the icon and iconPreview so that the label is drawn
			// instead.
			mEnterKey.iconPreview = null;
			mEnterKey.icon = null;
			mEnterKey.label = res.getText(R.string.label_keyboard_key_go);
			flagGo = true;
			flagEnter = false;
			flagNext = false;
			flagSearch = false;
			flagSend = false;
			flagDone = false;
			break;
		case EditorInfo.IME_ACTION_NEXT:
			mEnterKey.iconPreview = null;
			mEnterKey.icon = null;
			mEnterKey.label = res.getText(R.string.label_keyboard_key_next);
			flagGo = false;
			flagEnter = false;
			flagNext = true;
			flagSearch = false;
			flagSend = false;
			flagDone = false;
			break;
		case EditorInfo.IME_ACTION_SEARCH:
			// Search shows an icon instead, so the label is cleared and iconPreview is left as it
			// was.
			mEnterKey.icon = res.getDrawable(R.drawable.sym_keyboard_search);
			mEnterKey.label = null;
			flagGo = false;
			flagEnter = false;
			flagNext = false;
			flagSearch = true;
			flagSend = false;
			flagDone = false;
			break;
		case EditorInfo.IME_ACTION_SEND:
			mEnterKey.iconPreview = null;
			mEnterKey.icon = null;
			mEnterKey.label = res.getText(R.string.label_keyboard_key_send);
			flagGo = false;
			flagEnter = false;
			flagNext = false;
			flagSearch = false;
			flagSend = true;
			flagDone = false;
			break;
		case EditorInfo.IME_ACTION_DONE:
			mEnterKey.iconPreview = null;
			mEnterKey.icon = null;
			mEnterKey.label = res.getText(R.string.label_keyboard_key_done);
			flagGo = false;
			flagEnter = false;
			flagNext = false;
			flagSearch = false;
			flagSend = false;
			flagDone = true;
			break;
		// This branch covers the actions with no case of their own, such as NONE, UNSPECIFIED and
		// PREVIOUS, and any value carrying the no-enter-action flag.
		default:
			mEnterKey.icon = res.getDrawable(R.drawable.sym_keyboard_return);
			mEnterKey.label = null;
			flagGo = false;
			flagEnter = true;
			flagNext = false;
			flagSearch = false;
			flagSend = false;
			flagDone = false;
			break;
		}
	}

	class LatinKey extends Keyboard.Key {

		public LatinKey(Resources res, Keyboard.Row parent, int x, int y,
				XmlResourceParser parser) {
			super(res, parent, x, y, parser);
		}

		/**
		 * Only KEYCODE_CANCEL keys get the offset; every other key uses the base bounds.
		 */
		@Override
		public boolean isInside(int x, int y) {
			// The cancel key's touch area is shifted up by 10 pixels
			return super.isInside(x, codes[0] == KEYCODE_CANCEL ? y - 10 : y);
		}

	}

}
