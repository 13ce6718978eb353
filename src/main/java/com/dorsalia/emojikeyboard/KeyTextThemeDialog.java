/*
 * Preference dialog with four seek bars for alpha, red, green and blue that previews the mixed
 * color as a view's background. Each bar's listener updates its own label, then reads all four
 * bars and composes them with Color.argb. As a result, the preview shows the current combination
 * whichever bar moved. The chosen values stay in the views: neither layout button writes them
 * anywhere, and nothing stored is read back when the dialog opens.
 */
package com.dorsalia.emojikeyboard;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class KeyTextThemeDialog extends DialogPreference {

	SeekBar alphaSeekBar, redSeekBar, greenSeekBar, blueSeekBar;
	TextView alphaTextView, redTextView, greenTextView, blueTextView,
			previewTextView, previewColorTextView;
	Button pinok_but, pincancel_but;

	public KeyTextThemeDialog(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Not persisted, and no value is written by hand either.
		setPersistent(false);
		setDialogLayoutResource(R.layout.key_text_dialog_preference);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

		// Null text removes the builder's buttons; the layout's OK and cancel buttons are used
		// instead.
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);

		super.onPrepareDialogBuilder(builder);
	}

	@Override
	protected void onBindDialogView(View view) {
		previewTextView = (TextView) view.findViewById(R.id.preview_tv);
		alphaTextView = (TextView) view.findViewById(R.id.alpha_tv);
		redTextView = (TextView) view.findViewById(R.id.red_tv);
		greenTextView = (TextView) view.findViewById(R.id.green_tv);
		blueTextView = (TextView) view.findViewById(R.id.blue_tv);
		alphaSeekBar = (SeekBar) view.findViewById(R.id.alpha_pb);
		redSeekBar = (SeekBar) view.findViewById(R.id.red_pb);
		greenSeekBar = (SeekBar) view.findViewById(R.id.green_pb);
		blueSeekBar = (SeekBar) view.findViewById(R.id.blue_pb);

		// A range of 0 to 255 matches one 8-bit channel of Color.argb. For example, alpha 128, red
		// 255, green 0 and blue 0 give a half-transparent red, 0x80FF0000.
		alphaSeekBar.setMax(255);
		redSeekBar.setMax(255);
		greenSeekBar.setMax(255);
		blueSeekBar.setMax(255);

		 // This must be bound before any listener can fire, because every listener sets this
		 // view's background.
		 previewColorTextView = (TextView)
		 view.findViewById(R.id.previewColor);

		alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// This sets the bar to the value it already holds; ProgressBar ignores an
				// unchanged value, so the callback does not fire again.
				alphaSeekBar.setProgress(progress);
				alphaTextView.setText("alpha:" + progress);
				int a = alphaSeekBar.getProgress();
				int r = redSeekBar.getProgress();
				int g = greenSeekBar.getProgress();
				int b = blueSeekBar.getProgress();
				// Color.argb packs the channels as (a<<24)|(r<<16)|(g<<8)|b.
				previewColorTextView.setBackgroundColor(Color.argb(a, r, g, b));
			}
		});

		redSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// This follows the same pattern as the alpha bar: it updates its own label, then
				// rebuilds the preview from all four bars.
				redSeekBar.setProgress(progress);
				redTextView.setText("Red:" + progress);
				int a = alphaSeekBar.getProgress();
				int r = redSeekBar.getProgress();
				int g = greenSeekBar.getProgress();
				int b = blueSeekBar.getProgress();
				previewColorTextView.setBackgroundColor(Color.argb(a, r, g, b));

			}
		});

		greenSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// This follows the same pattern as the alpha bar, with green as the channel that
				// changed.
				greenSeekBar.setProgress(progress);
				greenTextView.setText("Green:" + progress);
				int a = alphaSeekBar.getProgress();
				int r = redSeekBar.getProgress();
				int g = greenSeekBar.getProgress();
				int b = blueSeekBar.getProgress();
				previewColorTextView.setBackgroundColor(Color.argb(a, r, g, b));

			}
		});
		blueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// This follows the same pattern as the alpha bar, with blue as the channel that
				// changed.
				blueSeekBar.setProgress(progress);
				blueTextView.setText("Blue:" + progress);
				int a = alphaSeekBar.getProgress();
				int r = redSeekBar.getProgress();
				int g = greenSeekBar.getProgress();
				int b = blueSeekBar.getProgress();
				previewColorTextView.setBackgroundColor(Color.argb(a, r, g, b));

			}
		});

		pincancel_but = (Button) view.findViewById(R.id.pincancel_but);
		pincancel_but.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only closes the dialog; the preview color is discarded with the views.
				getDialog().dismiss();

			}
		});

		pinok_but = (Button) view.findViewById(R.id.pinok_but);
		pinok_but.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// OK behaves like cancel here: it closes without storing the mixed color.
				getDialog().dismiss();
			}
		});

		// The base binding runs after all views and listeners are set up.
		super.onBindDialogView(view);
	}

}
