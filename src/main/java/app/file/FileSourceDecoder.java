/*
 * Turns a File into a FileResource that wraps it unchanged, and accepts every file. Width, height
 * and options are ignored, and decode and handles only forward to the public helpers.
 */
package app.file;

import app.engine.Resource;
import app.imaging.Options;
import app.imaging.SourceDecoder;

import java.io.File;

public class FileSourceDecoder implements SourceDecoder<File> {

  @Override
  public Resource decode(File file, int width, int height, Options options) {
    return decodeFile(file, width, height, options);
  }

  @Override
  public boolean handles(File file, Options options) {
    return canHandleFile(file, options);
  }

  public Resource decodeFile(File file, int width, int height,
      Options options) {
    return new FileResource(file);
  }

  public boolean canHandleFile(File file, Options options) {
    return true;
  }

}
