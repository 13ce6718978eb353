package com.dorsalia.emojikeyboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;

/**
 * Preference dialog for picking the key background color with a color wheel plus saturation and
 * saturation/value bars. The chosen color is stored as an int under keyBackColor in the default
 * shared preferences. The builder's own buttons are removed in favour of the layout's reset and OK
 * buttons. Each picker change is committed at once through the single editor made in the
 * constructor, so closing the dialog does not undo a color already picked.
 */
public class KeyBackThemeDialog extends DialogPreference {

	Button key_back_ok_button, key_back_reset_button;
	ColorPicker color_picker;
	SVBar svbar;
	SaturationBar saturation_bar;
	/**
	 * This is the preference key under which the color int is stored; readers of the color must
	 * use the same name.
	 */
	public static String keyBackColor = "keyBackColor";
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;

	public KeyBackThemeDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The preference does not persist itself; the color is written by hand through
		// prefsEditor.
		setPersistent(false);
		setDialogLayoutResource(R.layout.key_back_dialog_preference);
		appSharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// One editor is created here and reused for every commit in this dialog.
		prefsEditor = appSharedPrefs.edit();
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

		// Passing null text removes the builder's buttons; the inflated layout supplies its own.
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);

		super.onPrepareDialogBuilder(builder);
	}

	@Override
	protected void onBindDialogView(View view) {

		color_picker = (ColorPicker) view.findViewById(R.id.color_picker);
		saturation_bar = (SaturationBar) view.findViewById(R.id.saturationbar);
		svbar = (SVBar) view.findViewById(R.id.svbar);
		color_picker.addSVBar(svbar);
		color_picker.addSaturationBar(saturation_bar);

		// When nothing is stored yet, this default is used. The same literal is repeated in the
		// reset and OK handlers, so all three must change together.
		color_picker.setOldCenterColor(appSharedPrefs.getInt(
				keyBackColor, -12910606));
		// The stored color is shown in the old half of the center circle, beside the live choice,
		// for comparison.
		color_picker.setShowOldCenterColor(true);

		color_picker
				.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {

					@Override
					public void onColorChanged(int color) {

						// This commits on every change, so dragging across the wheel writes many
						// times.
						setKeyBackColor(color);

					}
				});

		key_back_reset_button = (Button) view
				.findViewById(R.id.key_back_reset_but);
		key_back_reset_button.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Reset stores the default directly; the picker is not updated because the dialog
				// closes right after.
				prefsEditor.putInt(keyBackColor, -12910606).commit();
				getDialog().dismiss();

			}

		});

		key_back_ok_button = (Button) view.findViewById(R.id.key_back_ok_but);
		key_back_ok_button.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Picker changes are already committed, so this rewrites the stored value
				// unchanged and then closes.
				setKeyBackColor(appSharedPrefs.getInt(
						keyBackColor, -12910606));
				getDialog().dismiss();
			}

		});

		super.onBindDialogView(view);
	}

	public void setKeyBackColor(int color) {
		prefsEditor.putInt(keyBackColor, color)
				.commit();
	}

}
