// Stand-in for the R8-merged success listener of nguyenhoanglam/ImagePicker (JitPack only) that the app
// reuses for Play services tasks: case 3 hands the task's result to the captured function.

package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    private final Object target;
    private final int caseId;

    public SuccessCallbackListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onSuccess(Object result) {
        switch (caseId) {
            case 3:
                ((Function1) target).invoke(result);
                break;
            default:
                break;
        }
    }
}
