/*
 * A bottom reply editor with a text field capped at 500 characters and a horizontal strip of
 * picked images. Its events come from a CardReplyDialogViewModel scoped to the activity.
 * Pick-images is forwarded to a listener, and submit passes on the trimmed text and clears the
 * field. Send and the back key go through tryDismiss, which asks for confirmation before
 * discarding any text or images. The image list belongs to the caller and is passed in through
 * setImages; tapping an image removes it from that same list.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogCardReplyBinding;
import com.ixnemex.huahuayouxuan.dialog.adapter.CardReplyDialogImgAdapter;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.CardReplyDialogViewModel;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText;

import java.util.ArrayList;

public class CardReplyDialog extends Dialog implements CardReplyDialogImgAdapter.OnImageClickListener {
    private Context context;
    private OnReplyRefreshListener pickImagesListener;
    private OnReplySubmitListener submitListener;
    private CardReplyDialogImgAdapter imageAdapter;
    /**
     * This is the list the caller passed to setImages, not a copy, so onImageClick and the discard
     * path change the caller's list in place.
     */
    private ArrayList<ImageItem> images;
    private final DialogCardReplyBinding binding;

    public CardReplyDialog(@NonNull FragmentActivity activity, Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_card_reply, null, false);
        setContentView(binding.getRoot());
        CardReplyDialogViewModel viewModel = ViewModelProviders.of(activity).get(CardReplyDialogViewModel.class);
        binding.setViewModel(viewModel);

        // Asks for the soft keyboard to be shown whenever this window gets input focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        getWindow().setGravity(Gravity.BOTTOM);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = binding.editText.getText();
                int len = editable.length();

                // Example: a paste that makes the text 520 characters long deletes characters 500
                // to 519. The cursor then goes back to its old end, limited to the new length of
                // 500.
                if (len > 500) {
                    ToastUtil.show(context, "最多500字");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    binding.editText.getText().delete(500, len);

                    // The text is read again because the delete changed it; the limited cursor
                    // position is computed from the shortened text.
                    editable = binding.editText.getText();
                    Selection.setSelection(editable, selEndIndex > editable.length() ? editable.length() : selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        viewModel.getPickImagesLive().observe(activity, o -> {
            if (pickImagesListener != null) pickImagesListener.onPickImages();
        });
        viewModel.getSubmitLive().observe(activity, o -> {
            String text = binding.editText.getText().toString().trim();
            // Text that is only whitespace is empty after trim, so it just shows a toast and the
            // dialog stays open.
            if (text == null || text.isEmpty()) {
                ToastUtil.show(context, "还没有输入内容哦");
            } else {
                if (submitListener != null) submitListener.onReplySubmit(text);
                // The field is cleared before dismiss so the next show starts empty; the image
                // list is not cleared on submit.
                binding.editText.setText("");
                dismiss();
            }
        });
        viewModel.getSendLive().observe(activity, o -> tryDismiss());
    }

    public void updateHint(String rname) {
        if (rname == null || rname.isEmpty()) {
            // With no name the generic prompt is shown; otherwise the hint names the person being
            // replied to.
            if (binding != null && binding.editText != null) binding.editText.setHint("有何高见，展开讲讲");
        } else {
            if (binding != null && binding.editText != null) binding.editText.setHint("回复 " + rname);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so it goes through the confirmation in tryDismiss instead of the
        // default close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tryDismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setImages(ArrayList<ImageItem> images) {
        this.images = images;
        // Each call builds a new adapter for the given list and replaces the one in the recycler.
        imageAdapter = new CardReplyDialogImgAdapter(context);
        imageAdapter.setOnImageClickListener(this);
        imageAdapter.setItems(images);
        binding.recyclerView.setAdapter(imageAdapter);
    }

    private void tryDismiss() {
        String text = binding.editText.getText().toString().trim();
        // The dialog closes at once only when the trimmed text is empty and there are no images.
        // Otherwise a confirm dialog appears, and only its "退出" action clears the text and images
        // and closes.
        if (text.isEmpty() && (images == null || images.size() == 0)) {
            dismiss();
        } else {
            // The null is passed for the cancel action, and the lambda runs on confirm.
            LoginDialogUtil.showConfirmDialog(getContext(), "提示", "退出此次编辑？", "取消", "退出", null, () -> {
                binding.editText.setText("");
                if (images != null) images.clear();
                dismiss();
            });
        }
    }

    public TopicEditText getEditText() {
        return binding != null && binding.editText != null ? binding.editText : null;
    }

    @Override
    public void onImageClick(int i) {
        // i is the tapped adapter position; removing it shifts later images down by one, and
        // notifyDataSetChanged redraws the whole strip. setImages must have run first, because
        // images and imageAdapter are set only there.
        images.remove(i);
        imageAdapter.notifyDataSetChanged();
    }

    public void setPickImagesListener(OnReplyRefreshListener pickImagesListener) {
        this.pickImagesListener = pickImagesListener;
    }

    public void setSubmitListener(OnReplySubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface OnReplyRefreshListener {

        void onPickImages();

    }

    public interface OnReplySubmitListener {

        void onReplySubmit(String msg);

    }

}
