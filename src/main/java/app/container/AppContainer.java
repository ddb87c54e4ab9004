/*
 * Static holders for one eagerly created AppContainer instance and a KoinApplication field that
 * starts null.
 */
package app.container;

import di.KoinApplication;

public final class AppContainer {

    public static final AppContainer instance = new AppContainer();
    public static KoinApplication service;
}
