package app.imaging;

import e2.v_2;

import java.io.IOException;

/** Decodes a resource from some data. */
public interface SourceDecoder<T> {
  /**
   * Reports whether this decoder accepts the given source under these options.
   */
  boolean handles(T source,Options option) throws IOException;
  /** Decodes the data into a resource. */
  v_2 decode(T source,int width, int height,Options option) throws IOException;
}
