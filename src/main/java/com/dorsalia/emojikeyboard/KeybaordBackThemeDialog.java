/*
 * Dialog for picking the keyboard background color with a color wheel and saturation bars. The
 * result is stored as an int under Keyboard_backColor in the default shared preferences. It works
 * like KeyBackThemeDialog but has its own layout, key, default value and a dialog title. Each
 * picker change is committed at once, reset writes the default and closes, and OK rewrites the
 * stored value and closes. Because changes are committed as they happen, dismissing the dialog
 * does not roll back a picked color.
 */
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

public class KeybaordBackThemeDialog extends DialogPreference {

	Button Keyboard_back_ok_button, Keyboard_back_reset_button;
	ColorPicker color_picker;
	SVBar svbar;
	SaturationBar saturation_bar;
	/**
	 * Key name for the stored background color; any reader must use this exact string.
	 */
	public static String Keyboard_backColor = "Keyboard_backColor";
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;

	public KeybaordBackThemeDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The preference does not save itself; every write goes through prefsEditor.
		setPersistent(false);
		setDialogLayoutResource(R.layout.keyboard_back_dialog_preference);
		appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		prefsEditor = appSharedPrefs.edit();
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

		// A title is set while the builder's buttons are removed; the layout provides reset and
		// OK.
		builder.setTitle("Select Keyboard Background Color");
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

		// This fallback is used before any color is stored. The same literal appears in the reset
		// and OK handlers.
		color_picker.setOldCenterColor(appSharedPrefs.getInt(Keyboard_backColor,
				-13893728));
		color_picker.setShowOldCenterColor(true);
		color_picker.animate();

		color_picker
				.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {

					@Override
					public void onColorChanged(int color) {

						// Each color change, including ones made during a drag, is committed to
						// disk straight away.
						setKeyboardBackColor(color);

					}
				});

		Keyboard_back_reset_button = (Button) view
				.findViewById(R.id.Keyboard_back_reset_but);
		Keyboard_back_reset_button
				.setOnClickListener(new Button.OnClickListener() {

					@Override
					public void onClick(View v) {

						// Reset writes the default without updating the picker, since the dialog
						// is dismissed right after.
						prefsEditor
								.putInt(Keyboard_backColor, -13893728).commit();
						getDialog().dismiss();

					}

				});

		Keyboard_back_ok_button = (Button) view
				.findViewById(R.id.Keyboard_back_ok_but);
		Keyboard_back_ok_button.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The latest pick is already stored, so this rewrites it unchanged before closing.
				setKeyboardBackColor(appSharedPrefs.getInt(
						Keyboard_backColor, -13893728));
				getDialog().dismiss();
			}

		});

		super.onBindDialogView(view);
	}

	public void setKeyboardBackColor(int color) {
		// commit() writes synchronously on the calling thread and returns a success flag, which is
		// ignored here.
		prefsEditor.putInt(Keyboard_backColor, color).commit();
	}

}
