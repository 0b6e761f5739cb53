/*
 * Defers VideoFragment.selectPosition until the fragment next resumes, then unregisters itself, so
 * the selection runs at most once. A destroy before that point removes the observer without
 * selecting.
 */
package com.peltetia.blisslive.ui.main;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class ResumeOnceObserver implements LifecycleEventObserver {
    public final VideoFragment fragment;
    public final int position;

    public ResumeOnceObserver(VideoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Removing the observer on destroy means it never waits on a lifecycle that has ended.
        if (fragment != null && event == Lifecycle.Event.ON_DESTROY) {
            fragment.getLifecycle().removeObserver(this);
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            fragment.selectPosition(position);
            fragment.getLifecycle().removeObserver(this);
        }
    }
}
