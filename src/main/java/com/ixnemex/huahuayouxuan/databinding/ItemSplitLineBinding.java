/*
 * Abstract base for a row binding with two variables, a CardDetailVMModel and an
 * ItemCardSplitViewModel, plus a public messageView that callers can reach directly.
 * ItemSplitLineBindingImpl fills that text from the card and routes three button clicks to the
 * view model.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.g_card.viewmodel.ItemCardSplitViewModel;
import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;

public abstract class ItemSplitLineBinding extends ViewDataBinding {
  @Bindable
  protected CardDetailVMModel cardDetail;
  @Bindable
  protected ItemCardSplitViewModel splitViewModel;
  @NonNull
  public final TextView messageView;

  protected ItemSplitLineBinding(Object bindingComponent, View root, int localFieldCount
      , TextView messageView) {
    super(bindingComponent, root, localFieldCount);
    this.messageView = messageView;
  }

  public abstract void setSplitViewModel(@Nullable ItemCardSplitViewModel splitViewModel);

  public abstract void setCardDetail(@Nullable CardDetailVMModel cardDetail);

}
