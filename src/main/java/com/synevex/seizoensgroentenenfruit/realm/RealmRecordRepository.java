package com.synevex.seizoensgroentenenfruit.realm;

import rx.Observable;

import com.synevex.seizoensgroentenenfruit.database.realm.RealmSeason;
import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;
import com.synevex.seizoensgroentenenfruit.repository2.SettingsRepository;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

/**
 * The settings are the one stored RealmSeason: phase counts the starts, active is the extended
 * version and label the sort order.
 */
final class RealmRecordRepository implements SettingsRepository {

    @Override
    public final Observable<SeasonPeriod> getSettings() {
        try (Realm realm = Realm.l()) {
            RealmSeason season = realm.a(RealmSeason.class).e();
            return Observable.just(new SeasonPeriod(toCalendar(season.getStartDate()), toCalendar(season.getEndDate()),
                    season.getPhase(), season.isActive(), season.getLabel()));
        }
    }

    /**
     * Writes seasonOnly and sortName back; the other fields are kept.
     */
    @Override
    public final Observable<Boolean> saveSettings(final SeasonPeriod settings) {
        try (Realm realm = Realm.l()) {
            final RealmSeason season = realm.a(RealmSeason.class).e();
            realm.a((Realm.Transaction) r -> {
                season.setActive(settings.seasonOnly);
                season.setLabel(settings.sortName);
            });
            return Observable.just(true);
        }
    }

    private static Calendar toCalendar(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
