package com.synevex.seizoensgroentenenfruit.repository2;

import a.c_2;

import com.synevex.seizoensgroentenenfruit.model.SeasonPeriod;

/**
 * Holds the SeasonPeriod whose seasonOnly and sortName the use cases read and rewrite.
 */
public interface SettingsRepository {

    c_2<SeasonPeriod> getSettings();

    c_2<Boolean> saveSettings(SeasonPeriod settings);
}
