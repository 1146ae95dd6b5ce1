package app.imaging;

import android.content.Context;

import e2.v_2;

/**
 * As a Key, every transformation must also feed a digest, the same way Options does.
 */
public interface ResourceTransformation extends Key {
  /**
   * Returns a transformed resource.
   *
   * @param context The application context.
   * @param resource The resource to be transformed.
   * @param outWidth The target width of the transformed resource.
   * @param outHeight The target height of the transformed resource.
   */
  v_2 transform(
      Context context, v_2 resource, int outWidth, int outHeight);
}
