package menu.presenter;

import androidx.lifecycle.h0_2;

public final class MenuViewModel extends h0_2 {
}
