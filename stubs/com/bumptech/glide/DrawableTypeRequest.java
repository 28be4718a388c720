// Stand-in for Glide's DrawableTypeRequest: shows its resource, or its URI through ImageView.setImageURI.
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

public class DrawableTypeRequest {
    private final int resourceId;
    private final String uri;

    DrawableTypeRequest(int resourceId, String uri) {
        this.resourceId = resourceId;
        this.uri = uri;
    }

    /** A display option (crop, animation) that this stand-in leaves to the ImageView. */
    public DrawableTypeRequest a() {
        return this;
    }

    /** A display option (crop, animation) that this stand-in leaves to the ImageView. */
    public DrawableTypeRequest b() {
        return this;
    }

    public void into(ImageView view) {
        if (uri != null) {
            view.setImageURI(Uri.parse(uri));
        } else {
            view.setImageResource(resourceId);
        }
    }
}
