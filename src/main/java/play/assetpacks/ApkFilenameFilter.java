/*
 * Accepts names that start with the prefix plus a hyphen and end in .apk: for prefix base,
 * base-en.apk passes but base.apk does not.
 */
package play.assetpacks;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {
  public final String prefix;

  public ApkFilenameFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File dir, String name) {
    return name.startsWith(prefix + "-") && name.endsWith(".apk");
  }
}
