package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A dialog showing a progress spinner while an ad loads.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        // The owner is recorded so that getOwnerActivity tells which activity the dialog went on.
        setOwnerActivity(activity);
        setContentView(new ProgressBar(activity));
    }
}
