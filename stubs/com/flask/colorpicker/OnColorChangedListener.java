// Stand-in for QuadFlask colorpicker's com.flask.colorpicker.OnColorChangedListener (JitPack only,
// not served): told the picked colour.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
