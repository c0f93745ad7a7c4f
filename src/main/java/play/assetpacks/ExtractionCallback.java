/*
 * Receives an asset pack extraction service when it becomes ready.
 */
package play.assetpacks;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public interface ExtractionCallback {
  void onExtractionServiceReady(AssetPackExtractionService service);
}
