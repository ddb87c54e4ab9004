/*
 * Abstracts committed input content: description, content and link URIs, raw object, and
 * permission request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * InputContent
 */
public interface InputContentSource {

  ClipDescription getDescription();

  Object getData();

  Uri getContentUri();

  void requestPermission();

  Uri getLinkUri();
}
