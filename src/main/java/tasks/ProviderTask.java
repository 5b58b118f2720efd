package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.ConfigProvider;

/** Runs when the app's Remote Config values are fetched; the case id says for which caller. */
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
                // onboarding done: the fetch has activated the values, nothing more to do
                return;
            default:
        }
    }
}
