/*
 * Builds the update prompt entirely in code, with no layout resource: a rounded white card holding
 * a title with the version, a scrolling change log and two buttons. The info and listener are
 * fixed at construction and read in onCreate, which runs when the dialog is first shown. Sizes go
 * through dp so they scale with screen density.
 */
package com.ixnemex.huahuayouxuan.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Update prompt: the new version and its change log, with "以后再说" (close) and "立即更新", which
 * closes the dialog and hands over to the listener.
 */
public class UpdateDialog extends Dialog {

    private final UpdateInfo info;
    private final UpdateConfirmListener listener;

    public UpdateDialog(Context context, int themeResId, UpdateInfo info, UpdateConfirmListener listener) {
        super(context, themeResId);
        this.info = info;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(12));
        // Keeps the card at least 280 dp wide even when the change log is short.
        root.setMinimumWidth(dp(280));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("发现新版本 " + info.getVersion());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        ScrollView scroll = new ScrollView(context);
        TextView content = new TextView(context);
        content.setText(info.getContent());
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setLineSpacing(dp(4), 1f);
        content.setPadding(0, dp(12), 0, dp(12));
        scroll.addView(content);
        // Height 0 with weight 1 lets the scroll view take the space left between title and
        // buttons, so a long change log scrolls instead of pushing the buttons off the card.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button later = new Button(context);
        later.setText("以后再说");
        later.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("立即更新");
        // dismiss runs before the listener, so the prompt is already closing when the update step
        // starts; the context handed over is the dialog's own, captured above.
        confirm.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm(context);
        });
        buttons.addView(later);
        buttons.addView(confirm);
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * Converts dp to pixels, rounding to nearest: at a density of 2.75, dp(20) gives 20 × 2.75 +
     * 0.5 = 55.5, cast to 55.
     */
    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
