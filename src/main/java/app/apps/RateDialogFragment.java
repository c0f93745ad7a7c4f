/*
 * Shows a bottom-sheet rating prompt with a star bar and a label and emoji that follow the chosen
 * stars. newInstance stores the exit-app and force-rate flags as arguments. onViewCreated reads
 * them back, may finish the activity if the app was already rated, and wires up the buttons. Rate
 * records the rating in Settings and opens the store page; cancel clears that record unless forced
 * and can finish the host activity.
 */
package app.apps;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.RatingBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import app.nextbytes.appsmanager.R;
import app.settings.Settings;
import app.ui.binding.FragmentRatingBinding;

import kotlin.collections.CollectionsKt;

public final class RateDialogFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * newInstance writes both flags under these keys, and onViewCreated reads them back.
     */
    private static final String KEY_FORCE_RATE = "ARG_FORCE_RATE";
    private static final String KEY_EXIT = "ARG_EXIT_APP";

    private boolean exitApp;
    private boolean forceRate;
    /**
     * This is the rating shown when the view is created. Ratings index the labels at rating minus
     * one, so valid values for these five-entry lists are 1 to 5.
     */
    private final int maxRating = 5;
    private final List<String> ratingLabels = CollectionsKt.listOf(new String[] {
            "VERY BAD", "NOT GOOD", "QUITE OK", "VERY GOOD", "EXCELLENT"
    });
    private final List<String> emojiLabels = CollectionsKt.listOf(new String[] {
            "\ud83d\ude21", "\ud83d\ude1e", "\ud83d\ude15", "\ud83d\ude00", "\ud83d\ude0a"
    });

    private FragmentRatingBinding binding;

    // Constructor must be empty
    public RateDialogFragment() {
    }

    /**
     * binding is set only from onCreateView until onDestroyView, so this is valid only then.
     */
    private final FragmentRatingBinding getBinding() {
        // Throws NullPointerException instead of returning null when called outside the view's
        // lifetime.
        Intrinsics.checkNotNull(binding);

        return binding;
    }

    // --- Lifecycle ---

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared here so the fragment keeps no views past onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Initialize from args
        final Bundle args = getArguments();
        // Without arguments both flags stay false, so the cancel button reads as cancel and does
        // not finish the activity.
        if (args != null) {
            forceRate = args.getBoolean(KEY_FORCE_RATE);
            exitApp = args.getBoolean(KEY_EXIT);
        }

        final Settings persistence = Settings.Companion.getInstance(requireActivity());
        // Unless forced, a user who already rated sees no prompt: the whole host activity
        // finishes, not just this dialog, and no listeners are set.
        if (!forceRate && persistence.getDidRateApp()) {
            requireActivity().finish();
            return;
        }

        final FragmentRatingBinding binding = getBinding();

        // Starts the label and emoji at the top rating of 5, without vibration.
        showRating(maxRating, false);
        binding.ratingBar.setOnRatingBarChangeListener(
                (ratingBar, rating, fromUser) -> onRatingChanged(this, ratingBar, rating, fromUser)
        );

        binding.submitButton.setText(requireContext().getString(R.string.button_rate));
        binding.submitButton.setOnClickListener(v -> onRateClick(persistence, this, v));

        binding.cancelButton.setText(requireContext().getString(
                exitApp ? R.string.button_exit : R.string.button_cancel
        ));
        // The cancel text depends on exitApp, and the handler reads the same flag to decide
        // whether to finish the activity.
        binding.cancelButton.setOnClickListener(v -> onExitClick(this, persistence, v));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRatingBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    // --- helpers ---

    private final void showRating(int rating, boolean animate) {
        if (animate) {
            AppUiUtils.vibrate(requireContext(), 30L);
        }

        final FragmentRatingBinding binding = getBinding();

        // Example: rating 3 reads index 2, the third label and third emoji.
        binding.ratingTextView.setText(ratingLabels.get(rating - 1));
        binding.smileyTextView.setText(emojiLabels.get(rating - 1));
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(700L);
        binding.smileyTextView.startAnimation(anim);
    }

    private final void openPlayStore(Activity activity) {
        // NEW_TASK is needed because the activity is started from the base context rather than
        // from an activity. NO_HISTORY keeps the store page off the back stack. With no handler
        // for the market scheme the start throws, and the catch absorbs it.
        try {
            String apppackage = activity.getBaseContext().getPackageName(); // Obtain package name for getting the app's page in google play
            // Build the Intent
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apppackage));
            // Set flags
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            // Attempt to start Google Play
            activity.getBaseContext().startActivity(rateIntent);
        } catch (Exception e) {
            // ignore when the store cannot be opened
        }
    }

    // --- Callbacks ---

    private static final void onRatingChanged(
            RateDialogFragment self,
            RatingBar ratingBar,
            float rating,
            boolean fromUser) {
        final int ratingValue;
        // Ratings at or below 1, zero included, are clamped to one star whether or not the user
        // made the change, and the bar is reset to show it. Example: dragging to 0 shows one star
        // and the first label.
        if (rating <= 1) {
            ratingBar.setRating(1.0f);
            ratingValue = 1;
        } else if (fromUser) {
            // User ratings are truncated, so 3.5 becomes 3 and shows the third label.
            ratingValue = (int) rating;
        } else {
            // Programmatic changes above one star leave the label as it was.
            return;
        }

        self.showRating(ratingValue, true);
    }

    private static final void onRateClick(
            Settings persistence,
            RateDialogFragment self,
            View view) {
        // Mark rated and open Play Store
        persistence.setDidRateApp(true);

        // The flag is saved before the store opens, so a failed launch still counts as rated.
        final Activity act = self.requireActivity();
        self.openPlayStore(act);

        // getDialog can be null, and dismissal is skipped in that case.
        final Dialog dialog = self.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static final void onExitClick(
            RateDialogFragment self,
            Settings persistence,
            View view) {
        // A forced prompt leaves the saved flag untouched. Otherwise cancelling clears it, so
        // onViewCreated will show the prompt again next time.
        if (!self.forceRate) {
            persistence.setDidRateApp(false);
        }

        final Dialog dialog = self.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

        if (self.exitApp) {
            self.requireActivity().finish();
        }
    }

    // --- Factory ---

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Applies the defaults exitApp = true and forceRate = false for the bits set in mask.
        public static RateDialogFragment newInstanceWithDefaults(Companion companion, boolean exitApp, boolean forceRate, int mask, Object marker) {
            // Bit 1 defaults exitApp and bit 2 defaults forceRate. Example: mask 3 calls
            // newInstance(true, false) whatever was passed, while mask 2 keeps the given exitApp.
            if ((mask & 1) != 0) {
                exitApp = true;
            }
            if ((mask & 2) != 0) {
                forceRate = false;
            }
            return companion.newInstance(exitApp, forceRate);
        }

        public final RateDialogFragment newInstance(boolean exitApp, boolean forceRate) {
            RateDialogFragment rateDialogFragment = new RateDialogFragment();
            Bundle bundle = new Bundle();
            // Arguments are restored when the framework re-creates the fragment through its empty
            // constructor, so the flags persist across re-creation.
            bundle.putBoolean(KEY_EXIT, exitApp);
            bundle.putBoolean(KEY_FORCE_RATE, forceRate);
            rateDialogFragment.setArguments(bundle);
            return rateDialogFragment;
        }
    }
}
