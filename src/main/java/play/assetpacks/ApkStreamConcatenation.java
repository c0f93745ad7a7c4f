/*
 * Presents the files of an enumeration as one continuous byte stream. Each file is opened only
 * after the previous one is exhausted and closed, so just one is open at a time; a null current
 * stream means all input is used up.
 */
package play.assetpacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ApkStreamConcatenation extends InputStream {
  private final Enumeration files;
  private InputStream currentStream;

  public ApkStreamConcatenation(Enumeration files) throws IOException {
    this.files = files;
    openNextFile();
  }

  @Override
  public final void close() throws IOException {
    super.close();
    if (currentStream != null) {
      currentStream.close();
      currentStream = null;
    }
  }

  final void openNextFile() throws IOException {
    if (currentStream != null) {
      currentStream.close();
    }
    // Elements are cast to File, so the enumeration must yield File objects; once none remain, the
    // null stream makes every later read return -1.
    currentStream = files.hasMoreElements() ? new FileInputStream((File) files.nextElement()) : null;
  }

  @Override
  public final int read() throws IOException {
    int b;
    while (true) {
      if (currentStream == null) {
        return -1;
      }
      b = currentStream.read();
      if (b != -1) {
        break;
      }
      openNextFile();
    }
    return b;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    int result;
    if (currentStream == null) {
      return -1;
    }
    Objects.requireNonNull(b);
    if (off < 0 || len < 0 || len > b.length - off) {
      throw new IndexOutOfBoundsException();
    }
    if (len == 0) {
      return 0;
    }

    // A non-positive result moves on to the next file, so empty files are skipped instead of
    // ending the stream early.
    do {
      result = currentStream.read(b, off, len);
      if (result > 0) {
        return result;
      }
      openNextFile();
    } while (currentStream != null);

    return -1;
  }
}
