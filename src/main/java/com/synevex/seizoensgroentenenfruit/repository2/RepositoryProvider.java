/*
 * Gives use cases one object from which to fetch the produce, settings and recipe-criteria
 * repositories.
 */
package com.synevex.seizoensgroentenenfruit.repository2;

public interface RepositoryProvider {

    ProduceFilter getProduceRepository();

    SettingsRepository getSettingsRepository();

    CriteriaFactory getCriteriaFactory();
}
