/*
 * Hosts the food list as a Mosby view-state fragment, which is also the list view that the
 * presenter drives. The filter arrives through the fragment arguments and goes to the presenter
 * when it is created. Later filters come through setFoodQuery, which stores the filter on the
 * presenter and reloads. The view methods swap between the list and the nothing-found view, add or
 * replace rows, and set the clearFirst and suppressEmpty flags on the FoodListViewAction state.
 * Row clicks open the details screen or an upgrade prompt, and star clicks run FavoriteUseCase.
 * The hosting activity learns through ViewReadyListener when the view exists.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.viewstate.MvpViewStateFragment;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodItem;
import com.synevex.seizoensgroentenenfruit.model.SeasonState;
import com.synevex.seizoensgroentenenfruit.usecase.FavoriteUseCase;
import com.synevex.seizoensgroentenenfruit.presentation.ResultCallback;
import com.synevex.seizoensgroentenenfruit.presentation.buy.BuyActivity;
import com.synevex.seizoensgroentenenfruit.presentation.foodDetails.FoodDetailWrapperActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FoodListFragment extends MvpViewStateFragment implements FoodListView, SwipeRefreshLayout.OnRefreshListener {

 private static final String ARG_FOOD_QUERY = "ARG_FOOD_QUERY";

 @BindView(R.id.recyclerView)
 RecyclerView recyclerView;

 @BindView(R.id.contentView)
 android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

 @BindView(R.id.nothing_found_view)
 View nothingFoundView;

 /**
  * Built only when null in onViewCreated, and kept because setRetainInstance keeps this object, so
  * its items survive into a recreated view.
  */
 private FoodAdapter adapter;
 private FoodFilter2 foodQuery;
 private ViewReadyListener readyListener;
 /**
  * Null until onNewViewStateInstance assigns it.
  */
 private FoodListViewAction viewState;

 public FoodListFragment(){

 }

 /**
  * The query travels as a Serializable under ARG_FOOD_QUERY and is read back in onCreate.
  */
 public static FoodListFragment newInstance(FoodFilter2 foodQuery){
  FoodListFragment foodListFragment = new FoodListFragment();
  Bundle args = new Bundle();
  args.putSerializable(ARG_FOOD_QUERY, foodQuery);
  foodListFragment.setArguments(args);
  return foodListFragment;

 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  if (getArguments() != null) {
   foodQuery = (FoodFilter2) getArguments().getSerializable(ARG_FOOD_QUERY);
  }
  // Keeps this fragment object, with its adapter and query, when the activity is recreated.
  setRetainInstance(true);
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  return inflater.inflate(R.layout.fragment_food_list, container, false);
 }

 @Override
 public void onViewCreated(View view, Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  ButterKnife.bind(this, view);

  swipeRefreshLayout.setOnRefreshListener(this);

  if (adapter == null){
   adapter = new FoodAdapter(new ResultCallback<Pair<FoodItem, SeasonState>>() {
    @Override
    public void onResult(Pair<FoodItem, SeasonState> result) {
     // Acts only while the presenter has an attached view.
     FoodListPresenter presenter = (FoodListPresenter) getPresenter();
     if (presenter.isViewAttached() && presenter.getView() != null) {
      // Non-seasonal pairs open the detail screen; seasonal ones, which the adapter also draws
      // faded, get the upgrade prompt instead.
      if (!result.second.seasonal) {
       presenter.getView().showFood(result);
      } else {
       presenter.getView().showMessage("Om extra info over " + result.first.category.toLowerCase() + " te zien, is de uitgebreide versie vereist.");
      }
     }
    }
   }, new ResultCallback<Pair<FoodItem, SeasonState>>() {
    @Override
    public void onResult(Pair<FoodItem, SeasonState> result) {
     FoodListPresenter presenter = (FoodListPresenter) getPresenter();
     boolean isFavorite = result.first.favorite;
     boolean prevFavorite = result.first.favorite;
     // An active star toggles the favorite flag through FavoriteUseCase: the work runs on the io
     // scheduler, and the result goes on the main thread to FavoriteCallback along with the
     // previous value. An inactive star only gets its row rebound and the upgrade prompt.
     if (result.second.active) {
      new FavoriteUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), result.first, !isFavorite)
          .subscribe(new FavoriteCallback(presenter, result, prevFavorite));
     } else if (presenter.isViewAttached() && presenter.getView() != null) {
      result.first.favorite = prevFavorite;
      // A click on a CheckBox has already flipped its check mark, so rebinding the row through
      // updateFood puts it back to the stored favorite value.
      presenter.getView().updateFood(result);
      presenter.getView().showMessage("Om froenten een ster te geven, is de uitgebreide versie vereist.");
     }
    }
   });
  }
  recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
  recyclerView.setAdapter(adapter);

  // Posted to a later pass of the main thread after onViewCreated returns, so the activity starts
  // sending queries only once the list is in place.
  if (readyListener != null) {
   view.post(new Runnable() {
    @Override
    public void run() {
     readyListener.onViewReady();
    }
   });
  }
 }

 @Override
 public void onRefresh() {
  loadFoods();
 }

 @Override
 public void showEmpty() {
  // Replaces the list with the nothing-found view; updateFood swaps them back.
  swipeRefreshLayout.setVisibility(View.GONE);
  nothingFoundView.setVisibility(View.VISIBLE);
  // Relies on viewState, which is set in onNewViewStateInstance().
  viewState.suppressEmpty = false;
 }

 @Override
 public void onAttach(Activity activity) {
  super.onAttach(activity);
  if (activity instanceof ViewReadyListener) {
   readyListener = (ViewReadyListener) activity;
  }
 }

 @Override
 public void showMessage(String message) {
  // Every message gets the same title, plus a button that opens BuyActivity; "Niet nu" only closes
  // the dialog.
  AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
      .setTitle("Steunen");
  builder.setMessage(message + "\n\nKlik op \"TOON MIJ\" om alle voordelen hiervan te zien.");
  builder.setPositiveButton("Toon mij", new DialogInterface.OnClickListener() {
   @Override
   public void onClick(DialogInterface dialogInterface, int i) {
    Intent in = new Intent(getContext(), BuyActivity.class);
    startActivity(in);
   }
  });
  builder.setNegativeButton("Niet nu", null);
  builder.show();
 }

 @Override
 public void showError(Throwable error) {
  Log.e("Froenten", error.getMessage(), error);
  Toast.makeText(getActivity(), "Oeps, er is iets misgelopen: \n" + error.getMessage(), Toast.LENGTH_LONG).show();
 }

 @Override
 public void updateFood(Pair<FoodItem, SeasonState> item) {
  swipeRefreshLayout.setVisibility(View.VISIBLE);
  nothingFoundView.setVisibility(View.GONE);
  // Sets the flag that showEmpty clears.
  viewState.suppressEmpty = true;
  // indexOf uses Pair.equals, which compares both members, so a row is replaced only when an equal
  // pair is already listed. Otherwise the pair is appended at the end and announced as inserted at
  // index size - 1.
  int i = adapter.items.indexOf(item);
  if (i == -1){
   adapter.items.add(item);
   adapter.notifyItemInserted(adapter.items.size() - 1);
  } else {
   adapter.items.set(i, item);
   adapter.notifyItemChanged(i);
  }
 }

 @Override
 public void showLoading() {
  // viewState may still be null here, because loading can start before onNewViewStateInstance() assigns it.
  if (viewState != null) {
   viewState.clearFirst = true;
  }
  // A swipe has already started the spinner, so it is only started here when not already
  // refreshing.
  if (!swipeRefreshLayout.isRefreshing()) {
   swipeRefreshLayout.setRefreshing(true);
  }
 }

 @Override
 public void hideLoading() {
  viewState.clearFirst = false;
  swipeRefreshLayout.setRefreshing(false);
 }

 @Override
 public void clearList() {
  adapter.items.clear();
  // A full data-set change, because every row has gone.
  adapter.notifyDataSetChanged();
 }

 @Override
 public void showFood(Pair<FoodItem, SeasonState> food) {
  Intent intent = new Intent(getContext(), FoodDetailWrapperActivity.class);
  intent.putExtra("com.synevex.seizoensgroentenenfruit.arg_food", food.first);
  intent.putExtra("com.synevex.seizoensgroentenenfruit.arg_extrafood", food.second);
  startActivity(intent);
 }

 public void setFoodQuery(final FoodFilter2 query) {
  // Search filters can arrive off the main thread, so the work is posted to the UI thread. The
  // presenter's query is replaced before loadFoods, so the reload uses the new filter.
  getActivity().runOnUiThread(new Runnable() {
   @Override
   public void run() {
    FoodListPresenter presenter = (FoodListPresenter) getPresenter();
    presenter.query = query;
    presenter.loadFoods();
   }
  });
 }

 /**
  * Used by pull-to-refresh and by a fresh view state.
  */
 private void loadFoods(){
  ((FoodListPresenter) presenter).loadFoods();
 }

 @Override
 public ViewState createViewState() {
  return new FoodListViewAction();
 }

 /**
  * Mosby calls this only when no earlier view state is restored, so only a fresh screen triggers
  * the initial load.
  */
 @Override
 public void onNewViewStateInstance() {
  viewState = (FoodListViewAction) getViewState();
  loadFoods();
 }

 @Override
 public MvpPresenter createPresenter() {
  // The presenter starts with the filter taken from the arguments, which is null if none were
  // supplied.
  return new FoodListPresenter(foodQuery);
 }

 /**
  * onAttach picks this up only when the host activity implements it.
  */
 public interface ViewReadyListener{
  void onViewReady();
 }
}
