/*
 * Stand-in for the colour picker library, which is not served here: a dialog with a row of
 * "density" hue swatches and, when asked for, a field for a colour as "#AARRGGBB". A tap on a
 * swatch or a valid colour in the field selects it and tells the OnColorSelectedListener; the
 * positive button hands the selected colour to its ColorPickerClickListener. Every wheel type
 * shows the same swatches.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {

    private Context context;
    private AlertDialog.Builder builder;
    private int selectedColor;
    private int density = 8;
    private boolean showColorEdit;
    private int colorEditTextColor = Color.BLACK;
    private OnColorSelectedListener onColorSelectedListener;
    private EditText colorEdit;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selectedColor = color;
        return this;
    }

    /**
     * The argument is dropped here, while the library's builder uses it to choose how the wheel is
     * drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /**
     * Here density is the number of swatches, whereas in the library it sets how densely the wheel
     * is drawn.
     */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // allColors always holds just the one selected colour here, while the library
                // passes the colour of every picker slot.
                listener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showColorEdit) {
        this.showColorEdit = showColorEdit;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    public AlertDialog build() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout swatches = new LinearLayout(context);
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(color);
                    if (colorEdit != null) {
                        colorEdit.setText(String.format("#%08X", color));
                    }
                }
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, height, 1f));
        }
        content.addView(swatches);
        if (showColorEdit) {
            colorEdit = new EditText(context);
            colorEdit.setTextColor(colorEditTextColor);
            colorEdit.setText(String.format("#%08X", selectedColor));
            colorEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        int color = Color.parseColor(s.toString());
                        if (color != selectedColor) {
                            select(color);
                        }
                    } catch (IllegalArgumentException e) {
                        // not a whole colour yet
                    }
                }
            });
            content.addView(colorEdit);
        }
        builder.setView(content);
        return builder.create();
    }

    private void select(int color) {
        selectedColor = color;
        if (onColorSelectedListener != null) {
            onColorSelectedListener.onColorSelected(color);
        }
    }
}
