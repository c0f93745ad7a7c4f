package app.apps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public final class FragmentArgsKt {

    /**
     * The result is typed only as Parcelable, and is null when the key is absent.
     */
    public static final Parcelable getParcelableArg(Fragment fragment, Bundle bundle, String key) {
        return findParcelable(fragment, bundle, key);
    }

    // Reads from the given bundle, or from the fragment's arguments when it is null.
    private static final <T extends Parcelable> T findParcelable(Fragment fragment, Bundle bundle, String key) {
        return bundle != null ? bundle.getParcelable(key) : fragment.requireArguments().getParcelable(key);
    }
}
