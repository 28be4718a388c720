/*
 * Presenter for the sort screen. On attach it loads the settings with SettingsUseCase, working on
 * the io scheduler and delivering on the main thread. It records the loaded sortName and has the
 * view check the matching radio button, or it shows an error. SortFragment.saveSortOrder reads
 * selectedSortOrder to skip saving an unchanged order.
 */
package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.usecase.SettingsUseCase;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class SortPresenter extends MvpBasePresenter {

    /**
     * Null until the first settings load succeeds while a view is attached.
     */
    String selectedSortOrder;

    @Override
    public final void attachView(MvpView view) {
        // The cast makes attaching anything but a SortView fail at once.
        super.attachView((SortView)view);
        (new SettingsUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread())).subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onNext(Object o) {
                SeasonPeriod result = (SeasonPeriod)o;
                // A result that arrives after the view detached is dropped, and selectedSortOrder
                // is then left unchanged.
                if (SortPresenter.this.isViewAttached() && SortPresenter.this.getView() != null) {
                    selectedSortOrder = result.sortName;
                    ((SortView)SortPresenter.this.getView()).selectSortOrder(result.sortName);
                }

            }

            @Override
            public final void onError(Throwable e) {
                if (SortPresenter.this.isViewAttached() && SortPresenter.this.getView() != null) {
                    ((SortView)SortPresenter.this.getView()).showError();
                }

            }
        });
    }

}
