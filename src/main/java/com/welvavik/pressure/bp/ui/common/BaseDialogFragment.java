/*
 * An empty shared base for dialog fragments, adding nothing to DialogFragment.
 */
package com.welvavik.pressure.bp.ui.common;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
}
