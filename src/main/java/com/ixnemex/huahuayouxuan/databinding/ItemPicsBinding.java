/*
 * Abstract data binding for a picture grid item that holds one bindable PListModel and final
 * references to 42 square image cells, 3 icons and the rows that contain them. A concrete subclass
 * finds the views, passes them into the constructor in a fixed order and implements setPList. That
 * setter supplies the model the subclass binds into the cells.
 */
package com.ixnemex.huahuayouxuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixnemex.huahuayouxuan.model.PListModel;
import com.ixnemex.huahuayouxuan.wedgit.SquareImageView;
import com.ixnemex.huahuayouxuan.wedgit.SquareLinearLayout;

/**
 * The view fields are final and set once in the constructor, so each instance is tied to the
 * layout root it was created for.
 */
public abstract class ItemPicsBinding extends ViewDataBinding {
  /**
   * pic1 to pic34 come before the three icons in the constructor's order, and pic35 to pic42 come
   * after them.
   */
  @NonNull
  public final SquareImageView pic1;

  @NonNull
  public final SquareImageView pic2;

  @NonNull
  public final SquareImageView pic3;

  @NonNull
  public final SquareImageView pic4;

  @NonNull
  public final SquareImageView pic5;

  @NonNull
  public final SquareImageView pic6;

  @NonNull
  public final SquareImageView pic7;

  @NonNull
  public final SquareImageView pic8;

  @NonNull
  public final SquareImageView pic9;

  @NonNull
  public final SquareImageView pic10;

  @NonNull
  public final SquareImageView pic11;

  @NonNull
  public final SquareImageView pic12;

  @NonNull
  public final SquareImageView pic13;

  @NonNull
  public final SquareImageView pic14;

  @NonNull
  public final SquareImageView pic15;

  @NonNull
  public final SquareImageView pic16;

  @NonNull
  public final SquareImageView pic17;

  @NonNull
  public final SquareImageView pic18;

  @NonNull
  public final SquareImageView pic19;

  @NonNull
  public final SquareImageView pic20;

  @NonNull
  public final SquareImageView pic21;

  @NonNull
  public final SquareImageView pic22;

  @NonNull
  public final SquareImageView pic23;

  @NonNull
  public final SquareImageView pic24;

  @NonNull
  public final SquareImageView pic25;

  @NonNull
  public final SquareImageView pic26;

  @NonNull
  public final SquareImageView pic27;

  @NonNull
  public final SquareImageView pic28;

  @NonNull
  public final SquareImageView pic29;

  @NonNull
  public final SquareImageView pic30;

  @NonNull
  public final SquareImageView pic31;

  @NonNull
  public final SquareImageView pic32;

  @NonNull
  public final SquareImageView pic33;

  @NonNull
  public final SquareImageView pic34;

  /**
   * icon1, icon2 and icon3 are plain ImageViews rather than square cells, passed between pic34 and
   * pic35.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final SquareImageView pic35;

  @NonNull
  public final SquareImageView pic36;

  @NonNull
  public final SquareImageView pic37;

  @NonNull
  public final SquareImageView pic38;

  @NonNull
  public final SquareImageView pic39;

  @NonNull
  public final SquareImageView pic40;

  @NonNull
  public final SquareImageView pic41;

  @NonNull
  public final SquareImageView pic42;

  /**
   * row1 to row5 precede squareRow, and row6 and row7 follow it; squareRow is the only
   * SquareLinearLayout among the rows.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final SquareLinearLayout squareRow;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final LinearLayout row7;

  @Bindable
  protected PListModel mPList;

  /**
   * Arguments are matched only by position, and many share the type SquareImageView, so swapping
   * two of them would still compile but put a cell in the wrong field; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ItemPicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView pic1, SquareImageView pic2, SquareImageView pic3, SquareImageView pic4,
      SquareImageView pic5, SquareImageView pic6, SquareImageView pic7, SquareImageView pic8,
      SquareImageView pic9, SquareImageView pic10, SquareImageView pic11, SquareImageView pic12,
      SquareImageView pic13, SquareImageView pic14, SquareImageView pic15, SquareImageView pic16,
      SquareImageView pic17, SquareImageView pic18, SquareImageView pic19, SquareImageView pic20,
      SquareImageView pic21, SquareImageView pic22, SquareImageView pic23, SquareImageView pic24,
      SquareImageView pic25, SquareImageView pic26, SquareImageView pic27, SquareImageView pic28,
      SquareImageView pic29, SquareImageView pic30, SquareImageView pic31, SquareImageView pic32,
      SquareImageView pic33, SquareImageView pic34, ImageView icon1, ImageView icon2,
      ImageView icon3, SquareImageView pic35, SquareImageView pic36, SquareImageView pic37,
      SquareImageView pic38, SquareImageView pic39, SquareImageView pic40, SquareImageView pic41,
      SquareImageView pic42, LinearLayout row1, LinearLayout row2, LinearLayout row3,
      LinearLayout row4, LinearLayout row5, SquareLinearLayout squareRow, LinearLayout row6,
      LinearLayout row7, View spareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
    this.pic7 = pic7;
    this.pic8 = pic8;
    this.pic9 = pic9;
    this.pic10 = pic10;
    this.pic11 = pic11;
    this.pic12 = pic12;
    this.pic13 = pic13;
    this.pic14 = pic14;
    this.pic15 = pic15;
    this.pic16 = pic16;
    this.pic17 = pic17;
    this.pic18 = pic18;
    this.pic19 = pic19;
    this.pic20 = pic20;
    this.pic21 = pic21;
    this.pic22 = pic22;
    this.pic23 = pic23;
    this.pic24 = pic24;
    this.pic25 = pic25;
    this.pic26 = pic26;
    this.pic27 = pic27;
    this.pic28 = pic28;
    this.pic29 = pic29;
    this.pic30 = pic30;
    this.pic31 = pic31;
    this.pic32 = pic32;
    this.pic33 = pic33;
    this.pic34 = pic34;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.pic35 = pic35;
    this.pic36 = pic36;
    this.pic37 = pic37;
    this.pic38 = pic38;
    this.pic39 = pic39;
    this.pic40 = pic40;
    this.pic41 = pic41;
    this.pic42 = pic42;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.squareRow = squareRow;
    this.row6 = row6;
    this.row7 = row7;
  }

  /**
   * Accepts null; what the grid shows for a null model is decided by the implementing subclass.
   */
  public abstract void setPList(@Nullable PListModel pList);
}
