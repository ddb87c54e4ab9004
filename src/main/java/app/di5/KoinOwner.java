package app.di5;

import org.koin.core.Koin;

public interface KoinOwner {
    /**
     * Single accessor; the implementer decides which Koin instance is returned.
     */
    Koin getKoin();
}
