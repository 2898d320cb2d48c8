/*
 * Declares the binding type for the reply dialog. It exposes the TopicEditText input and the
 * picture list to the caller, and holds a bindable CardReplyDialogViewModel that the concrete
 * subclass stores and calls on clicks.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the reply dialog: input, picked pictures and the send button.
 */
public abstract class DialogCardReplyBinding extends ViewDataBinding {
    /**
     * Public because the shown bindings never read or write its text. Whoever owns the dialog must
     * read the input from here.
     */
    @NonNull
    public final com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText editText;

    /**
     * Shows the picked pictures. Its adapter is supplied by the caller, since the bindings leave
     * it alone.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.ixnemex.huahuayouxuan.dialog.viewmodel.CardReplyDialogViewModel mViewModel;

    protected DialogCardReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.ixnemex.huahuayouxuan.wedgit.topic.TopicEditText editText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
    }

    /**
     * The model set here receives the send and pick-picture clicks.
     */
    public abstract void setViewModel(@Nullable com.ixnemex.huahuayouxuan.dialog.viewmodel.CardReplyDialogViewModel viewModel);
}
