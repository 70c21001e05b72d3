/*
 * Stand-in for the colour picker library, which is not served here: only its wheel types.
 */
package com.flask.colorpicker;

/**
 * This is not a View, unlike the library's ColorPickerView.
 */
public class ColorPickerView {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
