package app.di5;

import ih.a_2;

public interface KoinOwner {
    /**
     * Single accessor; the implementer decides which a_2 instance is returned.
     */
    a_2 getKoin();
}
