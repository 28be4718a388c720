/*
 * Fills the detail screen from two intent extras, a FoodItem and a SeasonState. It loads the image
 * with Glide, then appends the title of each recipe that ProduceCategoryUseCase emits for a list
 * holding only this food. The texts come from the extras alone; only the recipe titles need the
 * repository.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodDetails;


import android.os.Bundle;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.FoodList;
import com.synevex.seizoensgroentenenfruit.model.Recipe;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.usecase.ProduceCategoryUseCase;

import java.util.Collections;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shows one food from the list: its name, image, season and the titles of the recipes that use it.
 */
public class FoodDetailWrapperActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);

        // Both extras must be present: a missing one gives null, and the lines below throw a
        // NullPointerException.
        FoodItem food = (FoodItem) getIntent().getSerializableExtra("com.synevex.seizoensgroentenenfruit.arg_food");
        SeasonState extras = (SeasonState) getIntent().getSerializableExtra("com.synevex.seizoensgroentenenfruit.arg_extrafood");

        ((TextView) findViewById(R.id.name)).setText(food.category);
        ((TextView) findViewById(R.id.seasonDescription)).setText(food.oldImageUrl + "\n" + extras.label);

        DrawableTypeRequest rb;
        // A food without a link gets the launcher icon in its place.
        if (food.link != null) {
            rb = Glide.with(this).from(String.class).load(food.link.toString());
        } else {
            rb = Glide.with(this).load(R.mipmap.ic_launcher);
        }
        rb.into((ImageView) findViewById(R.id.image));

        final TextView recipes = (TextView) findViewById(R.id.recipes);
        FoodList selection = new FoodList();
        // The use case receives a one-element, unmodifiable list.
        selection.items = Collections.singletonList(food);
        new ProduceCategoryUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), selection)
                .subscribe(new Subscriber<Pair<Recipe, FoodFilter>>() {
                    @Override
                    public void onNext(Pair<Recipe, FoodFilter> result) {
                        // Each emission adds one line, so titles appear in emission order, each
                        // ending in a newline; two recipes give two lines.
                        recipes.append(result.first.title + "\n");
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Titles appended before the error stay on screen; the toast is the only
                        // other sign of the error.
                        Toast.makeText(FoodDetailWrapperActivity.this, "Oeps, er is iets misgelopen.", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
