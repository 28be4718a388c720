/*
 * Reads and stores the SeasonPeriod settings object through Observables, with a save emitting a
 * Boolean result.
 */
package com.synevex.seizoensgroentenenfruit.repository2;

import rx.Observable;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;

public interface SettingsRepository {

    Observable<SeasonPeriod> getSettings();

    Observable<Boolean> saveSettings(SeasonPeriod settings);
}
