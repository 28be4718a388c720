/*
 * Wraps the food list fragment in a searchable screen with a toolbar, menu items that send
 * feedback emails, and up navigation on back. Filters come from two subjects: typed text becomes a
 * FoodFilter2 with only name set and is debounced, and an optional filter from the launching
 * intent is emitted once. The merged stream drops a filter equal to the one just before it and
 * passes each remaining filter to the fragment's setFoodQuery. This wiring waits for onViewReady,
 * which the fragment calls after its view is created, so queries reach a fragment whose list
 * exists.
 */
package com.synevex.seizoensgroentenenfruit.presentation.foodList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.util.EmailHelper;
import com.google.android.gms.ads.AdView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.util.concurrent.TimeUnit;

public class FoodListWrapperActivity extends AppCompatActivity implements FoodListFragment.ViewReadyListener {

 /**
  * Created in the constructor with an empty filter, and replaced by the restored fragment after
  * recreation so queries go to the fragment on screen.
  */
 FoodListFragment fragment;

 @BindView(R.id.search_view)
 MaterialSearchView searchView;

 @BindView(R.id.adView)
 AdView mAdView;

 Subject<FoodFilter2, FoodFilter2> searchQuerySubject;

 /**
  * Receives the intent's filter, if any. Because it is a BehaviorSubject, it still hands that
  * value to the merged stream even though onNext runs before subscribe.
  */
 private Subject<FoodFilter2, FoodFilter2> initialQuerySubject = BehaviorSubject.create();

 public FoodListWrapperActivity(){
  fragment = FoodListFragment.newInstance(new FoodFilter2());
  searchQuerySubject = BehaviorSubject.create();
 }

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_food_list_wrapper);
  ButterKnife.bind(this);

  Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
  setSupportActionBar(toolbar);
  if (getSupportActionBar() != null){
   getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  if (findViewById(R.id.fragment_container) != null) {
   // After recreation the fragment manager brings back the fragment added earlier, so it must not
   // be added again; queries go to that one.
   if (savedInstanceState != null) {
    fragment = (FoodListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    return;
   }
   // Add the fragment to the 'fragment_container' FrameLayout
   getSupportFragmentManager().beginTransaction()
       .add(R.id.fragment_container, fragment)
       .commit();
  }
 }

 @Override
 public boolean onCreateOptionsMenu(Menu menu) {
  getMenuInflater().inflate(R.menu.menu_food_search_results, menu);
  MenuItem item = menu.findItem(R.id.action_search);
  searchView.setMenuItem(item);
  return true;
 }

 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
  int id = item.getItemId();
  String subject;
  int body;
  switch(id) {
   case R.id.action_suggestion:
    subject = getString(R.string.add_froente_suggestion_subject);
    body = R.string.add_froente_suggestion_body;
    break;
   case R.id.action_error:
    subject = getString(R.string.generic_error_message_subject);
    body = R.string.generic_error_message_body;
    break;
   case android.R.id.home:
    return false;
   default:
    return super.onOptionsItemSelected(item);
  }
  // Both feedback items send an email with the chosen subject string and body string.
  EmailHelper.sendEmail(this, subject, getString(body));
  return true;
 }

 @Override
 public void onViewReady() {
  // Opens the search field as soon as the list is ready.
  searchView.showSearch(false);

  searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
   @Override
   public boolean onQueryTextChange(String query) {
    FoodFilter2 foodQuery = new FoodFilter2();
    foodQuery.name = query;
    // Every keystroke emits a filter, and the 300 ms debounce below passes on only the last one of
    // a quick burst; typing "app" quickly yields one query, for "app".
    searchQuerySubject.onNext(foodQuery);
    return false;
   }

   @Override
   public boolean onQueryTextSubmit(String query) {
    searchView.b();
    MaterialSearchView.a(searchView);
    return true;
   }
  });

  searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {

   @Override
   public void onSearchViewShown() {
   }

   @Override
   public void onSearchViewClosed() {
    // Closing the search field finishes the activity.
    finish();
   }
  });

  if (getIntent() != null && getIntent().hasExtra("com.synevex.seizoensgroentenenfruit.food_query")){
   initialQuerySubject.onNext((FoodFilter2)getIntent().getSerializableExtra("com.synevex.seizoensgroentenenfruit.food_query"));
  }

  Observable<FoodFilter2> searchObservable =
          Observable.merge(searchQuerySubject.debounce(300, TimeUnit.MILLISECONDS), initialQuerySubject)
              .distinctUntilChanged()
              .subscribeOn(AndroidSchedulers.mainThread());

  searchObservable.subscribe(new Subscriber<FoodFilter2>() {
   @Override
   public void onNext(FoodFilter2 result) {
    // setFoodQuery moves the work to the UI thread. That matters because debounce emits on
    // RxJava's computation scheduler, and subscribeOn does not change that.
    fragment.setFoodQuery(result);
   }

   @Override
   public void onError(Throwable error) {
    error.printStackTrace();
    Crashlytics.logException(error);
   }

   @Override
   public void onCompleted() {

   }

  });
 }

 @Override
 public void onBackPressed(){
  // Back goes up to the parent activity declared in the manifest instead of returning to the
  // previous screen, and throws when no parent is declared.
  Intent upIntent = NavUtils.getParentActivityIntent(this);
  if (upIntent == null) {
   throw new IllegalArgumentException("Activity "
       + getClass().getSimpleName()
       + " does not have a parent activity name specified. (Did you forget to add the "
       + "android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)");
  } else {
   NavUtils.navigateUpTo(this, upIntent);
  }
 }

}
