package ui;

/** Holds the screen that a request's answer is shown on. */
public interface ActivityHolder {
    Object getActivity();
}
