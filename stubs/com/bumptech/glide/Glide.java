// Stand-in for Glide: loads nothing over the network; a request shows a resource or hands the URI
// to the ImageView.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static Glide with(Context context) {
        return new Glide();
    }

    /** The model type of the next load. */
    public Glide from(Class<?> modelClass) {
        return this;
    }

    public DrawableTypeRequest load(int resourceId) {
        return new DrawableTypeRequest(resourceId, null);
    }

    public DrawableTypeRequest load(String uri) {
        return new DrawableTypeRequest(0, uri);
    }
}
