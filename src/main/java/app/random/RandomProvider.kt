package app.random

import java.util.Random

/** Gives the [Random] to draw from. */
abstract class RandomProvider {
    abstract fun random(): Random
}
