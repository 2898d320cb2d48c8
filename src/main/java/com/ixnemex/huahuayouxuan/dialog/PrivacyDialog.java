/*
 * Shows a centered consent dialog for the privacy terms that the back key and outside touches
 * cannot close; its text and height depend on notShowReject. When the flag is true it shows a
 * short plain notice capped at 110dp; otherwise it shows a longer numbered notice capped at 220dp,
 * with two clickable spans that open web pages. Three LiveData events from a PrivacyruleViewModel
 * (agree, close, refuse) each dismiss the dialog and call the matching PrivacyListener method,
 * observed against the activity's lifecycle.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.WebViewActivity;
import com.ixnemex.huahuayouxuan.base.util.DensityUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogPrivacyruleBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.PrivacyruleViewModel;
import com.ixnemex.huahuayouxuan.wedgit.SafeLinkMovementMethod;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicClickableSpan;

/**
 * 隐私协议弹框
 */
public class PrivacyDialog extends Dialog {

    private PrivacyListener listener;

    /**
     * activity serves only as the lifecycle owner for the observers; context inflates the layout
     * and starts the web pages.
     */
    public PrivacyDialog(FragmentActivity activity, @NonNull Context context, int themeResId, boolean notShowReject) {
        super(context, themeResId);
        final DialogPrivacyruleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_privacyrule, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        // The dialog therefore closes only through the view model events below.
        setCancelable(false);

        PrivacyruleViewModel viewModel = new PrivacyruleViewModel();
        binding.setViewModel(viewModel);
        // The same flag that picks the text below is handed to the view model.
        viewModel.setAgreed(notShowReject);
        // 创建文本
        if (notShowReject) {
            binding.contentText.setMaxHeight(DensityUtil.dp2px(110));
            String tempStr = "花花优选仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。" +
                    "若您不同意本隐私协议，很遗憾我们将无法为您提供服务。";
            binding.contentText.setText(tempStr);
        } else {
            binding.contentText.setMaxHeight(DensityUtil.dp2px(220));
            // A movement method on the TextView lets the clickable spans below receive taps.
            binding.contentText.setMovementMethod(SafeLinkMovementMethod.getInstance());
            // A transparent highlight keeps a tapped span from showing a colored background.
            binding.contentText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            String tempStr = "1、在浏览使用时，花花优选可能会收集和使用用户的相关个人信息，便于向用户推荐可能感兴趣的内容。\n" +
                    "2、基于您的明示授权，我们可能会获取您的位置，但保证不对外公开或向第三方提供用户的个人信息，及用户在使用服务时存储的非公开内容。\n" +
                    "3、您可以阅读完整版《用户协议》、《隐私政策》以便为您提供更好、更便捷的服务。\n如果您同意，请点击下方按钮";
            SpannableString string = new SpannableString(tempStr);
            TopicClickableSpan agreement = new TopicClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.start(context, "user_agreement");
                }
            };
            TopicClickableSpan policy = new TopicClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.start(context, "privacy_policy");
                }
            };
            // The spans use fixed character offsets into tempStr, with the end excluded, so any
            // edit to the text before or inside them shifts what they cover, and offsets beyond
            // the text length make setSpan throw IndexOutOfBoundsException.
            string.setSpan(agreement, 123, 129, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            string.setSpan(policy, 130, 136, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentText.setText(string);
        }

        // On agree the listener is told before the dialog is dismissed.
        viewModel.getAgreeLive().observe(activity, s -> {
            if (listener != null) {
                listener.onAgree();
            }
            dismiss();
        });
        // Close and refuse dismiss first and then tell the listener.
        viewModel.getCloseLive().observe(activity, s -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
        viewModel.getRefuseLive().observe(activity, s -> {
            dismiss();
            if (listener != null) {
                listener.onRefuse();
            }
        });
    }

    /**
     * 3个回调
     */
    public interface PrivacyListener {
        void onRefuse();

        void onClose();

        void onAgree();
    }

    /**
     * With no listener set, the three events still dismiss the dialog.
     */
    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }
}
