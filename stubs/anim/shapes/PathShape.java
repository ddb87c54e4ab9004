package anim.shapes;

/**
 * Stand-in for the animation library's internal source of a path property, which its keyframe
 * parser reads; the library keeps it private to its parser. No member of it is called.
 */
public class PathShape {
}
