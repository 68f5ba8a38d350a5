/*
 * Asks for the notification permission and then moves on, whichever way the user answers. Allow
 * launches the system request on Android 13 and later, and on older versions moves on at once.
 * Skip moves on without asking. In the first-run flow (fromSplash), moving on marks the guide
 * finished and opens the main screen before this screen closes.
 */
package com.welvavik.pressure.bp.settings;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.databinding.FragmentNotiPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

/**
 * Asks for the notification permission (Android 13 and later). In the first-run flow, either
 * answer ends the intro as IntroFragment does: the guide is marked finished and the main screen
 * opens; otherwise the screen just closes.
 */
public class NotiPermissionFragment extends BaseFragment {

    /**
     * The first-run flag is kept in the arguments as well as the field, so it survives the
     * fragment being recreated from its arguments.
     */
    private static final String ARG_FROM_SPLASH = "from_splash";

    /**
     * Set only by newInstance, so it is false after a recreation; proceed then falls back to the
     * argument.
     */
    private boolean fromSplash = false;

    /**
     * Registered as the fragment is constructed, since registration has to happen before the
     * fragment is created. The granted flag is ignored, so a denial goes on just as a grant does.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> proceed());

    public static NotiPermissionFragment newInstance(boolean fromSplash) {
        NotiPermissionFragment fragment = new NotiPermissionFragment();
        fragment.fromSplash = fromSplash;
        Bundle args = new Bundle();
        args.putBoolean(ARG_FROM_SPLASH, fromSplash);
        fragment.setArguments(args);
        return fragment;
    }

    private void proceed() {
        // Either source of the flag counts, so the first-run ending still happens after the field
        // was lost.
        if (fromSplash || (getArguments() != null && getArguments().getBoolean(ARG_FROM_SPLASH))) {
            AppSettings.setGuideFinished(getContext());
            MainActivity.startFromGuide(getContext());
        }
        finishActivity();
    }

    private void onAllowClicked(View view) {
        // Before Android 13 the permission is not requested at run time, so there is nothing to
        // ask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            proceed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentNotiPermissionBinding binding = FragmentNotiPermissionBinding.inflate(inflater, container, false);
        binding.btnAllow.setOnClickListener(this::onAllowClicked);
        binding.btnSkip.setOnClickListener(v -> proceed());
        return binding.getRoot();
    }
}
