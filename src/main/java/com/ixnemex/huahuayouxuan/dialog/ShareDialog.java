/*
 * Bottom sheet offering share targets for one item. Each button in the bound ShareDialogViewModel
 * emits an event. The matching observer passes the title and the ShareModel's attachment, subject,
 * message and URL to ShareUtil.share2 with its own channel code, then closes the dialog.
 * setShareData must have run before any share button is tapped, since every share handler reads
 * shareModel.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.databinding.DialogShareBinding;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.ShareDialogViewModel;
import com.ixnemex.huahuayouxuan.model.ShareModel;
import com.ixnemex.huahuayouxuan.util.ShareUtil;

/**
 * Describe 分享
 */
public class ShareDialog extends Dialog {

    /**
     * Both fields stay null until setShareData runs; the observers read them when an event fires,
     * not at construction, so data set after building the dialog is still used.
     */
    private String shareTitle;
    private ShareModel shareModel;

    public ShareDialog(FragmentActivity activity, Context context, int styleId) {
        super(context, styleId);
        DialogShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share, null, false);
        ShareDialogViewModel viewModel = new ShareDialogViewModel();
        binding.setViewModel(viewModel);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setWindowAnimations(R.style.BottomScaleDialog);
        this.getWindow().setGravity(Gravity.BOTTOM);

        // The four share handlers differ only in the third argument to share2: 3 here, 2 for
        // getWechatEvent, 1 for getQqEvent and 5 for getCopyLinkEvent.
        viewModel.getWechatMomentsEvent().observe(activity, o -> {
            ShareUtil.share2(1, shareTitle, 3, context, shareModel.getAttachment(),
                    shareModel.getSubject(), shareModel.getMessage(), shareModel.getUrl_path());
            dismiss();
        });
        viewModel.getWechatEvent().observe(activity, o -> {
            ShareUtil.share2(1, shareTitle, 2, context, shareModel.getAttachment(),
                    shareModel.getSubject(), shareModel.getMessage(), shareModel.getUrl_path());
            dismiss();
        });
        viewModel.getQqEvent().observe(activity, o -> {
            ShareUtil.share2(1, shareTitle, 1, context, shareModel.getAttachment(),
                    shareModel.getSubject(), shareModel.getMessage(), shareModel.getUrl_path());
            dismiss();
        });
        viewModel.getCopyLinkEvent().observe(activity, o -> {
            ShareUtil.share2(1, shareTitle, 5, context, shareModel.getAttachment(),
                    shareModel.getSubject(), shareModel.getMessage(), shareModel.getUrl_path());
            dismiss();
        });
        // The cancel event only dismisses and does no sharing.
        viewModel.getCancelEvent().observe(activity, o -> dismiss());
    }

    /**
     * Calling this again replaces both values, so the next share uses the latest pair.
     */
    public void setShareData(String shareTitle, ShareModel shareModel) {
        this.shareTitle = shareTitle;
        this.shareModel = shareModel;
    }
}
