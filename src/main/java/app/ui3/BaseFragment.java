package app.ui3;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs shown over a screen.
 */
public abstract class BaseFragment extends DialogFragment {
}
