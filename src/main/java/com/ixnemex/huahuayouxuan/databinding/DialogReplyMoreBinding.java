/*
 * Abstract binding for the reply-more dialog. It holds the seven views handed over by the
 * implementation's constructor and three bindable values: a CardDetailModel, a
 * ReplyMoreDialogViewModel and a load-more flag. The implementation defines their setters, which
 * store the value and schedule a rebind.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnemex.huahuayouxuan.dialog.viewmodel.ReplyMoreDialogViewModel;
import com.ixnemex.huahuayouxuan.model.CardDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class DialogReplyMoreBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ClassicsFooter mFooter;

  @NonNull
  public final ImageView mCloseButton;

  @NonNull
  public final RecyclerView mReplyList;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mReplyLabel;

  @NonNull
  public final TextView mFollowText;

  /**
   * Typed as a plain View, so only the click listener and the view's basic properties apply to it.
   */
  @NonNull
  public final View mMoreButton;

  @Bindable
  protected CardDetailModel mCardDetail;

  @Bindable
  protected ReplyMoreDialogViewModel mViewModel;

  /**
   * In the implementation, true hides mReplyLabel and false shows it.
   */
  @Bindable
  protected boolean mLoadMore;

  /**
   * _localFieldCount is how many observables the implementation may register;
   * DialogReplyMoreBindingImpl passes 0.
   */
  protected DialogReplyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter mFooter, ImageView mCloseButton, RecyclerView mReplyList,
      SmartRefreshLayout mRefreshLayout, TextView mReplyLabel, TextView mFollowText,
      View mMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFooter = mFooter;
    this.mCloseButton = mCloseButton;
    this.mReplyList = mReplyList;
    this.mRefreshLayout = mRefreshLayout;
    this.mReplyLabel = mReplyLabel;
    this.mFollowText = mFollowText;
    this.mMoreButton = mMoreButton;
  }

  public abstract void setCardDetail(@Nullable CardDetailModel cardDetail);

  public abstract void setViewModel(@Nullable ReplyMoreDialogViewModel viewModel);

  public abstract void setLoadMore(boolean loadMore);
}
