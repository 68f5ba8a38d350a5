package com.welvavik.pressure.bp.ui.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {

    /**
     * Leaves the screen: finishes the host activity, if the fragment still has one.
     */
    protected void finishActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
