package com.synevex.seizoensgroentenenfruit.repository;

/**
 * Hands the repositories that SeasonApplication creates at start to the screens.
 */
public final class RepositoryProvider {
    private static com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider repository;

    public static com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider getRepository() {
        return repository;
    }

    public static void setRepository(com.synevex.seizoensgroentenenfruit.repository2.RepositoryProvider provider) {
        repository = provider;
    }
}
