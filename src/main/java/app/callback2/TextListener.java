/*
 * Callback interface with a single method that receives a string.
 */
package app.callback2;

public interface TextListener {
    void onText(String text);
}
