/*
 * Decides from the stored settings whether the banner ad is shown. Each method runs
 * SettingsUseCase with the io and main-thread schedulers and acts in onNext, where a set
 * seasonOnly flag hides the AdView. loadNonPersonalizedBanner builds and loads a new ad request,
 * while loadBanner only resumes the existing one. Errors from the settings load are dropped,
 * leaving the view as it was.
 */
package com.synevex.seizoensgroentenenfruit.util;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.os.Bundle;
import android.view.View;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.usecase.SettingsUseCase;
import com.synevex.seizoensgroentenenfruit.repository.RepositoryProvider;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public final class AdBannerLoader {
    public static void loadNonPersonalizedBanner(final AdView adView) {
        new SettingsUseCase(RepositoryProvider.getRepository(),
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onNext(Object result) {
                // Ads load only when seasonOnly is not set; the request carries an extras bundle
                // for the AdMob adapter with npa set to "1" and registers two test devices.
                if (!((SeasonPeriod) result).seasonOnly) {
                    Bundle bundle = new Bundle();
                    bundle.putString("npa", "1");
                    AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                            .addTestDevice("CB7AE6EABDD569A61F0A54281E5CD311").build();
                    adView.loadAd(request);
                } else {
                    adView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onError(Throwable throwable) {
            }
        });
    }

    public static void loadBanner(final AdView adView) {
        new SettingsUseCase(RepositoryProvider.getRepository(),
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber() {
            @Override
            public final void onCompleted() {
            }

            @Override
            public final void onNext(Object result) {
                // Same settings check as above, but here the ad already loaded is only resumed and
                // not requested again.
                if (!((SeasonPeriod) result).seasonOnly) {
                    adView.resume();
                } else {
                    adView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onError(Throwable throwable) {
            }
        });
    }
}
