// Stand-in for the ads banner: fetches nothing; a load shows a plain grey placeholder bar.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
    }

    /** Loads: shows the placeholder. */
    public void loadAd(AdRequest request) {
        setText("Advertentie");
        setBackgroundColor(Color.LTGRAY);
    }

    public void resume() {
    }

    public void pause() {
    }

    /** The placeholder goes. */
    public void destroy() {
        setText(null);
        setBackground(null);
    }
}
