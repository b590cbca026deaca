package appcore.fragment.stack.manager;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Keeps the fragments the app has created, in creation order, without keeping them alive. */
public final class FragmentStack {
    private static final FragmentStack instance = new FragmentStack();
    private final List<WeakReference<Fragment>> fragments = new ArrayList<>();

    private FragmentStack() {
    }

    public static FragmentStack getInstance() {
        return instance;
    }

    public void add(Fragment fragment) {
        fragments.add(new WeakReference<>(fragment));
    }
}
