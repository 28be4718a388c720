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
    public void a(c_2 request) {
        setText("Advertentie");
        setBackgroundColor(Color.LTGRAY);
    }

    /** Resume. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Destroy: the placeholder goes. */
    public void c() {
        setText(null);
        setBackground(null);
    }
}
