package app.imaging;

import e2.v_2;

import java.io.IOException;

/** Decodes a resource from some data. */
public interface SourceDecoder {
  /**
   * Reports whether this decoder accepts the given source under these options.
   */
  boolean handles(Object source,Options option) throws IOException;
  /** Decodes the data into a resource. */
  v_2 decode(Object source,int width, int height,Options option) throws IOException;
}
