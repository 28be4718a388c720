/*
 * Hosts the main screen: a two-tab pager of food lists (vegetables and fruit) plus a search
 * overlay that swaps the pager out for a separate list fragment. Search text goes from the search
 * view's listener into the searchQueries subject as a FoodFilter2. It is then debounced and
 * de-duplicated before it reaches the search fragment. Only on first creation do the stored
 * settings decide whether the tutorial opens, and only then are the search fragment, ad banner and
 * recent-apps entry set up. On recreation, the search fragment restored by the fragment manager is
 * reused. The ad banner follows the activity through pause, resume and destroy.
 */
package com.synevex.seizoensgroentenenfruit.presentation;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.model.FoodFilter2;
import com.synevex.seizoensgroentenenfruit.model.FoodType;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.usecase.SettingsUseCase;
import com.synevex.seizoensgroentenenfruit.presentation.buy.BuyActivity;
import com.synevex.seizoensgroentenenfruit.presentation.foodList.FoodListFragment;
import com.synevex.seizoensgroentenenfruit.presentation.info.InfoWrapperActivity;
import com.synevex.seizoensgroentenenfruit.presentation.sortMode.SortWrapperActivity;
import com.synevex.seizoensgroentenenfruit.presentation.tutorial.TutorialActivity;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.util.AdBannerLoader;
import com.synevex.seizoensgroentenenfruit.util.EmailHelper;
import com.synevex.seizoensgroentenenfruit.util.TaskDescriptionHelper;
import com.google.android.gms.ads.AdView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.adView)
    AdView mAdView;

    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    @BindView(R.id.container)
    ViewPager mViewPager;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.search_container)
    View searchContainer;
    /**
     * Created with an empty filter when the activity is constructed, but attached only on first
     * creation; on recreation onCreate replaces it with the fragment the manager restored.
     */
    FoodListFragment searchFragment = FoodListFragment.newInstance(new FoodFilter2());

    /**
     * Filled by FoodPagerAdapter.getItem at index 0 (vegetables) or 1 (fruit); an entry stays null
     * until the pager asks for that page.
     */
    public FoodListFragment[] fragments = new FoodListFragment[2];

    /**
     * Carries each new search filter; as a BehaviorSubject it also hands its latest value to a
     * subscriber at the moment it subscribes.
     */
    Subject<FoodFilter2, FoodFilter2> searchQueries = BehaviorSubject.create();
    /**
     * Most recently created activity, held weakly so a destroyed activity is not kept in memory;
     * it is set at the start of onCreate.
     */
    public static WeakReference<MainActivity> instance;

    @Override
    public void onBackPressed() {
        // While the search overlay is open, Back only closes it, which also resets the filter
        // through onSearchViewClosed; otherwise normal Back handling applies.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<>(this);

        // A null bundle means first creation, so the tutorial check runs once and not again after
        // a rotation.
        if (savedInstanceState == null) {
            new SettingsUseCase(RepositoryProvider.getRepository(),
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
            ).subscribe(new Subscriber() {
                @Override
                public final void onCompleted() {

                }

                @Override
                public final void onNext(Object result) {
                    // The tutorial starts only when the loaded settings have sortOrder equal to 1;
                    // if loading fails, onError does nothing and no tutorial is shown.
                    if (((SeasonPeriod) result).sortOrder == 1L) {
                        startActivity(new Intent(MainActivity.this, TutorialActivity.class));
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                }
            });
        }

        // The theme is set before setContentView so the inflated views pick it up, and
        // ButterKnife.bind has to follow inflation because it looks the views up in the new
        // layout.
        setTheme(R.style.AppTheme_NoActionBar);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FoodPagerAdapter mFoodPagerAdapter = new FoodPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFoodPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);

        if (savedInstanceState != null) {
            // After recreation the manager has already re-added the search fragment to
            // search_container, and adding it again would stack a second copy, so the field is
            // pointed at the restored one.
            Fragment frag = getSupportFragmentManager().findFragmentById(R.id.search_container);
            if (frag != null) {
                searchFragment = (FoodListFragment) frag;
            }
        } else {
            // On first creation, attach the search fragment, start the banner ad and set the
            // recent-apps entry.
            getSupportFragmentManager().beginTransaction().add(R.id.search_container, searchFragment).commit();
            AdBannerLoader.loadNonPersonalizedBanner(mAdView);
            TaskDescriptionHelper.setTaskDescription(this);
        }

        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public final boolean onQueryTextSubmit(String query) {
                searchView.b();
                MaterialSearchView.a(searchView);
                // Returning true marks the submit as handled.
                return true;
            }

            @Override
            public final boolean onQueryTextChange(String query) {
                // Every keystroke builds a fresh filter with only the name set; returning false
                // leaves the search view's default handling in place.
                FoodFilter2 newQuery = new FoodFilter2();
                newQuery.name = query;
                searchQueries.onNext(newQuery);
                return false;
            }
        });

        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public final void onSearchViewShown() {
                // Opening search hides the tabs and pager and shows the search list in their
                // place.
                mViewPager.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                searchContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onSearchViewClosed() {
                searchContainer.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);

                // reset filter when search is closed
                searchQueries.onNext(new FoodFilter2());
            }
        });

        // Debounce waits until 300 ms pass with no new filter: typing p, pe, pea within 300 ms
        // emits only pea. distinctUntilChanged then drops a filter that equals the one emitted
        // just before it.
        searchQueries.debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged().subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onNext(Object result) {
                FoodFilter2 searchQuery = (FoodFilter2) result;
                // Uses whichever search fragment onCreate settled on, restored or new.
                searchFragment.setFoodQuery(searchQuery);
            }

            @Override
            public final void onError(Throwable throwable) {
                // After an error this chain stops delivering filters; the throwable is printed and
                // also logged to Crashlytics.
                throwable.printStackTrace();
                com.crashlytics.android.Crashlytics.logException(throwable);
            }
        });
    }

    /**
     * Supplies the two tabs, with position 0 as vegetables and position 1 as fruit in both getItem
     * and getPageTitle.
     */
    public final class FoodPagerAdapter extends FragmentPagerAdapter {
        public FoodPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Each call builds a new list fragment filtered on the page's category and stores it
            // in fragments; positions outside 0..1 return null, and getCount of 2 keeps the pager
            // from asking for them.
            FoodType type;
            FoodFilter2 defaultQuery = new FoodFilter2();

            switch (position) {
                case 0:
                    type = FoodType.VEGETABLE;
                    break;
                case 1:
                    type = FoodType.FRUIT;
                    break;
                default:
                    return null;
            }

            defaultQuery.category = type;
            fragments[position] = FoodListFragment.newInstance(defaultQuery);
            return fragments[position];
        }

        @Override
        public final int getCount() {
            return 2;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Titles are fixed strings and must follow the same order as getItem.
            switch (position) {
                case 0:
                    return "Groenten";
                case 1:
                    return "Vruchten";
                default:
                    return null;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad when the activity is destroyed.
        super.onDestroy();

        mAdView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sort, about and buy start their screens and then still fall through to super, while the
        // two email actions return true at once.
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.action_sort) {
            intent = new Intent(this, SortWrapperActivity.class);
            startActivity(intent);
        } else if (id == R.id.action_error) {
            // Opens an email using the generic error subject and body from resources.
            EmailHelper.sendEmail(this, this.getString(R.string.generic_error_message_subject), this.getString(R.string.generic_error_message_body));
            return true;
        } else if (id == R.id.action_suggestion) {
            EmailHelper.sendEmail(this, this.getString(R.string.add_froente_suggestion_subject), this.getString(R.string.add_froente_suggestion_body));
            return true;
        } else if (id == R.id.action_about) {
            intent = new Intent(this, InfoWrapperActivity.class);
            startActivity(intent);
        } else if (id == R.id.action_buy) {
            intent = new Intent(this, BuyActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Pauses the banner while the activity is not in the foreground.
        super.onPause();

        mAdView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the settings on every resume, then either resumes the ad or hides it.
        AdBannerLoader.loadBanner(mAdView);
    }
}
