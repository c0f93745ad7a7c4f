/*
 * Activity hosting the history screen. It inflates its view binding and, only when the saved-state
 * bundle is null, places a new HistoryFragment in the main content container through showFragment.
 * After recreation the bundle is non-null, so no second fragment is added over the one the
 * fragment manager restores.
 */
package com.telvatia.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.nextbytes.appsmanager.R;

import app.ui.binding.ActivityHistoryBinding;
import fragment.HistoryFragment;

public final class HistoryActivity extends AppCompatActivity {
    private ActivityHistoryBinding binding;

    /**
     * Replaces any fragment in the container and tags the new one with its simple class name.
     * transition adds slide animations for enter, exit and back-stack pop; addToStack records the
     * change under that tag so Back undoes it.
     */
    private final void showFragment(Fragment fragment, boolean transition, boolean addToStack) {
        String tag = fragment.getClass().getSimpleName();
        int containerId = binding.mainContent.getId();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (transition) {
            transaction.setCustomAnimations(R.animator.slide_left_enter, R.animator.slide_left_exit, R.animator.slide_right_enter, R.animator.slide_right_exit);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (bundle == null) {
            showFragment(HistoryFragment.Companion.newInstance(), false, false);
        }
    }
}
