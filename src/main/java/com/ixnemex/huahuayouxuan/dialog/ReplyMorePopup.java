/*
 * Full-screen popup that lists the replies under one comment, with that comment shown as a header
 * row and further pages loaded on demand from a ReplyMoreDialogViewModel. The constructor gives
 * the view model the topic and post ids from the CardDetailModel, builds the header binding with
 * mention-highlighted text and an optional image list, hands it to ReplyMoreAdapter, hooks
 * load-more and a pull-down that closes the popup, and then requests the first page. The header
 * occupies adapter row 0, which is why removal notifications add 1 to the reply index and item
 * clicks read position − 1. Reply, item-click and delete actions check login first and then hand
 * off to ReplyListener, ItemClickListener or the view model.
 */
package com.ixnemex.huahuayouxuan.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnemex.huahuayouxuan.R;
import com.ixnemex.huahuayouxuan.base.BaseMultiLayoutAdapter;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialog;
import com.ixnemex.huahuayouxuan.base.util.LoadingDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.LoginDialogUtil;
import com.ixnemex.huahuayouxuan.base.util.ToastUtil;
import com.ixnemex.huahuayouxuan.databinding.DialogReplyMoreBinding;
import com.ixnemex.huahuayouxuan.databinding.HeadReplyMoreBinding;
import com.ixnemex.huahuayouxuan.dialog.adapter.CardDetailImgAdapter;
import com.ixnemex.huahuayouxuan.dialog.adapter.ReplyMoreAdapter;
import com.ixnemex.huahuayouxuan.dialog.viewmodel.ReplyMoreDialogViewModel;
import com.ixnemex.huahuayouxuan.g_mine.login.UserSession;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;
import com.ixnemex.huahuayouxuan.model.CardImgModel;
import com.ixnemex.huahuayouxuan.util.LoginChecker;
import com.ixnemex.huahuayouxuan.util.UserStatusChecker;
import com.ixnemex.huahuayouxuan.wedgit.mention.util.MentionTextHelper;
import com.ixnemex.huahuayouxuan.wedgit.viewpictures.PictureViewerDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 回复更多窗口
 * <p>
 */
public class ReplyMorePopup extends PopupWindow implements OnLoadMoreListener, BaseMultiLayoutAdapter.OnItemClickListener,
        ReplyMoreAdapter.OnReplyCountListener {

    private final DialogReplyMoreBinding binding;
    private final ReplyMoreDialogViewModel viewModel;
    private Context context;
    private final ReplyMoreAdapter adapter;
    /**
     * Null until setReplyListener is called; reply events then pass every check and do nothing.
     */
    private ReplyListener replyListener;
    /**
     * Created on the first show-loading event and reused afterwards.
     */
    protected LoadingDialog loadingDialog;
    private ItemClickListener itemClickListener;

    public ReplyMorePopup(@NonNull FragmentActivity activity, AttributeSet attrs, CardDetailModel data, boolean notInput) {
        super(activity, attrs);
        this.context = activity;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_reply_more, null, false);
        setContentView(binding.getRoot());

        viewModel = new ReplyMoreDialogViewModel();
        // Runs before the ids are set; for a logged-out user the title stays unset.
        applyUserToken();
        viewModel.setTopicId(data.getTid());
        viewModel.setPostId(data.getRid());
        binding.setViewModel(viewModel);
        // notInput is passed to the layout's loadMore binding variable.
        binding.setLoadMore(notInput);
        binding.setCardDetail(data);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x30000000));
        setAnimationStyle(R.style.popup_bottom_animation);

        // 使PopupWindow可以覆盖整个屏幕，不保留状态栏位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                field.setAccessible(true);
                field.set(this, true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        HeadReplyMoreBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.head_reply_more, null, false);
        headBinding.setCardDetail(data);
        headBinding.setLoading(false);
        // Highlights the mentions from data.getMetion() inside the header's content text.
        MentionTextHelper.highlightMentions(context, data.getMessage(), headBinding.replyMoreItem.content, data.getMetion());
        // The image list is built only when the comment has at least one image; each attachment
        // string becomes one row.
        if (data.getImg() != null && !data.getImg().isEmpty()) {
            // 图片
            ArrayList<String> imgList = new ArrayList<>();
            List<CardImgModel> list = data.getImg();
            for (int i = 0; i < list.size(); i++) {
                imgList.add(list.get(i).getAttachment());
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            headBinding.replyMoreItem.imageList.setLayoutManager(layoutManager);
            BaseMultiLayoutAdapter imgAdapter = new CardDetailImgAdapter(context);
            headBinding.replyMoreItem.imageList.setAdapter(imgAdapter);
            imgAdapter.setItems(imgList);
            // A tap opens the picture viewer on the full attachment list, starting at the tapped
            // row.
            imgAdapter.setOnItemClickListener((view1, position) -> new PictureViewerDialog(context, R.style.picture_viewer_theme, imgList, position).show());
        }
        binding.mRefreshLayout.setOnLoadMoreListener(this);
        // setHeaderMaxDragRate(1.5f), setFinishDuration(0) and setOnLoadMoreListener(this) are calls
        // into the refresh library; this class receives its load-more callback through onLoadMore().
        binding.mRefreshLayout.setHeaderMaxDragRate(1.5f);
        binding.mFooter.setFinishDuration(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.mReplyList.setLayoutManager(layoutManager);
        adapter = new ReplyMoreAdapter(context);
        // The adapter receives the header binding and this popup as both its item-click and its
        // reply-count listener.
        adapter.setActivity(activity);
        adapter.setOnItemClickListener(this);
        adapter.setOnReplyCountListener(this);
        adapter.setHeadBinding(headBinding);
        binding.mReplyList.setAdapter(adapter);
        binding.mReplyList.setFocusableInTouchMode(false);
        binding.mReplyList.requestFocus();

        binding.mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // 下拉超过130时关闭窗口
                if (offset > 130) {
                    dismiss();
                }
            }
        });

        observeViewModel(activity, data);

        // 获取回复列表
        viewModel.loadReplies();
    }

    /**
     * 已登录时把用户id传给viewModel
     */
    private void applyUserToken() {
        // Called again before each delete, so a login that happened after construction is picked
        // up.
        if (UserSession.isLoggedIn()) {
            viewModel.setTitle(UserSession.getUid());
        }
    }

    /**
     * 对viewModel中的数据进行观察
     *
     * @param activity activity
     */
    private void observeViewModel(@NonNull FragmentActivity activity, CardDetailModel card) {
        viewModel.getShowLoadingData().observe(activity, str -> {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogUtil.createLoadingDialog(context);
            }
            LoadingDialogUtil.showDialog(loadingDialog);
        });
        viewModel.getHideLoadingData().observe(activity, str -> LoadingDialogUtil.dismissDialog(loadingDialog));
        viewModel.getToastData().observe(activity, str -> ToastUtil.show(context, str));
        viewModel.getCloseEvent().observe(activity, str -> dismiss());
        viewModel.getReplyEvent().observe(activity, str -> {
            // The checks run in order (login, account not closed, not muted), and the first one
            // that fails ends the handler without calling the listener.
            if (!LoginChecker.checkLogin(context)) return;
            if (!UserStatusChecker.isNotClosed()) return;
            if (!UserStatusChecker.isNotMuted()) return;
            if (replyListener != null) {
                replyListener.onReply(card);
            }
        });
        viewModel.getErrorMessage().observe(activity, str -> {
            // An error still ends the load-more footer so that it does not stay in the loading
            // state.
            binding.mRefreshLayout.finishLoadMore();
        });
        viewModel.getReplyList().observe(activity, models -> {
            binding.mRefreshLayout.finishLoadMore();
            // The whole list from the view model replaces the adapter's items.
            adapter.setItems(models);
        });
        viewModel.getRemovedPosition().observe(activity, integer -> {
            // The shown reply count drops by one, then rows shift past the header; for example,
            // reply index 2 removes row 3 and refreshes rows from 3 onward, with a count of items
            // size minus 2.
            card.setReplycount(card.getReplycount() - 1);
            adapter.notifyItemRemoved(integer + 1);
            adapter.notifyItemRangeChanged(integer + 1, adapter.getItems().size() - integer);
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Triggered by the refresh layout's load-more; the view model fetches the next page, and
        // the result comes back through getReplyList.
        viewModel.nextPage();
    }

    /**
     * Asks the view model for the first page again; the new list arrives through the same
     * getReplyList observer.
     */
    public void reload() {
        viewModel.reloadFirstPage();
    }

    @Override
    public void onItemClick2(View view, int position) {
        // Row 0 is the header and is ignored; for a reply row, row 3 maps to item index 2.
        if (position > 0 && LoginChecker.checkLogin(context)) {
            if (!UserStatusChecker.isNotClosed()) return;
            if (!UserStatusChecker.isNotMuted()) return;
            if (itemClickListener != null) {
                itemClickListener.onItemClick((CardDetailModel) adapter.getItems().get(position - 1));
            }
        }
    }

    @Override
    public void onReplyCountChanged(final int position) {
        if (LoginChecker.checkLogin(context)) {
            // The rid string is parsed as an int, so a non-numeric id throws
            // NumberFormatException; the item is read at position as given, with no header offset.
            final int rid = Integer.parseInt(((CardDetailModel) adapter.getItems().get(position)).getRid());
            LoginDialogUtil.showConfirmDialog(context, "提示", "确定要删除该评论吗？", "取消", "确定", null, new LoginDialogUtil.LoginCallback() {
                @Override
                public void onConfirm() {
                    applyUserToken();
                    // Runs only after the user confirms in the dialog; both the numeric id and the
                    // position are passed to the view model.
                    viewModel.deleteReply(rid, position);
                }
            });
        }
    }

    /**
     * 回复时的回调
     */
    public interface ReplyListener {
        void onReply(CardDetailModel card);
    }

    /**
     * 评论的项目被点击时的回调
     */
    public interface ItemClickListener {
        void onItemClick(CardDetailModel card);
    }

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
