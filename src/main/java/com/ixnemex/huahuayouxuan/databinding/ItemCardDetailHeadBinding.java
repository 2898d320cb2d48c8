/*
 * Holds the avatar, info container, name and date views of a card detail header, plus three
 * bindable variables (expanded, liked and cardDetail) that a subclass sets through the abstract
 * setters.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.CardDetailVMModel;

public abstract class ItemCardDetailHeadBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected boolean expanded;

  @Bindable
  protected boolean liked;

  @Bindable
  protected CardDetailVMModel cardDetail;

  /**
   * _localFieldCount comes from the subclass and sizes its observable slots; the four views arrive
   * already located in the layout.
   */
  protected ItemCardDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout infoContainer, TextView nameText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.infoContainer = infoContainer;
    this.nameText = nameText;
    this.dateText = dateText;
  }

  public abstract void setExpanded(boolean expanded);

  public abstract void setLiked(boolean liked);

  public abstract void setCardDetail(@Nullable CardDetailVMModel cardDetail);
}
