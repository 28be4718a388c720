/*
 * Connects a food-list row's view holder to the views inside its inflated layout, and disconnects
 * them again. The constructor looks up each view by id and stores it in the holder's
 * package-visible fields, and unbind sets those same fields back to null. findRequiredView and
 * findRequiredViewAsType fail when an id is missing or the view has the wrong type, and the quoted
 * field name goes into that error.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synevex.seizoensgroentenenfruit.R;

public class FoodAdapter$FoodListViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind throws instead of clearing an already cleared
     * holder.
     */
    private FoodAdapter.FoodListViewHolder target;

    public FoodAdapter$FoodListViewHolder_ViewBinding(FoodAdapter.FoodListViewHolder target, View source) {
        this.target = target;

        target.itemWrapper = Utils.findRequiredView(source, R.id.itemWrapper, "field 'itemWrapper'");
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.seasonDescription = Utils.findRequiredViewAsType(source, R.id.seasonDescription, "field 'seasonDescription'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // The seasonImage id fills thumbImage, so the field name and the layout id differ here.
        target.thumbImage = Utils.findRequiredViewAsType(source, R.id.seasonImage, "field 'thumbImage'", ImageView.class);
        target.starCheckBox = Utils.findRequiredViewAsType(source, R.id.starCheckBox, "field 'starCheckBox'", CheckBox.class);
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    }

    @Override
    public void unbind() {
        FoodAdapter.FoodListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call reaches the exception above.
        this.target = null;

        target.itemWrapper = null;
        target.name = null;
        target.seasonDescription = null;
        target.image = null;
        target.thumbImage = null;
        target.starCheckBox = null;
        target.root = null;
    }
}
