/*
 * Wraps a File as a ValueResource and adds no behavior of its own.
 */
package app.file;

import java.io.File;

import app.resource.ValueResource;

public class FileResource extends ValueResource<File> {

  public FileResource(File file) {
    super(file);
  }

}
