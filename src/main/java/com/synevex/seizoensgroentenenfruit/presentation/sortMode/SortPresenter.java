package com.synevex.seizoensgroentenenfruit.presentation.sortMode;

import com.d.a.a.b_2;
import com.d.a.a.e;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.usecase.SettingsUseCase;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
/**
 * When given a view, loads the stored settings and checks the matching sort order button.
 */
final class SortPresenter extends b_2 {

    /**
     * Null until settings arrive. SortFragment compares the new choice with it to decide whether
     * to store.
     */
    String selectedSortOrder;

    @Override
    public final void a(e view) {
        // A view that is not a SortView fails here with a ClassCastException.
        super.a((SortView)view);
        (new SettingsUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread())).subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onNext(Object o) {
                SeasonPeriod result = (SeasonPeriod)o;
                if (SortPresenter.this.c() && SortPresenter.this.b() != null) {
                    selectedSortOrder = result.sortName;
                    ((SortView)SortPresenter.this.b()).selectSortOrder(result.sortName);
                }

            }

            @Override
            public final void onError(Throwable e) {
                if (SortPresenter.this.c() && SortPresenter.this.b() != null) {
                    ((SortView)SortPresenter.this.b()).showError();
                }

            }
        });
    }

}
