package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Play Core's asset pack extraction service, which the registry does not serve. The
 * app only names its type in a callback; this service binds to nothing.
 */
public class AssetPackExtractionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
