/*
 * Shows a dialog whose message, cancel visibility and confirm text come from public fields. These
 * fields are read in onCreateView, so they must be set before the views are built. Both buttons
 * only dismiss the dialog.
 */
package com.peltetia.blisslive.ui.match;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.peltetia.blisslive.R;

import widget.DialogViews;

/** A message with cancel and confirm, both closing it; the fields apply when the views are built. */
public class HintDialog extends DialogFragment {
    public int messageRes;
    /**
     * Holds a View visibility constant. The default 0 is View.VISIBLE, so cancel shows unless this
     * is set otherwise.
     */
    public int cancelVisibility;
    public int confirmRes;
    public DialogViews binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.dialog_hint, container, false);
        binding = new DialogViews(view);
        ((TextView) binding.messageView).setText(messageRes);
        binding.cancelView.setVisibility(cancelVisibility);
        ((TextView) binding.confirmView).setText(confirmRes);
        binding.cancelView.setOnClickListener(v -> dismiss());
        binding.confirmView.setOnClickListener(v -> dismiss());
        return view;
    }
}
