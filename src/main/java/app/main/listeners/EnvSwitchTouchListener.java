/*
 * Watches touches on the main activity for a two-finger hold, then shows a non-cancelable dialog
 * with a password field. The press time lives in the activity's lastTime field, so it carries over
 * between touch events. The cancel button only dismisses the dialog; continue hands the password
 * field, activity and dialog to MultiActionClickListener.
 */
package app.main.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.bakkar.android.R;
import com.ixravel.main.MainActivity;


public final class EnvSwitchTouchListener implements View.OnTouchListener {

    public final MainActivity activity;

    // Holding a second finger down for at least four seconds opens the environment switch dialog.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        // 5 is ACTION_POINTER_DOWN, a second finger touching down, which stamps the start time.
        if (event.getActionMasked() == 5) {
            activity.lastTime = System.currentTimeMillis();
        }
        if (event.getActionMasked() == 6) {
            // 6 is ACTION_POINTER_UP. Example: a press at 10000 ms and a release at 14500 ms gives
            // 4500, which opens the dialog; a release at 13000 gives 3000 and does nothing.
            if (System.currentTimeMillis() - activity.lastTime >= 4000) {
                try {
                    activity.dismissDialogs();
                    final Dialog dialog = new Dialog(activity);
                    // 1 is FEATURE_NO_TITLE, and it has to be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_env_switch_warning, null, false);
                    dialog.setContentView(inflate);
                    TextView textView = (TextView) inflate.findViewById(R.id.btn_cancel);
                    TextView textView2 = (TextView) inflate.findViewById(R.id.btn_continue);
                    EditText editText = (EditText) inflate.findViewById(R.id.edit_password);
                    textView.setOnClickListener(v -> dialog.dismiss());
                    textView2.setOnClickListener(new MultiActionClickListener(editText, activity, dialog, 0));
                    Window window = dialog.getWindow();
                    // Color 0 is fully transparent, so only the inflated layout is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.lastTime = 0;
            }
        }
        // Returning true consumes every event, so later events of the same gesture keep arriving
        // here.
        return true;
    }

    public EnvSwitchTouchListener(MainActivity activity) {
        this.activity = activity;
    }
}
