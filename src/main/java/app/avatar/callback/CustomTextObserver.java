/*
 * LiveData observer for CustomTextActivity whose work depends on the mode given at construction: 0
 * applies a text color to the input field and as a CSS fill on the SVG preview, 1 sets the
 * preview's background color, and any other value parses an SVG string into the preview. Color
 * values go through Color.parseColor, so they must be color strings such as #RRGGBB.
 */
package app.avatar.callback;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.priderix.avatar.view.activity.CustomTextActivity;

import java.util.Objects;

public final class CustomTextObserver implements Observer {

    public final CustomTextActivity activity;
    public final int mode;

    public CustomTextObserver(CustomTextActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        String currentValue;
        switch (mode) {
            case 0: {
                CustomTextActivity activity = this.activity;
                currentValue = (String) o;
                activity.binding.textInput.setTextColor(Color.parseColor(currentValue));
                // The CSS rule recolors every path element of the SVG, so the preview matches the
                // input text color.
                String script = "path {fill: " + currentValue + "}";
                activity.binding.svgPreview.setCSS(script);
                return;
            }
            case 1: {
                CustomTextActivity activity = this.activity;
                currentValue = (String) o;
                // The cast requires the preview's background to be a GradientDrawable; setColor
                // replaces its fill and keeps its shape.
                GradientDrawable background = (GradientDrawable) activity.binding.svgPreview.getBackground();
                background.setColor(Color.parseColor(currentValue));
                return;
            }
            default: {
                CustomTextActivity activity = this.activity;
                currentValue = (String) o;
                int defaultIndex =CustomTextActivity.defaultIndex;
                Objects.requireNonNull(activity);
                // An empty or null string leaves both the preview and the loading view as they
                // are; a string that fails to parse keeps the old SVG but still hides the loading
                // view.
                if (!TextUtils.isEmpty(currentValue)) {
                    try {
                        SVG svg = SVG.getFromString(currentValue);
                        activity.binding.svgPreview.setSVG(svg);
                    } catch (SVGParseException ignore) {
                    }
                    activity.binding.loadingView.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
