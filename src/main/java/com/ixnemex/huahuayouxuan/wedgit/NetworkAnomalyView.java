/*
 * Shows an error layout inside this RelativeLayout and passes taps on its reload button to one
 * listener set by the caller.
 */
package com.ixnemex.huahuayouxuan.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixnemex.huahuayouxuan.R;

public class NetworkAnomalyView extends RelativeLayout {
    private OnReloadListener reloadListener;
    public NetworkAnomalyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached with this view as the root, so the inflated views become its children. A tap
        // made before any listener is set does nothing.
        LayoutInflater.from(context).inflate(R.layout.view_network_anomaly, this);
        Button rebtn = findViewById(R.id.rebtn);
        rebtn.setOnClickListener(view -> {
            if (reloadListener != null) {
                reloadListener.onReload();
            }
        });
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }

    public interface OnReloadListener{
        void onReload();
    }
}
