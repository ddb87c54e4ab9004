/*
 * Contract for an indicator that tracks a selected index among a count of items and is fed by a
 * GrayscaleSource.
 */
package app.dots;

public interface IndicatorController {
    int getSelectedIndex();

    void setSelectedIndex(int index);

    void attachSource(GrayscaleSource source);

    void reset();

    boolean isAnimating();

    int getCount();

    boolean isEmpty();
}
