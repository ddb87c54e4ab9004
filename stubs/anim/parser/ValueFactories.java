package anim.parser;

/**
 * Stand-in for the animation library's internal value parsers, which its keyframe parser is
 * given to build each keyframe's value; the library keeps them private to its parser.
 */
public interface ValueFactories {

    ValueFactories PATH = new ValueFactories() {
    };

    ValueFactories STROKE = new ValueFactories() {
    };

    ValueFactories ROUNDED = new ValueFactories() {
    };

    ValueFactories SCALED = new ValueFactories() {
    };
}
