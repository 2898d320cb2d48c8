/*
 * Declares the topic edit text of a card send content cell and an abstract setModel for a card
 * send model; ItemCardSendConBindingImpl accepts that model but binds nothing from it.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.CardSendModel;
import com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText;

public abstract class ItemCardSendConBinding extends ViewDataBinding {
  @NonNull
  public final TopicEditText topicEditText;

  protected ItemCardSendConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicEditText topicEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicEditText = topicEditText;
  }

  public abstract void setModel(@Nullable CardSendModel model);
}
