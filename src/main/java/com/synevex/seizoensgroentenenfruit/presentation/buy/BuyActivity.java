/*
 * Offers the extended version. The buy button asks Billing for the "uitgebreide_versie" purchase,
 * and runs SeasonFlagUseCase with true only when Billing reports payment. The screen then closes
 * on a saved result or shows a failure text.
 */
package com.synevex.seizoensgroentenenfruit.presentation.buy;


import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import billing.Billing;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.synevex.seizoensgroentenenfruit.R;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.synevex.seizoensgroentenenfruit.usecase.SeasonFlagUseCase;

/**
 * Lists what the extended version gives; only a paid purchase stores it and closes the screen.
 */
public class BuyActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
    }

    /**
     * The buy button's android:onClick.
     */
    public void buy(View view) {
        final TextView status = (TextView) findViewById(R.id.buyStatus);
        // A false result shows the not-paid text and returns before anything is stored.
        if (!Billing.purchase("uitgebreide_versie")) {
            status.setText(R.string.buy_not_paid);
            return;
        }
        // The use case gets io and main-thread schedulers, so the callbacks below can touch the
        // status view and call finish.
        new SeasonFlagUseCase(RepositoryProvider.getRepository(), Schedulers.io(), AndroidSchedulers.mainThread(), true).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onNext(Boolean saved) {
                if (saved) {
                    finish();
                } else {
                    // A saved value of false keeps the screen open, the same as an error does.
                    status.setText(R.string.buy_failed);
                }
            }

            @Override
            public void onError(Throwable error) {
                status.setText(R.string.buy_failed);
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
