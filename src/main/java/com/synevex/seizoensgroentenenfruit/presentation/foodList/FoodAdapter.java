/*
 * Shows a list of foods, each paired with its season state, as RecyclerView rows. The adapter owns
 * the mutable items list, which the fragment edits directly and then notifies about.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from the pair at that position:
 * it picks the score drawable, loads images with Glide and fades the row. Each holder remembers
 * its bound position, so its click handlers can pass the current pair to the item or star
 * callback.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;
import com.synevex.seizoensgroentenenfruit.presentation.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public final class FoodAdapter extends RecyclerView.Adapter {

  /**
   * Package-visible and final: callers change its contents and must then call the matching notify
   * method, because the adapter has no other way to learn of the change.
   */
  final List<Pair<FoodItem, SeasonState>> items;

  /**
   * Either callback may be null, and the holder then attaches no click handler for it.
   */
  ResultCallback<Pair<FoodItem,SeasonState>> itemClickListener;
  ResultCallback<Pair<FoodItem,SeasonState>> starClickListener;

  public FoodAdapter(ResultCallback<Pair<FoodItem, SeasonState>> itemClickListener, ResultCallback<Pair<FoodItem, SeasonState>> starClickListener) {
    items = new ArrayList<>();
    this.itemClickListener = itemClickListener;
    this.starClickListener = starClickListener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.food_list_content, parent, false);
    FoodListViewHolder viewHolder = new FoodListViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
    FoodListViewHolder holder = (FoodListViewHolder) viewHolder;
    // Stored so the click handlers read items at this index; it is the position at bind time.
    holder.position = position;
    Pair<FoodItem, SeasonState> viewModel = items.get(position);

    FoodItem item = viewModel.first;
    SeasonState extras = viewModel.second;

    holder.name.setText(item.category);

    // Phase 2 selects bad_score and phase 0 selects good_score; any other value, for example 1,
    // selects medium_score.
    int resolvedSeason = extras.phase == 2 ? R.drawable.bad_score : extras.phase == 0 ? R.drawable.good_score : R.drawable.medium_score;
    String message = extras.label;

    holder.seasonDescription.setText(message);

    Glide.with(holder.thumbImage.getContext())
        .load(resolvedSeason)
        .a()
        .b()
        .into(holder.thumbImage);

    DrawableTypeRequest rb;
    // A stored link is loaded as a string URL; without one, the launcher icon is shown instead.
    if (item.link != null) {
      rb = (DrawableTypeRequest) Glide
          .with(holder.image.getContext())
          .from(String.class)
          .load(item.link.toString());
    } else {
      rb = Glide
          .with(holder.image.getContext())
          .load(R.mipmap.ic_launcher);
    }

    rb
        .a()
        .b()
        .into(holder.image);

    holder.starCheckBox.setChecked(item.favorite);

    // Seasonal pairs are dimmed to 0.4 and the rest are drawn opaque. Both branches are needed
    // because a recycled row keeps the alpha of its previous item.
    if (extras.seasonal){
      holder.root.setAlpha(0.4f);
    } else {
      holder.root.setAlpha(1f);
    }

    // a star that cannot be used is shown more faded
    if (!extras.active){
      holder.starCheckBox.setAlpha(0.4f);
    } else {
      holder.starCheckBox.setAlpha(0.6f);
    }
  }

  class FoodListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.root)
    View root;

    @BindView(R.id.seasonDescription)
    TextView seasonDescription;

    @BindView(R.id.itemWrapper)
    View itemWrapper;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.seasonImage)
    ImageView thumbImage;

    @BindView(R.id.starCheckBox)
    CheckBox starCheckBox;

    /**
     * Stays -1 until the first bind, and the click handlers use that to ignore taps on an unbound
     * row.
     */
    int position = -1;

    FoodListViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // The handlers are attached once per holder, not once per bind, and read position at the
      // moment of the tap.
      if (itemClickListener != null && itemWrapper != null) {
        itemWrapper.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (position >= 0){
              itemClickListener.onResult(items.get(position));
            }
          }
        });
      }

      if (starClickListener != null && starCheckBox != null) {
        starCheckBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (position >= 0){
              starClickListener.onResult(items.get(position));
            }
          }
        });
      }
    }
  }

}
