package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.ConfigProvider;

/**
 * Completion listener for a Remote Config task; provider and target are kept for the case chosen
 * by caseId.
 */
public final class ProviderTask implements OnCompleteListener<Boolean> {
    public final ConfigProvider provider;
    public final Object target;
    public final int caseId;

    public ProviderTask(ConfigProvider provider, Object target, int caseId) {
        this.provider = provider;
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        switch (caseId) {
            case 2:
                return;
            default:
        }
    }
}
